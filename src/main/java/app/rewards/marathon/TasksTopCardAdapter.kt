/*
 * Lists TasksTopCardItem cards of a single view type, each showing a title, a description, a fixed
 * button label and a background drawable taken from item.image. The primary button gets its
 * listener once per holder at creation. That listener reads items and listener from the adapter at
 * tap time. displayMode is read on each bind and changes the layout only when it is 5.
 */
package app.rewards.marathon

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.appContext
import app.ui.util.getAppString
import app.ui.util.inflate
import app.rewards.marathon.holders.TasksTopCardViewHolder
import k.a.a.util.MessageListener
import com.winning.rewards.R
import net.mirinix.android.data.models.tasks.TasksTopCardItem

class TasksTopCardAdapter(
    val items: List<TasksTopCardItem>,
    val listener: MessageListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Mode 5 moves the guideline and enlarges the card title
    var displayMode = 0

    /**
     * Every position returns the layout id as its type, so onCreateViewHolder can inflate viewType
     * directly; any other value throws.
     */
    override fun getItemViewType(position: Int) = R.layout.item_tasks_top_card

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_tasks_top_card -> {
                val holder = TasksTopCardViewHolder(parent.inflate(viewType))
                holder.itemView.findViewById<TextView>(R.id.tvTasksPrimaryButton)
                    .setOnClickListener(TasksTopCardClickListener(holder, this))

                return holder
            }
            else -> throw IllegalArgumentException("Wrong tasks top card view type")
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TasksTopCardViewHolder
        // Mode 5 values are only ever set here and never put back, so a holder bound once in mode
        // 5 keeps the 0.39 guideline and the 30sp title afterwards. A change to displayMode shows
        // only on cards bound after the change.
        if (displayMode == 5) {
            holder.guideline.setGuidelinePercent(.39F)
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
        }
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        holder.primaryButton.text = getAppString(R.string.tasks_primary_button_title)
        // item.image is used as a drawable resource id and looked up with the application context.
        holder.backgroundCard.background = ContextCompat.getDrawable(
            appContext,
            item.image
        )
    }
}
