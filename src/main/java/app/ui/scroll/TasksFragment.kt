/*
 * Shows the tasks tab and takes its presenter's answers. initViews sets up the top cards, the
 * marathon list and a horizontal, snapping two-page list whose pages are vertical lists backed by
 * the newTasks and activeTasks adapters, then asks for a refresh. Each answer replaces rows in
 * those adapters: page 0 joins own tasks and partner tasks, and page 1 shows the completed own
 * tasks. Scrolling an inner list to its end asks the presenter for the next tasks page. Rows carry
 * their own click action, so the adapters know nothing of task types.
 */
package app.ui.scroll

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.rewards.marathon.MarathonAdapter
import app.rewards.marathon.TasksTopCardAdapter
import app.ui.contract.ProgressView
import app.ui.contract.TaskListPresenter
import app.ui.contract.TasksView
import app.ui.presenter.ProgressCallback
import app.ui.presenter.ProgressPresenterImpl
import app.ui.presenter.TaskListPresenterImpl
import app.ui.util.formatAmount
import app.ui.util.getAppString
import app.ui.util.inflate
import com.winning.rewards.R
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import k.a.a.util.MessageListener
import net.mirinix.android.data.models.marathon.MarathonItem
import net.mirinix.android.data.models.tasks.OwnTaskItem
import net.mirinix.android.data.models.tasks.PartnerTaskItem
import net.mirinix.android.data.models.tasks.TasksTopCardItem
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.TaskActivity

/**
 * The bottom bar's tasks tab: top cards, the marathon, and a two-page list (rvTasks): page 0 the
 * new tasks (own and partner), page 1 the active/completed ones.
 */
class TasksFragment : BaseFragment(), TasksView, ProgressView, MessageListener {
    /**
     * The rvTasks page shown; ScrollStateListener sets it, -1 stops it switching.
     */
    var currentTab = 0

    /**
     * Which list page 0 starts when it is scrolled to: 0 new tasks, 1 active tasks.
     */
    var tabType = 0

    /**
     * Made with the fragment and handed to the pages when they are bound, so rows set before or
     * after binding both show.
     */
    private val newTasks = TaskRowsAdapter()
    private val activeTasks = TaskRowsAdapter()
    /**
     * The last own and partner rows. Each answer replaces its half and rebuilds page 0 as own rows
     * followed by partner rows, so the two requests may answer in either order.
     */
    private var ownRows = emptyList<TaskRow>()
    private var partnerRows = emptyList<TaskRow>()

    override fun createPresenter(): Presenter<*> = TaskListPresenterImpl(this)

    override fun getTitle(): String? = getAppString(R.string.navigation_tasks)

    override fun getLayoutId() = R.layout.fragment_tasks

    override fun initViews(rootView: View) {
        // Fixed texts from resources. The card adapter gets this fragment as its listener, which
        // is how a card's info string reaches showMessage.
        val cards = listOf(
            TasksTopCardItem(getString(R.string.tasks_card_marathon_title), getString(R.string.tasks_card_marathon_description),
                R.drawable.bg_tasks_card_marathon, getString(R.string.tasks_card_marathon_info)),
            TasksTopCardItem(getString(R.string.tasks_card_apps_title), getString(R.string.tasks_card_apps_description),
                R.drawable.bg_tasks_card_apps, getString(R.string.tasks_card_apps_info)))
        rootView.findViewById<RecyclerView>(ResourceIds.rvTopTasksCards).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TasksTopCardAdapter(cards, this@TasksFragment)
        }
        // Only the layout manager is set here; showMarathon sets the adapter once the marathon
        // arrives.
        rootView.findViewById<RecyclerView>(ResourceIds.rvMarathon).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val pages = rootView.findViewById<RecyclerView>(ResourceIds.rvTasks)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pages.layoutManager = layoutManager
        // Either inner list reaching its end asks for the page after the presenter's last one;
        // e.g. after page 1 it loads page 2, whose tasks are appended to both lists.
        pages.adapter = TaskPagesAdapter(listOf(newTasks, activeTasks)) {
            (getPresenter() as TaskListPresenterImpl).let { it.loadTasksPage(it.page + 1) }
        }
        // Makes the horizontal list settle on one whole page, like a pager.
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.addOnScrollListener(ScrollStateListener(this, layoutManager))
        // The header buttons only scroll between the two pages; they load nothing.
        rootView.findViewById<View>(ResourceIds.newTasks).setOnClickListener { pages.smoothScrollToPosition(0) }
        rootView.findViewById<View>(ResourceIds.activeTasks).setOnClickListener { pages.smoothScrollToPosition(1) }

