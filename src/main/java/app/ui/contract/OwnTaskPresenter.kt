package app.ui.contract

import k.a.a.mvp.contract.Presenter
import v.a0

interface OwnTaskPresenter : Presenter<OwnTaskView> {

    fun loadTask(id: Int)
    /**
     * Receives the raw response type, not a mapped item, together with the id.
     */
    fun onTaskLoaded(id: Int, response: a0)
    fun claimTask(id: Int)

}
