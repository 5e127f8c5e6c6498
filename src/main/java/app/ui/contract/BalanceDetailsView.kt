/*
 * View contract that receives mapped balance detail rows together with the current balance.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.details.DetailsItem

interface BalanceDetailsView : MvpView {
    fun showBalanceDetails(details: List<DetailsItem>, balance: Float)
}
