/*
 * Closes the task screen by finishing its activity whenever the attached view is clicked.
 */
package app.ui.listeners

import android.view.View
import net.mirinix.android.screens.TaskActivity

class TaskCloseClickListener(private val activity:TaskActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
