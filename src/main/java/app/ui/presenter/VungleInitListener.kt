package app.ui.presenter

import app.ui.util.getAppString
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.winning.rewards.R
import android.widget.Toast
import q.s.a.o_2

class VungleInitListener(private val view: RewardScreen): o_2 {
    override fun onSuccess() {
        val placements = Vungle.getValidPlacements()
        // Takes the first valid placement, or null when there is none, and stores it on the screen.
        view.placementId = placements.firstOrNull()
    }

    override fun a(throwable: VungleException?) {
        Toast.makeText(view.activity, getAppString(R.string.adds_content_empty), Toast.LENGTH_SHORT).show()
    }

    override fun a(placementId: String?) {}
}
