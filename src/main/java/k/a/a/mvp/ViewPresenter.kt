package k.a.a.mvp

import k.a.a.mvp.contract.MvpView
import k.a.a.mvp.contract.Presenter

/**
 * A presenter that only holds its view, for screens with no presenter of their own.
 */
class ViewPresenter<V : MvpView>(val view: V) : Presenter<V>
