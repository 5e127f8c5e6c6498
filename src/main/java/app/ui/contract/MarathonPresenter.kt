/*
 * Presenter contract typed to MarathonView, adding no members beyond Presenter.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface MarathonPresenter : Presenter<MarathonView>
