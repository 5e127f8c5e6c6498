/*
 * Turns the video tasks answer into the videos tab's state: null tasks and null entries are
 * dropped, and an empty result shows the empty state instead of the list with its maximum watch
 * count.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.VideoTasksResponse

class VideoTasksCallback(private val presenter: VideoTasksPresenterImpl, view: MvpView): ApiCallback(view) {
    override fun onSuccess(response: Any) {
        val videos = response as VideoTasksResponse
        val tasks = videos.tasks.orEmpty().filterNotNull().toMutableList()
        if (tasks.isEmpty()) presenter.view.showVideoEmpty() else presenter.view.showVideoTasks(tasks, videos.maxWatchTasks)
    }
}
