/*
 * Each click calls TaskActivity.setExpanded with false, so this listener only collapses and never
 * expands.
 */
package app.ui.listeners

import android.view.View
import net.mirinix.android.screens.TaskActivity

class TaskToggleClickListener(private val activity:TaskActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        TaskActivity.setExpanded(activity, false)
    }
}
