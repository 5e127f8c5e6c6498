package app.ui.core.presenters.start

import k.a.a.mvp.contract.Presenter
import net.mirinix.android.screens.StartActivity

/**
 * callback is the start screen that hears how the promo code went.
 */
class StartPresenter(val callback: StartActivity) : Presenter<StartActivity>
