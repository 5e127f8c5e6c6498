/*
 * Presenter contract typed to ProfileView that adds a loadProfile request.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface ProfilePresenter : Presenter<ProfileView> {
    fun loadProfile()
}
