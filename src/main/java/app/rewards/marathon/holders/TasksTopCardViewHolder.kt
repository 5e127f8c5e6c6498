/*
 * Looks up the tasks top card's views once, when the holder is made, so binding can set them
 * without further lookups.
 */
package app.rewards.marathon.holders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.winning.rewards.R

/**
 * Views of one tasks top card (item_tasks_top_card). The card's root is the background the
 * adapter replaces with the item's image.
 */
class TasksTopCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val guideline: Guideline = view.findViewById(R.id.guideline)
    val title: TextView = view.findViewById(R.id.tvTasksTitle)
    val description: TextView = view.findViewById(R.id.tvTasksDescription)
    val primaryButton: TextView = view.findViewById(R.id.tvTasksPrimaryButton)
    val backgroundCard: View = view.findViewById(R.id.contentBackground)
}
