/*
 * Withdrawal options: the payout methods, a mutable list of nominal amounts and a rate, all
 * defaulted; each method has an id, title and length.
 */
package net.mirinix.android.data.responses

data class WithdrawalNewCardsResponse(val methods: List<WithdrawalMethods> = emptyList(),
                                      val nominals: MutableList<Float> = mutableListOf(),
                                      val rate: Float = 0f) {
    data class WithdrawalMethods(val id: Int = 0, val title: String = "", val length: Int = 0)
}
