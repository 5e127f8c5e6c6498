/*
 * Paints each animation frame's value onto the task toolbar background; the animator must yield
 * Int colour values, or the cast throws.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import app.res.ids.ResourceIds
import net.mirinix.android.screens.TaskActivity

class ToolbarColorListener(private val activity:TaskActivity):ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.findCachedViewById(ResourceIds.toolbar_task) as Toolbar).setBackgroundColor(animation.animatedValue as Int)
    }
}
