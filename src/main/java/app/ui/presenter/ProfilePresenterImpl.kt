/*
 * Fetches the profile and hands the view its profile, its overall progress and its level tracks
 * mapped to progress rows.
 */
package app.ui.presenter

import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.ui.contract.ProfilePresenter
import app.ui.contract.ProfileView
import net.mirinix.android.data.mappers.DetailsMapper
import net.mirinix.android.data.responses.ProfileResponse

class ProfilePresenterImpl(
    val view: ProfileView
): ProfilePresenter {

    /**
     * Turns the level tracks of the profile into progress rows.
     */
    val mapper = DetailsMapper()

    override fun loadProfile() {
        ApiClient.api.getProfile().enqueue(object : ApiCallback(view) {
            override fun onSuccess(response: Any) {
                val profile = response as ProfileResponse
                // The body is cast to ProfileResponse; onError is not overridden, so a failure
                // shows the base toast.
                this@ProfilePresenterImpl.view.showProfile(profile.profile, profile.progress, mapper.transformToProgress(profile.details))
            }
        })
    }

}
