/*
 * Fetches the tasks tab's data from the API and hands it to the view. Each request enqueues a
 * TaskListCallback whose block casts the answer and calls one view method. The own and completed
 * lists are kept here between pages: loadTasksPage with page 1 rebuilds them, and later pages
 * append to them. onRefresh starts the marathon, balance, first tasks page and partner tasks
 * requests together, so their answers may arrive in any order.
 */
package app.ui.presenter

import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.ui.contract.TaskListPresenter
import app.ui.contract.TasksView
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.marathon.MarathonItem
import net.mirinix.android.data.models.tasks.OwnTaskItem
import net.mirinix.android.data.models.tasks.PartnerTaskItem
import net.mirinix.android.data.responses.BalanceSimple
import net.mirinix.android.data.responses.TasksResponse

/**
 * Loads the tasks tab: the own tasks page by page (open and completed), the partner tasks, the
 * marathon and the balance.
 */
class TaskListPresenterImpl(
    val view: TasksView
) : TaskListPresenter {

    /**
     * The page asked for last; onTasksRetry asks for it again.
     */
    var page = 1
        private set
    /**
     * Grow across pages, and only the loadTasksPage block changes them.
     */
    private val own = mutableListOf<OwnTaskItem>()
    private val completed = mutableListOf<OwnTaskItem>()

    override fun loadTasks() = loadTasksPage(1)

    @Suppress("UNCHECKED_CAST")
    override fun loadPartnerTasks() {
        ApiClient.api.getPartnerTasks().enqueue(TaskListCallback(view) {
            view.showPartnerTasks((it as List<PartnerTaskItem?>).filterNotNull().toMutableList())
        })
    }

    /**
     * Page 1 starts both lists over; a later page adds to them.
     */
    override fun loadTasksPage(page: Int) {
        this.page = page
        // The block tests the page parameter it was made with, not the field, so each answer is
        // handled as the page it asked for.
        ApiClient.api.getTasks(page).enqueue(TaskListCallback(view) {
            val response = it as TasksResponse
            if (page == 1) {
                own.clear()
                completed.clear()
            }
            response.own?.filterNotNull()?.mapTo(own) { task -> OwnTaskPresenterImpl.transform(task) }
            response.completed?.filterNotNull()?.mapTo(completed) { task -> OwnTaskPresenterImpl.transform(task) }
            // The view gets copies, never the live lists that the next page appends to.
            view.showOwnTasks(own.toMutableList())
            view.showCompletedTasks(completed.toMutableList())
        })
    }

    override fun onTasksRetry() {
        loadTasksPage(page)
        loadPartnerTasks()
    }

    override fun onRefresh() {
        ApiClient.api.getMarathon().enqueue(TaskListCallback(view) { view.showMarathon(it as MarathonItem) })
        ApiClient.api.getBalance().enqueue(TaskListCallback(view) { view.showBalance((it as BalanceSimple).balance) })
        loadTasks()
        loadPartnerTasks()
    }
}

/**
 * Hands a call's answer to the block; the tasks tab and the task screen use it.
 */
internal class TaskListCallback(view: MvpView, private val block: (Any) -> Unit) : ApiCallback(view) {
    /**
     * The block gets the answer untyped, so each caller casts it to the type its request returns.
     */
    override fun onSuccess(response: Any) = block(response)
}
