/*
 * View contract for a marathon screen that takes a nullable marathon and a nullable country list,
 * plus separate switches for the error state, the content state and the loading state.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.country.CountryItem
import net.mirinix.android.data.models.marathon.MarathonItem

interface MarathonView : MvpView {
    fun showMarathon(marathon: MarathonItem?)
    fun showCountries(countries: MutableList<CountryItem>?)
    fun showError()
    fun showContent()
    fun setLoading(isLoading: Boolean)
}
