/*
 * Presenter contract for a single own task that loads it by id, handles the loaded response and
 * claims the task.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter
import net.mirinix.android.data.responses.OwnTaskResponse

interface OwnTaskPresenter : Presenter<OwnTaskView> {

    fun loadTask(id: Int)
    fun onTaskLoaded(id: Int, response: OwnTaskResponse)
    fun claimTask(id: Int)

}
