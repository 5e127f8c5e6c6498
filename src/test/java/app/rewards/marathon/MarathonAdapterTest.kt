/*
 * Renders MarathonAdapter for seven days into a horizontal RecyclerView laid out at a fixed size.
 * It reads each child as its status text, icon resource and whether it is enabled. list passes
 * current and available straight into MarathonItem. An item view cache of 0 sends scrolled-off
 * cards straight to the recycled pool, which the narrow case relies on.
 */
package app.rewards.marathon

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.winning.rewards.R
import net.mirinix.android.data.models.marathon.MarathonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarathonAdapterTest {
    /**
     * Maps each icon resource to a short name so the shadow drawable's createdFromResId reads as
     * done, ready or soon.
     */
    private val icons = mapOf(R.drawable.ic_marathon_done to "done", R.drawable.ic_marathon_ready to "ready", R.drawable.ic_marathon_soon to "soon")

    private fun list(current: Int, available: Int, width: Int = 2000) = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MarathonAdapter(MarathonItem(List(7) { 0.1f }, current, 7, available)) {}
        setItemViewCacheSize(0)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, 300)
    }

    /** Each shown day as status/icon, with a * when it takes a tap. */
    private fun RecyclerView.days() = (0 until childCount).map { getChildAt(it) }.joinToString(" ") {
        it.findViewById<TextView>(R.id.tvMarathonStatus).text.toString() + "/" +
            icons[shadowOf(it.findViewById<ImageView>(R.id.ivMarathonSafe).drawable).createdFromResId] + if (it.isEnabled) "*" else ""
    }

    @Test
    fun daysAreDoneReadyOrSoonAndOnlyTheReadyDayTakesATap() {
        // current 3 with available 1: days 1 and 2 done, day 3 ready and the only tappable card.
        // With available 0 day 3 shows done and no card takes a tap. current 7 with available 1
        // makes day 7 the ready one.
        assertEquals("Done/done Done/done Ready/ready* Soon/soon Soon/soon Soon/soon Soon/soon", list(3, 1).days())
        assertEquals("Done/done Done/done Done/done Soon/soon Soon/soon Soon/soon Soon/soon", list(3, 0).days())
        assertEquals("Done/done Done/done Done/done Done/done Done/done Done/done Ready/ready*", list(7, 1).days())
        // With available 2 all seven days read Done; the regex strips each icon name and any star.
        assertEquals("Done Done Done Done Done Done Done", list(7, 2).days().replace(Regex("/done\\*?"), ""))
        // Scrolled to the end of a narrow list, the ready day's card is one recycled from a past day.
        val narrow = list(7, 1, 200).apply { repeat(8) { scrollBy(100, 0) } }
        // Only the last two cards are checked, since the earlier days have scrolled out of the
        // narrow list.
        assertTrue(narrow.days().endsWith("Done/done Ready/ready*"))
    }
}
