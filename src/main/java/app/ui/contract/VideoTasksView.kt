/*
 * View contract that either shows video tasks together with a maxWatchTasks limit or switches to
 * an empty state.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.tasks.VideoTaskItem

interface VideoTasksView : MvpView {
    fun showVideoTasks(tasks: MutableList<VideoTaskItem>, maxWatchTasks: Int)
    fun showVideoEmpty()
}
