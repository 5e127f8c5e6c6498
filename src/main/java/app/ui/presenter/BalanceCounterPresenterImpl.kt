/*
 * Holds the counter view that BalanceCounterCallback writes its results to.
 */
package app.ui.presenter

import app.ui.contract.BalanceCounterPresenter
import app.ui.contract.BalanceCounterView

class BalanceCounterPresenterImpl(
    val view: BalanceCounterView
): BalanceCounterPresenter
