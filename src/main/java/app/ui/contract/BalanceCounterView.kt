/*
 * View contract through which a balance counter value is pushed to the screen as a Float.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView

interface BalanceCounterView : MvpView {
    fun showCounter(balance: Float)
}
