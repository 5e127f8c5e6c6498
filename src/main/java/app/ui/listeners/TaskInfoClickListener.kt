/*
 * Opens a cancelable info dialog with the pre-install title and description, whose OK button sends
 * the user on to the task's app. A non-empty tracking link is opened with a view intent. If no
 * activity can handle it, or the link is empty, the task's package is opened directly instead. The
 * dialog is kept in the activity's infoDialog so the OK handler can dismiss it.
 */
package app.ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.res.ids.ResourceIds
import app.ui.util.inflate
import k.a.a.util.DialogHelper
import com.winning.rewards.R
import net.mirinix.android.screens.TaskActivity
import timber.log.Timber

class TaskInfoClickListener(private val activity:TaskActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        val dialogLayout = activity.inflate(R.layout.dialog_simple_info)
        activity.infoDialog = DialogHelper(activity, dialogLayout).show("")
        activity.infoDialog?.setCancelable(true)

        dialogLayout.findViewById<TextView>(ResourceIds.tv_simple_dialog_title).text = activity.getString(R.string.own_task_preinstall_dialog_title)
        dialogLayout.findViewById<TextView>(ResourceIds.tv_info_simple_dialog_text).text = activity.getString(R.string.own_task_preinstall_dialog_description)

        dialogLayout.findViewById<Button>(ResourceIds.btn_info_simple_dialog_ok).setOnClickListener {
            // A length of 0 means no link, so the package is opened straight away.
            if (TaskActivity.task(activity).trackingLink.length != 0) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TaskActivity.task(activity).trackingLink)))
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e.message)
                    TaskActivity.openPackage(activity, TaskActivity.task(activity).packageName)
                }
            } else {
                TaskActivity.openPackage(activity, TaskActivity.task(activity).packageName)
            }
            // Runs after every path, including the fallback after a failed link, so the dialog
            // always closes once OK is pressed.
            activity.infoDialog?.dismiss()
        }
    }
}
