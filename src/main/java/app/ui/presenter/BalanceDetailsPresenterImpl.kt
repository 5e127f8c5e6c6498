/*
 * Presenter holding the balance details view and a DetailsMapper that BalanceDetailsCallback reads
 * to build rows.
 */
package app.ui.presenter

import app.ui.contract.BalanceDetailsPresenter
import app.ui.contract.BalanceDetailsView
import net.mirinix.android.data.mappers.DetailsMapper

class BalanceDetailsPresenterImpl(
    val view: BalanceDetailsView
): BalanceDetailsPresenter {

    val mapper = DetailsMapper()

}
