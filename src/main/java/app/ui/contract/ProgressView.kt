/*
 * View contract that adds a single refresh call to MvpView.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView

interface ProgressView : MvpView {
    fun refresh()
}
