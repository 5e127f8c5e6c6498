/*
 * When scrolling of the list settles, compares the first fully visible item with the fragment's
 * currentTab and switches tabs on a change to position 0 or 1. Position 0 shows the marathon and
 * new-or-active containers and, half a second later, asks MainActivity to start new or active
 * tasks according to tabType. Position 1 hides both containers and refreshes the fragment after
 * the same delay. A currentTab of -1 turns switching off.
 */
package app.ui.scroll

import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.res.ids.ResourceIds
import app.ui.util.gone
import app.ui.util.visible
import net.mirinix.android.screens.MainActivity
import timber.log.Timber
import kotlin.concurrent.thread

class ScrollStateListener(private val fragment: TasksFragment, private val layoutManager:LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // If no item is fully visible the position is -1, which matches no branch below, so
        // nothing changes.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && fragment.currentTab != layoutManager.findFirstCompletelyVisibleItemPosition()
                && fragment.currentTab != -1) {
            try {
                when(layoutManager.findFirstCompletelyVisibleItemPosition()) {
                    0 -> {
                        // The transition must begin before the visibility changes so they animate
                        // within transitionContainer.
                        TransitionManager.beginDelayedTransition(fragment.findCachedViewById(ResourceIds.transitionContainer) as CoordinatorLayout)
                        (fragment.findCachedViewById(ResourceIds.containerMarathon) as LinearLayout).visible()
                        (fragment.findCachedViewById(ResourceIds.containerNewOrActiveTasks) as LinearLayout).visible()

                        // Set before the delayed work, so a later settle on the same position
                        // fails the check above and is ignored.
                        fragment.currentTab = 0

                        thread {
                            // The wait runs on a new thread so the UI thread is not blocked; each
                            // start call is then posted back to the UI thread.
                            Thread.sleep(500L)

                            // tabType values other than 0 and 1 start nothing, and the safe casts
                            // skip the call when the fragment has no MainActivity, e.g. after it
                            // is detached during the wait.
                            when(fragment.tabType) {
                                0 -> {
                                    (fragment.activity as? MainActivity)?.runOnUiThread {
                                        (fragment.activity as? MainActivity)?.startNewTasks()
                                    }
                                }

                                1 -> {
                                    (fragment.activity as? MainActivity)?.runOnUiThread {
                                        (fragment.activity as? MainActivity)?.startActiveTasks()
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        TransitionManager.beginDelayedTransition(fragment.findCachedViewById(ResourceIds.transitionContainer) as CoordinatorLayout)
                        (fragment.findCachedViewById(ResourceIds.containerMarathon) as LinearLayout).gone()
                        (fragment.findCachedViewById(ResourceIds.containerNewOrActiveTasks) as LinearLayout).gone()

                        fragment.currentTab = 1

                        thread {
                            Thread.sleep(500L)
                            // Unlike the position-0 branch, refresh is called directly from the
                            // background thread.
                            TasksFragment.refresh(fragment)
                        }
                    }
                }
            } catch (e:NullPointerException) {
                // A view lookup returning null makes its cast throw NullPointerException, which is
                // only logged and abandons the switch; exceptions in the started threads are not
                // caught here.
                Timber.d(e.message)
            }
        }
    }
}
