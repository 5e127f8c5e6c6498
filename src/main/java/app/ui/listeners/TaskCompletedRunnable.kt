/*
 * Shows a short task-completed toast on the task screen, then records it through the activity's
 * toastShown flag.
 */
package app.ui.listeners

import android.widget.Toast
import com.winning.rewards.R
import net.mirinix.android.screens.TaskActivity

class TaskCompletedRunnable(private val activity:TaskActivity):Runnable {
    override fun run() {
        Toast.makeText(activity, activity.getString(R.string.own_task_was_completed), Toast.LENGTH_SHORT).show()
        activity.toastShown = true
    }
}
