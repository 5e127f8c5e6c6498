/*
 * View contract for the task list screen, fed by separate calls for the marathon, the balance, own
 * tasks, completed tasks and partner tasks. The three task lists accept null, while the marathon
 * and the balance do not.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.marathon.MarathonItem
import net.mirinix.android.data.models.tasks.OwnTaskItem
import net.mirinix.android.data.models.tasks.PartnerTaskItem

interface TasksView : MvpView {
    fun showMarathon(marathon: MarathonItem)
    fun showBalance(balance: Float)
    fun showOwnTasks(tasks: MutableList<OwnTaskItem>?)
    fun showCompletedTasks(tasks: MutableList<OwnTaskItem>?)
    fun showPartnerTasks(tasks: MutableList<PartnerTaskItem>?)
}
