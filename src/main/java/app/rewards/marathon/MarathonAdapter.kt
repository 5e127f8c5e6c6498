/*
 * Shows one card per entry of marathon.award and marks each day as done, ready or soon by
 * comparing its 1-based day number with marathon.current, marathon.max and isAvailable().
 * onBindViewHolder sets the status text and tint through the three set helpers, picks the icon in
 * a second when with matching conditions, and then enables or disables the card. Taps reach
 * onClick in two ways: through MarathonClickListener on the item view, attached once per holder,
 * and through a lambda on the container, set on every bind. Both paths skip the call while the
 * holder has no adapter position.
 */
package app.rewards.marathon

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.appContext
import app.ui.util.getAppColor
import app.ui.util.getAppString
import app.ui.util.inflate
import com.winning.rewards.R
import net.mirinix.android.data.models.marathon.MarathonItem

/**
 * onClick takes no arguments, so the caller is not told which day was tapped.
 */
class MarathonAdapter(private val marathon: MarathonItem, val onClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_marathon)
        val holder = MarathonViewHolder(view)
        view.setOnClickListener(MarathonClickListener(this, holder))

        return holder
    }

    /**
     * Day numbers run from 1 to award.size, one per card.
     */
    override fun getItemCount() = marathon.award.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MarathonViewHolder
        marathon.apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder.container.setBackgroundColor(getAppColor(R.color.marathon_background))
            }
            // Day numbers are 1-based, so position 0 is day 1; the value comes from
            // adapterPosition, not the position argument.
            val currentDay = holder.adapterPosition + 1
            // A recycled card may keep the ready card's inset; only the ready status sets it.
            (holder.backgroundView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
            // Example with current = 3 and isAvailable() = 1: days 1 and 2 are done, day 3 is
            // ready, day 4 is soon, and day 5 reaches else. With isAvailable() = 0, day 3 reads
            // done as well.
            when {
                currentDay < current || (currentDay == current && isAvailable() == 0) -> {
                    setMarathonDone(holder)
                }
                currentDay == current && isAvailable() == 1 || (currentDay == max && current == max && isAvailable() == 1) -> {
                    setMarathonAvailable(holder)
                }
                currentDay - current == 1 -> {
                    setMarathonSoon(holder)
                }
                else -> {
                    // Days that are neither past, current nor next read done only when
                    // isAvailable() is 2; any other value shows them as soon.
                    when (isAvailable()) {
                        2 -> {
                            setMarathonDone(holder)
                        }
                        else -> {
                            setMarathonSoon(holder)
                        }
                    }
                }
            }

            holder.dayText.text = getAppString(R.string.marathon_day_title, currentDay)
            // The icon uses the same conditions as the status block above, so a change to one when
            // must be copied to the other to keep the icon and the text in agreement.
            holder.iconView.setImageResource(
                when {
                    currentDay < current || (currentDay == current && isAvailable() == 0) -> {
                        R.drawable.ic_marathon_done
                    }
                    currentDay == current && isAvailable() == 1 || (currentDay == max && current == max && isAvailable() == 1) -> {
                        R.drawable.ic_marathon_ready
                    }
                    currentDay - current == 1 -> {
                        R.drawable.ic_marathon_soon
                    }
                    else -> {
                        when (isAvailable()) {
                            2 -> {
                                R.drawable.ic_marathon_done
                            }
                            else -> {
                                R.drawable.ic_marathon_soon
                            }
                        }
                    }
                }
            )

            // Every day other than current is disabled, and current too when isAvailable() is 0;
            // the others are enabled again, as a recycled card may have been disabled.
            if (currentDay < current || currentDay > current || currentDay == current && isAvailable() == 0) {
                holder.container.isEnabled = false
                holder.container.isClickable = false
            } else {
                holder.container.isEnabled = true
                holder.container.isClickable = true
            }
            // The listener is replaced on every bind; the position check drops taps on a card that
            // is being removed. Only an enabled card, the current day with isAvailable() other
            // than 0, reaches it.
            holder.container.setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    onClick()
                }
            }
        }
    }

    /**
     * A done card gets only text and a tint; its background inset stays at the zero set during
     * bind.
     */
    private fun setMarathonDone(holder: MarathonAdapter.MarathonViewHolder) {
        holder.statusText.text = getAppString(R.string.marathon_done)
        holder.container.backgroundTintList =
            ContextCompat.getColorStateList(appContext, R.color.marathon_done)
    }

    /**
     * setMargins takes raw pixels, not dp. The ready card is inset 4 px on the left, top and
     * right, with no bottom inset. Assigning layoutParams back and calling requestLayout makes the
     * new margins apply.
     */
    private fun setMarathonAvailable(holder: MarathonAdapter.MarathonViewHolder) {
        holder.statusText.text = getAppString(R.string.marathon_ready)
        holder.container.backgroundTintList =
            ContextCompat.getColorStateList(appContext, R.color.marathon_ready)
        val lp = holder.backgroundView.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(4, 4, 4, 0)
        holder.backgroundView.layoutParams = lp
        holder.backgroundView.requestLayout()
    }

    /**
     * A soon card, like a done card, gets only text and a tint and no inset.
     */
    private fun setMarathonSoon(holder: MarathonAdapter.MarathonViewHolder) {
        holder.statusText.text = getAppString(R.string.marathon_soon)
        holder.container.backgroundTintList =
            ContextCompat.getColorStateList(appContext, R.color.marathon_soon)
    }

    /**
     * Each view is looked up once when the holder is created and reused on every bind.
     */
    inner class MarathonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayText: TextView = view.findViewById(R.id.tvMarathonDay)
        val iconView: ImageView = view.findViewById(R.id.ivMarathonSafe)
        val container: ConstraintLayout = view.findViewById(R.id.containerMarathon)
        val backgroundView: FrameLayout = view.findViewById(R.id.containerBackground)
        val statusText: TextView = view.findViewById(R.id.tvMarathonStatus)
    }
}
