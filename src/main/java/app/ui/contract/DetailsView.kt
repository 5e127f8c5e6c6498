/*
 * View contract that receives a details list, which callers may pass as null.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.details.DetailsItem

interface DetailsView : MvpView {
    fun showDetails(details: List<DetailsItem>?)
}
