/*
 * Lists withdrawal methods in a RecyclerView. update replaces the methods, the shared nominal list
 * and the commission together, then redraws all rows. Every row offers the same nominals, and a
 * tap sends that row's method and the chosen base nominal to onBuy.
 */
package net.mirinix.android.screens.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.util.formatAmount
import app.ui.util.inflate
import com.winning.rewards.R
import net.mirinix.android.data.models.withdrawal.WithdrawalNewCardItem

/**
 * One row a withdrawal method, with a buy button for each of the first four nominals. The price
 * shown is the nominal with the commission added.
 */
class NewCardsAdapter(private val onBuy: (WithdrawalNewCardItem, Float) -> Unit) : RecyclerView.Adapter<NewCardsAdapter.Holder>() {
    private var methods: List<WithdrawalNewCardItem> = emptyList()
    private var nominals: List<Float> = emptyList()
    /**
     * A fraction of the nominal; for example, 0.05 adds five percent to the shown price.
     */
    private var commission = 0f

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun update(methods: List<WithdrawalNewCardItem>, nominals: List<Float>, commission: Float) {
        this.methods = methods
        this.nominals = nominals
        this.commission = commission
        notifyDataSetChanged()
    }

    override fun getItemCount() = methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(R.layout.item_new_card))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = methods[position]
        val view = holder.itemView
        view.setBackgroundColor(ContextCompat.getColor(view.context, item.color))
        view.findViewById<ImageView>(ResourceIds.ivCardLogo).setImageResource(item.icon)
        view.findViewById<TextView>(ResourceIds.tvCardTitle).text = item.title
        // Buttons beyond the number of nominals are hidden, and nominals past the fourth get no
        // button.
        nominalIds.forEachIndexed { index, id ->
            val button = view.findViewById<Button>(id)
            val nominal = nominals.getOrNull(index)
            // Set on every bind because rows are recycled and update can change how many nominals
            // there are.
            button.visibility = if (nominal == null) View.GONE else View.VISIBLE
            if (nominal != null) {
                // Base and price: nominal 100 with commission 0.05 shows 100 and 100 * 1.05 = 105.
                button.text = view.context.getString(R.string.withdrawal_nominal, formatAmount(nominal), formatAmount(nominal * (1 + commission)))
                // onBuy receives the base nominal, not the price with commission.
                button.setOnClickListener { onBuy(item, nominal) }
            }
        }
    }

    companion object {
        private val nominalIds = intArrayOf(ResourceIds.tvNominalFirst, ResourceIds.tvNominalSecond,
            ResourceIds.tvNominalThird, ResourceIds.tvNominalFourth)
    }
}
