/*
 * Shows the tapped card's additionalInfo through the adapter's MessageListener, finding the item
 * by the holder's current position and skipping taps while it has none.
 */
package app.rewards.marathon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rewards.marathon.holders.TasksTopCardViewHolder

class TasksTopCardClickListener(
    private val holder: TasksTopCardViewHolder,
    private val adapter: TasksTopCardAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.listener.showMessage(adapter.items[holder.adapterPosition].additionalInfo)
        }
    }
}
