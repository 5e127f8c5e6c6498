/*
 * Wraps one caller-made view in an AlertDialog; show builds and displays a new dialog on each call
 * and returns it so the caller can dismiss it.
 */
package k.a.a.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Shows the given layout in a dialog; an empty title shows none.
 */
class DialogHelper(private val context: Context, private val view: View) {
    fun show(title: String): AlertDialog {
        val builder = AlertDialog.Builder(context).setView(view)
        if (title.isNotEmpty()) builder.setTitle(title)
        return builder.show()
    }
}
