/*
 * Lists the rewarded video tasks and plays the one tapped through the ad network its task names.
 * initViews registers the listeners and starts both SDKs before asking for the tasks, whose answer
 * VideoTasksCallback routes to showVideoTasks or showVideoEmpty. play stores the task in current,
 * and its network code picks the path: codes 0 and 1 hand off to SDKs whose listeners report back
 * through RewardScreen, and any other value launches an ad activity for a result. grantReward
 * sends the reward for current and shows the balance the server answers.
 */
package app.ui.scroll

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.VideoTasksView
import app.ui.presenter.AdFlowCallback
import app.ui.presenter.AdsHolder
import app.ui.presenter.RewardScreen
import app.ui.presenter.RewardedVideoListener
import app.ui.presenter.VideoTasksCallback
import app.ui.presenter.VideoTasksPresenterImpl
import app.ui.presenter.VungleAdListener
import app.ui.presenter.VungleInitListener
import app.ui.util.getAppString
import app.ui.util.inflate
import com.appodeal.ads.Appodeal
import com.vungle.warren.Vungle
import com.winning.rewards.R
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import net.mirinix.android.data.models.tasks.VideoTaskItem
import net.mirinix.android.data.responses.BalanceSimple
import net.mirinix.android.screens.MainActivity

/**
 * The bottom bar's videos tab: the rewarded video tasks (rvVideos), each played by its task's ad
 * network. The ad listeners report here; a reward is credited by the server for the task played.
 */
class VideosFragment : BaseFragment(), VideoTasksView, RewardScreen {
    /**
     * requireActivity throws when the fragment is not attached, so the listeners must read this
     * only while it is.
     */
    override val activity: Activity
        get() = requireActivity()
    /**
     * Holds the ad intent that the ad request callback stores, and play reads it right after the
     * request.
     */
    override val adsHolder = AdsHolder()
    /**
     * Never set in this class: it stays null until set from outside, and play passes it as it is
     * to the network 1 ad load.
     */
    override var placementId: String? = null

    /**
     * The task whose video was started last; its reward is claimed for it.
     */
    private var current: VideoTaskItem? = null
    /**
     * Each row's start button calls play with that row's task.
     */
    private val videos = VideoRowsAdapter { play(it) }

    override fun createPresenter(): Presenter<*> = VideoTasksPresenterImpl(this)

    override fun getTitle(): String? = getAppString(R.string.navigation_videos)

    override fun getLayoutId() = R.layout.fragment_videos

    override fun initViews(rootView: View) {
        rootView.findViewById<RecyclerView>(ResourceIds.rvVideos).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videos
        }
        Appodeal.setRewardedVideoCallbacks(RewardedVideoListener(this))
        Appodeal.initialize(activity, getAppString(R.string.appodeal_key), Appodeal.REWARDED_VIDEO)
        Vungle.init(getAppString(R.string.vungle_key), activity.applicationContext, VungleInitListener(this))
        // The answer comes back through the presenter's view, which is this fragment.
        ApiClient.api.getVideoTasks().enqueue(VideoTasksCallback(getPresenter() as VideoTasksPresenterImpl, this))
    }

    override fun releaseViews() {}

    override fun showVideoTasks(tasks: MutableList<VideoTaskItem>, maxWatchTasks: Int) {
        // The answer may arrive after the view is gone, and then nothing is shown.
        if (view == null) return
        (findCachedViewById(ResourceIds.tvRewarded) as TextView).text = getString(R.string.videos_max_watch, maxWatchTasks)
        // E.g. maxWatchTasks 3 fills videos_max_watch with 3 above the list.
        videos.rows = tasks
    }

    override fun showVideoEmpty() {
        if (view == null) return
        (findCachedViewById(ResourceIds.tvRewarded) as TextView).text = getString(R.string.videos_empty)
        videos.rows = emptyList()
    }

    private fun play(task: VideoTaskItem) {
        // Set before anything is shown, so grantReward finds the task being played.
        current = task
        when (task.network) {
            0 -> Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
            1 -> Vungle.loadAd(placementId, VungleAdListener(this))
            else -> {
                // The ad request SDK answers before a() returns: the ad's intent is kept by then.
                q.k.a.a(activity, AdFlowCallback(this))
                // When no intent was kept, nothing starts and no reward can follow.
                adsHolder.intent?.let { startActivityForResult(it, REQUEST_AD) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The award of current is used, or 0 when no task was set, which grantReward then drops.
        if (requestCode == REQUEST_AD && resultCode == Activity.RESULT_OK) grantReward(current?.award ?: 0)
    }

    /**
     * The server credits the task's reward and answers the new balance, which the counter shows.
     */
    override fun grantReward(amount: Int) {
        // If no task has been played yet, nothing is sent.
        val task = current ?: return
        ApiClient.api.sendReward(task.id, amount).enqueue(object : ApiCallback(this) {
            // The counter is updated only when the host is MainActivity.
            override fun onSuccess(response: Any) {
                (getActivity() as? MainActivity)?.showCounter((response as BalanceSimple).balance)
            }
        })
    }

    companion object {
        /**
         * Matched in onActivityResult; it differs from the games tab's 4218.
         */
        const val REQUEST_AD = 4217
    }
}

/**
 * Unlike TaskRowsAdapter, the whole row isn't clickable here, only its start button.
 */
private class VideoRowsAdapter(private val play: (VideoTaskItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows = emptyList<VideoTaskItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_video)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = rows[position]
        holder.itemView.findViewById<TextView>(ResourceIds.tvVideoTitle).text = task.title
        // The award goes into task_award as it is, without the formatAmount the task rows use.
        holder.itemView.findViewById<TextView>(ResourceIds.tvCardAward).text = getAppString(R.string.task_award, task.award)
        holder.itemView.findViewById<View>(ResourceIds.btnVideoStart).setOnClickListener { play(task) }
    }
}
