/*
 * Binds a mixed list of DetailsItem rows in a RecyclerView. The layout resource id itself serves
 * as the view type, so onCreateViewHolder can inflate it directly. onBindViewHolder then fills the
 * row by the item's class, and both kinds share the showIcon helper for the icon. Replacing items
 * redraws the whole list.
 */
package net.mirinix.android.screens.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.util.inflate
import com.winning.rewards.R
import net.mirinix.android.data.models.details.DetailsItem
import net.mirinix.android.data.models.details.DetailsSimpleItem
import net.mirinix.android.data.models.details.ProgressItem

/**
 * Detail rows: a DetailsSimpleItem is a titled value, a ProgressItem a progress bar.
 */
class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.Holder>() {
    var items: List<DetailsItem> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every row, without item animations.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    /**
     * Anything other than a ProgressItem uses the simple layout.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is ProgressItem) R.layout.item_progress else R.layout.item_details_simple

    /**
     * viewType is the layout id returned by getItemViewType, so it can be inflated as it is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(viewType))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is ProgressItem -> {
                view.findViewById<ImageView>(ResourceIds.iv_item_progress_center_image).showIcon(item.icon, item.color, item.levelShape)
                view.findViewById<TextView>(ResourceIds.tv_item_progress_title).text = item.title
                // Level 0 is a plain progress, not a level track.
                val level = view.findViewById<TextView>(ResourceIds.tv_item_progress_current_level)
                level.text = view.context.getString(R.string.progress_level, item.level)
                // Visibility is set both ways because rows are recycled; a row first bound with a
                // level must be hidden again for level 0.
                level.visibility = if (item.level > 0) View.VISIBLE else View.GONE
                // For example, currentProgress 3 and maxProgress 10 both go into the
                // progress_completed string.
                view.findViewById<TextView>(ResourceIds.tv_item_progress_tasks_completed).text =
                    view.context.getString(R.string.progress_completed, item.currentProgress, item.maxProgress)
                // percent is used as given, and ProgressBar clamps it to its own range.
                view.findViewById<ProgressBar>(ResourceIds.pb_item_progress).progress = item.percent
            }
            is DetailsSimpleItem -> {
                view.findViewById<ImageView>(ResourceIds.iv_item_details_simple_center_image).showIcon(item.icon, item.color, item.shape)
                view.findViewById<TextView>(ResourceIds.tv_item_details_simple_title).text = item.title
                view.findViewById<TextView>(ResourceIds.tv_item_details_simple_tasks_conditional).text = item.conditional
            }
        }
    }

    /**
     * The icon tinted with the color on the shape; an id of 0 leaves that part out.
     */
    private fun ImageView.showIcon(icon: Int, color: Int, shape: Int) {
        // Zero ids are skipped, so a recycled row keeps its earlier background, image or tint for
        // any part the new item gives as 0.
        if (shape != 0) setBackgroundResource(shape)
        if (icon != 0) setImageResource(icon)
        // color is a colour resource id, resolved through ContextCompat before it tints the image.
        if (color != 0) setColorFilter(ContextCompat.getColor(context, color))
    }
}
