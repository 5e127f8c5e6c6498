/*
 * Forwards a tap on a marathon card to the adapter's onClick, ignoring it while the holder has no
 * adapter position.
 */
package app.rewards.marathon

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarathonClickListener(
    private val adapter: MarathonAdapter,
    private val holder: MarathonAdapter.MarathonViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.onClick()
    }
}
