/*
 * Loads one own task through OwnTaskPresenterImpl and fills the card in showTask. The start button
 * sets claiming and asks the presenter to claim, so the showTask that follows can tell a claim
 * reply from the first load. The companion functions give separate listener classes access to the
 * private task, the presenter, the app bar and the toolbar colour state. openPackage starts an app
 * by package name. toolbarCollapsed stops the colour animation from restarting on every offset
 * change.
 */
package net.mirinix.android.screens

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.res.ids.ResourceIds
import app.ui.contract.OwnTaskPresenter
import app.ui.contract.OwnTaskView
import app.ui.listeners.TaskCloseClickListener
import app.ui.listeners.TaskCompletedRunnable
import app.ui.listeners.TaskInfoClickListener
import app.ui.listeners.TaskOffsetListener
import app.ui.listeners.TaskToggleClickListener
import app.ui.listeners.ToolbarColorListener
import app.ui.presenter.OwnTaskPresenterImpl
import app.ui.util.formatAmount
import app.ui.util.getAppColor
import app.ui.util.gone
import com.google.android.material.appbar.AppBarLayout
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import net.mirinix.android.data.models.tasks.OwnTaskItem

/**
 * One own task (id in the extra "extra_task_id"). Start claims it: a task the server counts done
 * shows the completed toast, another one opens through the info dialog.
 */
class TaskActivity : BaseActivity(), OwnTaskView {
    var infoDialog: AlertDialog? = null
    var toastShown = false

    /**
     * An empty item until the first showTask. Both the start button and the companion task
     * function read it.
     */
    private var task = OwnTaskItem()
    /**
     * The last colour state applied. setToolbarCollapsed compares against it to skip repeated
     * values.
     */
    private var toolbarCollapsed = false
    /**
     * True from a start tap until the next showTask, which then treats its data as the claim
     * outcome.
     */
    private var claiming = false

    override fun createPresenter(): Presenter<*> = OwnTaskPresenterImpl(this)

    override fun getLayoutId() = R.layout.activity_task

    override fun initViews() {
        findViewById<AppBarLayout>(ResourceIds.app_bar_task).addOnOffsetChangedListener(TaskOffsetListener(this))
        findViewById<View>(ResourceIds.toolbar_task).setOnClickListener(TaskToggleClickListener(this))
        findViewById<View>(ResourceIds.btnClose).setOnClickListener(TaskCloseClickListener(this))
        findViewById<View>(ResourceIds.ivTaskInfo).setOnClickListener(TaskInfoClickListener(this))
        findViewById<View>(ResourceIds.btnTaskStart).setOnClickListener {
            claiming = true
            presenter(this).claimTask(task.id)
        }
        // A missing extra loads id 0.
        presenter(this).loadTask(intent.getIntExtra(EXTRA_TASK_ID, 0))
    }

    override fun showTask(task: OwnTaskItem) {
        this.task = task
        (findCachedViewById(ResourceIds.tvCardTitle) as TextView).text = task.title
        (findCachedViewById(ResourceIds.tvCardDescription) as TextView).text = task.description
        (findCachedViewById(ResourceIds.tvTaskAward) as TextView).text = getString(R.string.task_award, formatAmount(task.award))
        val start = findCachedViewById(ResourceIds.btnTaskStart) as Button
        // A completed task keeps the button disabled, so a second claim can't be sent from it.
        start.isEnabled = !task.completed
        start.setText(if (task.completed) R.string.task_completed else R.string.task_start)
        // Only the showTask after a claim reacts here. The flag is cleared first, so a later
        // refresh doesn't repeat the toast or the dialog.
        if (claiming) {
            claiming = false
            // The info listener is called directly, with the start button as the clicked view, so
            // that it opens its dialog.
            if (task.completed) runOnUiThread(TaskCompletedRunnable(this)) else TaskInfoClickListener(this).onClick(start)
        }
    }

    override fun hideTaskLoading() {
        findCachedViewById(ResourceIds.progressBar)?.gone()
    }

    companion object {
        const val EXTRA_TASK_ID = "extra_task_id"

        /**
         * Exposes the presenter to listener classes as the OwnTaskPresenter interface.
         */
        fun presenter(activity: TaskActivity) = activity.presenter as OwnTaskPresenter

        /**
         * The task shown.
         */
        fun task(activity: TaskActivity) = activity.task

        /**
         * Launches the app, or opens its store page when it is not installed.
         */
        fun openPackage(activity: TaskActivity, packageName: String) {
            // getLaunchIntentForPackage also returns null for an installed package without a
            // launch activity, which then takes the market URI too.
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName)
                ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }

        /**
         * On a change, animates the toolbar to colorPrimaryDark when collapsed, back to colorPrimary
         * when not.
         */
        fun setToolbarCollapsed(activity: TaskActivity, collapsed: Boolean) {
            // The offset listener fires on every scroll step. Returning early when the state is
            // unchanged means only a real change starts an animation.
            if (activity.toolbarCollapsed == collapsed) return
            activity.toolbarCollapsed = collapsed
            val primary = getAppColor(R.color.colorPrimary)
            val dark = getAppColor(R.color.colorPrimaryDark)
            // Collapsing animates from primary to dark and expanding does the reverse, each over
            // 300 ms. ToolbarColorListener receives every interpolated ARGB value.
            ValueAnimator.ofArgb(if (collapsed) primary else dark, if (collapsed) dark else primary).apply {
                duration = 300
                addUpdateListener(ToolbarColorListener(activity))
                start()
            }
        }

        /**
         * Expands or collapses the app bar through AppBarLayout.setExpanded, which animates the
         * change.
         */
        fun setExpanded(activity: TaskActivity, expanded: Boolean) {
            (activity.findCachedViewById(ResourceIds.app_bar_task) as AppBarLayout).setExpanded(expanded)
        }
    }
}
