/*
 * Presenter contract typed to ProgressView, adding no members beyond Presenter.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface ProgressPresenter : Presenter<ProgressView>
