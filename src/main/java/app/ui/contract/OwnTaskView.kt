/*
 * View contract that shows one own task and hides its loading indicator.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.tasks.OwnTaskItem

interface OwnTaskView : MvpView {
    fun showTask(task: OwnTaskItem)
    fun hideTaskLoading()
}
