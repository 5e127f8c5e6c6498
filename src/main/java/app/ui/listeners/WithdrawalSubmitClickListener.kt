/*
 * Submits a withdrawal only when the etDataUsing field holds exactly minLength characters. The
 * entry is saved in preferences under "transaction.webmoney" and passed with the card's ud to the
 * presenter's useCard. The withdrawal is then finished and its dialog dismissed. Any other length
 * shows a toast and leaves the dialog open.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.res.ids.ResourceIds
import k.a.a.util.PreferenceStore
import com.winning.rewards.R
import net.mirinix.android.data.models.withdrawal.WithdrawalInventoryCardItem
import net.mirinix.android.data.models.withdrawal.WithdrawalUseCardItem
import net.mirinix.android.screens.WithdrawalActivity

class WithdrawalSubmitClickListener(private val view: View, private val minLength:Int, private val activity: WithdrawalActivity, private val item:WithdrawalInventoryCardItem): View.OnClickListener {
    override fun onClick(v: View) {
        // Both tests must pass, so an empty field is refused even when minLength is 0; e.g. with
        // minLength 13, only 13 characters pass.
        if (view.findViewById<EditText>(ResourceIds.etDataUsing).text.length > 0
                && view.findViewById<EditText>(ResourceIds.etDataUsing).text.toString().length == minLength) {
            val webMon = view.findViewById<EditText>(ResourceIds.etDataUsing).text.toString()
            PreferenceStore.preferences.edit().putString("transaction.webmoney", webMon).apply()
            WithdrawalActivity.presenter(activity).useCard(WithdrawalUseCardItem(item.ud, webMon))
            activity.finishWithdrawal()
            activity.withdrawDialog?.dismiss()

        } else {
            Toast.makeText(activity, activity.getString(R.string.bought_card_empty_dialog_et), Toast.LENGTH_SHORT).show()
        }
    }
}
