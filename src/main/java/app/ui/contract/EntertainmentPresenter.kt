/*
 * Presenter contract typed to EntertainmentView, adding no members beyond Presenter.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface EntertainmentPresenter : Presenter<EntertainmentView>
