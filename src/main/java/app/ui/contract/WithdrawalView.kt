/*
 * View contract for withdrawal. New card methods arrive with their nominal amounts and a
 * commission value, inventory cards arrive separately, and two further calls report a finished
 * withdrawal and a used card.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.withdrawal.WithdrawalInventoryCardItem
import net.mirinix.android.data.models.withdrawal.WithdrawalNewCardItem

interface WithdrawalView : MvpView {
    fun showNewCards(methods: List<WithdrawalNewCardItem>, nominals: MutableList<Float>, commission: Float)
    fun onWithdrawalSuccess()
    fun showInventoryCards(cards: List<WithdrawalInventoryCardItem>)
    fun onCardUsed()
}
