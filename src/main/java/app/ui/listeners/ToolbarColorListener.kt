package app.ui.listeners

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.res.ids.ResourceIds
import net.mirinix.android.screens.TaskActivity

/**
 * Paints the task toolbar with each animated colour. The animator must yield Int values or the
 * cast fails.
 */
class ToolbarColorListener(private val activity:TaskActivity):ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val toolbar: ViewGroup = activity.findCachedViewById(ResourceIds.toolbar_task) as Toolbar
        toolbar.setBackgroundColor(animation.animatedValue as Int)
    }
}
