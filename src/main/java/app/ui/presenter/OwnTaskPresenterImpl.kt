/*
 * Loads one task and claims it through ApiClient, keeping the last shown task so that a claim
 * answer can update it. Loading maps the answer to an OwnTaskItem and shows it; claiming copies
 * the kept task with the completed flag from the answer.
 */
package app.ui.presenter

import app.api.ApiClient
import app.api.enqueue
import app.ui.contract.OwnTaskPresenter
import app.ui.contract.OwnTaskView
import net.mirinix.android.data.models.tasks.OwnTaskItem
import net.mirinix.android.data.responses.OwnTaskResponse

class OwnTaskPresenterImpl(
    val view: OwnTaskView
) : OwnTaskPresenter {

    /**
     * The task last shown; a claim answer updates its completed state.
     */
    var task: OwnTaskItem? = null

    override fun loadTask(id: Int) {
        // The lambda gets the answer body, cast here to OwnTaskResponse.
        ApiClient.api.getTask(id).enqueue(TaskListCallback(view) { onTaskLoaded(id, it as OwnTaskResponse) })
    }

    override fun onTaskLoaded(id: Int, response: OwnTaskResponse) {
        val item = transform(response)
        task = item
        view.showTask(item)
        view.hideTaskLoading()
    }

    /**
     * The answer tells whether the server counts the task done; the task is shown again with it.
     */
    override fun claimTask(id: Int) {
        ApiClient.api.claimTask(id).enqueue(TaskListCallback(view) {
            // Without a loaded task, a bare OwnTaskItem(id) is the base, so only completed comes
            // from the answer.
            val item = (task ?: OwnTaskItem(id)).copy(completed = (it as OwnTaskResponse).completed)
            task = item
            view.showTask(item)
        })
    }

    companion object {
        /**
         * Null text fields become empty strings, so the item never holds a null title,
         * description, link or package name.
         */
        fun transform(response: OwnTaskResponse) = OwnTaskItem(response.id, response.title ?: "", response.description ?: "",
            response.award, response.trackingLink ?: "", response.packageName ?: "", response.completed)
    }
}
