/*
 * View contract that receives a profile and its ProfileResponse progress entry, both nullable,
 * together with a non-null list of progress rows.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.details.ProgressItem
import net.mirinix.android.data.models.profile.ProfileItem
import net.mirinix.android.data.responses.ProfileResponse

interface ProfileView : MvpView {
    fun showProfile(profile: ProfileItem?, progress: ProfileResponse.ProfileProgressResponseItem?, details: MutableList<ProgressItem>)
}