        // The answers to this first load fill the adapters set up above.
        refresh(this)
    }

    override fun releaseViews() {}

    /**
     * Reloads page 1 and the partner tasks; showActiveTasks reloads only page 1, since completed
     * tasks come with it.
     */
    fun showNewTasks() {
        presenter(this).loadTasks()
        presenter(this).loadPartnerTasks()
    }

    fun showActiveTasks() {
        presenter(this).loadTasks()
    }

    override fun refresh() = refresh(this)

    override fun showMarathon(marathon: MarathonItem) {
        (findCachedViewById(ResourceIds.rvMarathon) as? RecyclerView)?.adapter = MarathonAdapter(marathon) {
            ApiClient.api.claimMarathon().enqueue(ProgressCallback(ProgressPresenterImpl(this), this))
        }
    }

    override fun showBalance(balance: Float) {
        (activity as? MainActivity)?.showCounter(balance)
    }

    override fun showOwnTasks(tasks: MutableList<OwnTaskItem>?) {
        // A null list clears the own rows.
        ownRows = tasks.orEmpty().map { ownRow(it) }
        newTasks.rows = ownRows + partnerRows
    }

    override fun showCompletedTasks(tasks: MutableList<OwnTaskItem>?) {
        // Completed tasks alone fill page 1.
        activeTasks.rows = tasks.orEmpty().map { ownRow(it) }
    }

    override fun showPartnerTasks(tasks: MutableList<PartnerTaskItem>?) {
        partnerRows = tasks.orEmpty().map { task ->
            TaskRow(task.title, task.description, task.award) {
                // Partner tasks open their link in whatever app handles it, not in TaskActivity.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(task.link)))
            }
        }
        newTasks.rows = ownRows + partnerRows
    }

    /**
     * A top card's more-info text.
     */
    override fun showMessage(text: String) {
        // requireContext throws when the fragment is detached, so this may only run while it is
        // attached.
        AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun ownRow(task: OwnTaskItem) = TaskRow(task.title, task.description, task.award) {
        // Own tasks open TaskActivity with only the task id.
        startActivity(Intent(context, TaskActivity::class.java).putExtra(TaskActivity.EXTRA_TASK_ID, task.id))
    }

    companion object {
        /**
         * Assumes the TaskListPresenterImpl that createPresenter made.
         */
        fun presenter(fragment: TasksFragment) = fragment.getPresenter() as TaskListPresenter

        /**
         * Reloads the tab's data: marathon, balance and lists. Any thread may call it.
         */
        fun refresh(fragment: TasksFragment) {
            // Does nothing when the fragment has no activity. The isAdded check runs on the UI
            // thread, so a fragment detached between the post and its run is skipped too.
            fragment.activity?.runOnUiThread { if (fragment.isAdded) presenter(fragment).onRefresh() }
        }
    }
}

/**
 * A row of the tasks and games lists; a row with no award shows none.
 */
internal class TaskRow(val title: String, val description: String, val award: Float?, val open: () -> Unit)

/**
 * Shared by the tasks and games tabs: every row uses item_task, and its click runs the row's own
 * action.
 */
internal class TaskRowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var rows = emptyList<TaskRow>()
        set(value) {
            field = value
            // Every new list redraws all rows; nothing is compared, so setting the same rows again
            // still rebinds them all.
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_task)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        holder.itemView.findViewById<TextView>(ResourceIds.tvCardTitle).text = row.title
        holder.itemView.findViewById<TextView>(ResourceIds.tvCardDescription).text = row.description
        holder.itemView.findViewById<TextView>(ResourceIds.tvCardAward).text =
            row.award?.let { getAppString(R.string.task_award, formatAmount(it)) } ?: ""
        // The listener is set again on each bind, so a recycled view opens the row it now shows.
        holder.itemView.setOnClickListener { row.open() }
    }
}

/**
 * rvTasks' pages, each a vertical list showing one of the adapters; a list scrolled to its end
 * calls onEnd, which asks for the next page of tasks.
 */
private class TaskPagesAdapter(private val pages: List<RecyclerView.Adapter<*>>, private val onEnd: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = pages.size

    /**
     * Each page's view is itself a vertical RecyclerView that fills the pager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(parent.context)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(list: RecyclerView, newState: Int) {
                // Fires when scrolling stops with no room left downward; a list too short to
                // scroll counts as at its end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(1)) onEnd()
            }
        })
    }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = pages[position]
    }
}
