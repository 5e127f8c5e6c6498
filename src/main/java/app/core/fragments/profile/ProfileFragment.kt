/*
 * Profile screen fragment: initViews wires the level list and the profile buttons and asks the
 * presenter for the profile, whose answer comes back through showProfile. showProfile fills the
 * name, the overall level bar and the level rows. A successful return from the edit screen,
 * matched by REQUEST_PROFILE_EDIT, loads the profile again, and releaseViews detaches the adapter
 * when the views go.
 */
package app.core.fragments.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.contract.ProfilePresenter
import app.ui.contract.ProfileView
import app.ui.presenter.ProfilePresenterImpl
import com.winning.rewards.R
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import net.mirinix.android.data.models.details.ProgressItem
import net.mirinix.android.data.models.profile.ProfileItem
import net.mirinix.android.data.responses.ProfileResponse
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.adapters.DetailsAdapter
import unnamed.ProfileClickListener

/**
 * The profile tab: the user, the overall level and each level track, and the profile actions.
 */
class ProfileFragment : BaseFragment(), ProfileView {
    /**
     * The loaded profile; null until it has loaded.
     */
    @JvmField
    var profileItem: ProfileItem? = null
    /**
     * One adapter for the fragment's whole life; initViews attaches it to the list and showProfile
     * replaces its items.
     */
    private val levels = DetailsAdapter()

    override fun createPresenter(): Presenter<*> = ProfilePresenterImpl(this)

    override fun getTitle(): String? = context?.getString(R.string.profile_title)

    override fun initViews(rootView: View) {
        val list = rootView.findViewById<RecyclerView>(ResourceIds.rvLevelProgress)
        list.layoutManager = LinearLayoutManager(rootView.context)
        list.adapter = levels
        // Each view's position in this array is the type its ProfileClickListener gets, 0 for the
        // card through 7 for follow, so reordering the array changes what each view does.
        intArrayOf(ResourceIds.ivProfileCard, ResourceIds.tvProfileBalance, ResourceIds.tvProfileReferral, ResourceIds.tvProfilePrivacy,
            ResourceIds.tvProfileShare, ResourceIds.tvProfileRate, ResourceIds.tvProfileLike, ResourceIds.tvProfileFollow)
            .forEachIndexed { type, id -> rootView.findViewById<View>(id).setOnClickListener(ProfileClickListener(type, this)) }
        (getPresenter() as ProfilePresenter).loadProfile()
    }

    /**
     * Clearing the adapter keeps the RecyclerView from holding the fragment's adapter after the
     * views are released.
     */
    override fun releaseViews() {
        (findCachedViewById(ResourceIds.rvLevelProgress) as RecyclerView?)?.adapter = null
    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun showProfile(profile: ProfileItem?, progress: ProfileResponse.ProfileProgressResponseItem?, details: MutableList<ProgressItem>) {
        // Stored before the view check, so the item is kept even when the views are already gone.
        profileItem = profile
        // The answer may come after the views are gone.
        if (view == null) return
        (findCachedViewById(ResourceIds.tvUsername) as TextView).text =
            profile?.name?.takeIf { it.isNotBlank() } ?: getString(R.string.profile_no_name)
        // Without progress, the level text and bar keep whatever they showed before.
        if (progress != null) {
            (findCachedViewById(ResourceIds.tvOverallLevel) as TextView).text = getString(R.string.profile_level, progress.level, progress.title)
            val bar = findCachedViewById(ResourceIds.pbOverallLevel) as ProgressBar
            // max is set before progress, since ProgressBar clamps progress to the current max;
            // for example 80 of 100 over an old max of 50 would otherwise show 50.
            bar.max = progress.max
            bar.progress = progress.current
        }
        levels.items = details
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the edit screen reloads; a cancelled edit keeps the profile that
        // is shown.
        if (requestCode == REQUEST_PROFILE_EDIT && resultCode == Activity.RESULT_OK) (getPresenter() as ProfilePresenter).loadProfile()
    }

    companion object {
        const val REQUEST_PROFILE_EDIT = 4216

        /**
         * requireActivity throws when the fragment is not attached, and the cast fails unless the
         * host is MainActivity.
         */
        @JvmStatic
        fun getMainActivity(fragment: ProfileFragment) = fragment.requireActivity() as MainActivity
    }
}
