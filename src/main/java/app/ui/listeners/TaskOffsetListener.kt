/*
 * Marks the task toolbar collapsed only when the app bar is fully scrolled, e.g. range 200 plus
 * offset -200 gives zero.
 */
package app.ui.listeners

import com.google.android.material.appbar.AppBarLayout
import net.mirinix.android.screens.TaskActivity

class TaskOffsetListener(private val activity:TaskActivity):AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        TaskActivity.setToolbarCollapsed(activity, appBarLayout.totalScrollRange + verticalOffset == 0)
    }
}
