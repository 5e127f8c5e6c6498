/*
 * Presenter contract for the task list that covers loading own and partner tasks, paging, retrying
 * and refreshing.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface TaskListPresenter : Presenter<TasksView> {

    fun loadTasks()
    fun loadPartnerTasks()
    fun loadTasksPage(page: Int)
    fun onTasksRetry()
    fun onRefresh()

}
