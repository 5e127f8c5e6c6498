/*
 * Shows the bought withdrawal cards in a RecyclerView, one row per item with its colour, logo,
 * method name and amount. It passes the tapped item to the onUse function given by the owner.
 * Setting items replaces the list and redraws every row.
 */
package net.mirinix.android.screens.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.util.formatAmount
import app.ui.util.inflate
import com.winning.rewards.R
import net.mirinix.android.data.models.withdrawal.WithdrawalInventoryCardItem

/**
 * The bought cards; a tap on one asks to use it.
 */
class InventoryCardsAdapter(private val onUse: (WithdrawalInventoryCardItem) -> Unit) : RecyclerView.Adapter<InventoryCardsAdapter.Holder>() {
    var items: List<WithdrawalInventoryCardItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(R.layout.item_inventory_card))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // item.color is a colour resource id, resolved for the row's context.
        view.setBackgroundColor(ContextCompat.getColor(view.context, item.color))
        view.findViewById<ImageView>(ResourceIds.ivWithdrawalLogo).setImageResource(item.icon)
        view.findViewById<TextView>(ResourceIds.tvWithdrawalTitle).text = item.method
        view.findViewById<TextView>(ResourceIds.tvWithdrawalAmount).text = formatAmount(item.amount)
        // The listener is set again on each bind, so a recycled row always reports its current
        // item.
        view.setOnClickListener { onUse(item) }
    }
}
