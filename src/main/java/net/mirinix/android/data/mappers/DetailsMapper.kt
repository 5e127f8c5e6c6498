/*
 * Turns server responses into the rows of the details lists: balance earnings plus a withdrawal
 * progress bar, and the profile's level tracks. Both methods return new mutable lists.
 */
package net.mirinix.android.data.mappers

import app.ui.util.formatAmount
import app.ui.util.getAppString
import com.winning.rewards.R
import net.mirinix.android.data.models.details.DetailsItem
import net.mirinix.android.data.models.details.DetailsSimpleItem
import net.mirinix.android.data.models.details.ProgressItem
import net.mirinix.android.data.responses.BalanceDetailsResponse
import net.mirinix.android.data.responses.ProfileResponse

class DetailsMapper {
    /**
     * One row a source of earnings, then the progress towards the smallest withdrawal.
     */
    fun transformToBalance(data: BalanceDetailsResponse): List<DetailsItem> {
        // Every earning gets the same star icon and gold colour, its amount passed through
        // formatAmount.
        val rows = data.earnings.map<BalanceDetailsResponse.Earning, DetailsItem> {
            DetailsSimpleItem(title = it.title, conditional = formatAmount(it.amount), type = it.type, icon = R.drawable.ic_star, color = R.color.colorGold)
        }.toMutableList()
        // With no positive minimum, no progress row is added, which also avoids dividing by zero.
        if (data.withdrawalMin > 0) {
            // Capped at the minimum: a balance of 7.5 against 10 gives 75% and a bar value of 7; a
            // balance of 12 against 10 gives 100%.
            val current = minOf(data.balance, data.withdrawalMin)
            rows.add(ProgressItem(title = getAppString(R.string.balance_progress_title),
                currentProgress = current.toInt(), maxProgress = data.withdrawalMin.toInt(),
                percent = (100 * current / data.withdrawalMin).toInt()))
        }
        return rows
    }

    /**
     * One progress row a level track; no tracks gives the one empty row.
     */
    fun transformToProgress(data: List<ProfileResponse.ProfileProgressResponseItem>): MutableList<ProgressItem> {
        if (data.isEmpty()) return mutableListOf(ProgressItem())
        return data.map {
            // Integer division truncates, so 2 of 3 gives 66; a max of 0 gives 0.
            ProgressItem(title = it.title, level = it.level, currentProgress = it.current, maxProgress = it.max,
                percent = if (it.max > 0) 100 * it.current / it.max else 0)
        }.toMutableList()
    }
}
