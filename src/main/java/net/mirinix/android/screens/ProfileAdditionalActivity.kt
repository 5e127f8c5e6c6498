/*
 * Fills four edit fields from the ProfileItem passed under EXTRA_PROFILE and sends their trimmed
 * text to the server as a new ProfileItem. initViews and save share the order of fieldIds, so each
 * field is read back into the same constructor slot it was filled from.
 */
package net.mirinix.android.screens

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.util.string
import com.winning.rewards.R
import k.a.a.mvp.ViewPresenter
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import net.mirinix.android.data.models.profile.ProfileItem

/**
 * Edits the profile it is given. Saving sends it and ends with RESULT_OK; leaving without saving
 * changes nothing.
 */
class ProfileAdditionalActivity : BaseActivity() {
    /**
     * The order here must match both the listOf in initViews and the ProfileItem constructor
     * arguments in save. If one is reordered without the others, values land in the wrong fields.
     */
    private val fieldIds = intArrayOf(ResourceIds.tvProfileAdditionalName, ResourceIds.tvProfileAdditionalEmail,
        ResourceIds.tvProfileAdditionalGender, ResourceIds.tvProfileAdditionalPhone)

    override fun createPresenter(): Presenter<*> = ViewPresenter(this)

    override fun initViews() {
        showUpToolbar(ResourceIds.toolbar_profile_additional, R.string.profile_additional_title)
        // A missing extra, or one of another type, gives an empty ProfileItem instead of a crash.
        val profile = intent.getSerializableExtra(EXTRA_PROFILE) as? ProfileItem ?: ProfileItem()
        listOf(profile.name, profile.email, profile.gender, profile.phone).forEachIndexed { index, value ->
            findViewById<EditText>(fieldIds[index]).setText(value)
        }
        findViewById<View>(ResourceIds.btnEnter).setOnClickListener { save() }
    }

    override fun getLayoutId() = R.layout.activity_profile_additional

    private fun save() {
        // Leading and trailing spaces are dropped, and an empty field is passed on as an empty
        // string.
        val values = fieldIds.map { findViewById<EditText>(it).string().trim() }
        ApiClient.api.saveProfile(ProfileItem(values[0], values[1], values[2], values[3])).enqueue(object : ApiCallback(this) {
            override fun onSuccess(response: Any) {
                setResult(RESULT_OK)
                finish()
            }

            // On error the screen stays open with the entered text, and a null message falls back
            // to the generic error string.
            override fun onError(message: String?) {
                Toast.makeText(this@ProfileAdditionalActivity, message ?: getString(R.string.profile_additional_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        const val EXTRA_PROFILE = "extra_profile_data_set"
    }
}
