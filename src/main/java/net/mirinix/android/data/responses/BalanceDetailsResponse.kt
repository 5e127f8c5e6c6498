/*
 * Parsed balance details with every field defaulted, so missing values read as zero, empty or a
 * type of -1; DetailsMapper turns them into rows.
 */
package net.mirinix.android.data.responses

/**
 * The balance with the sums it came from, one entry a source, and the progress towards the
 * next withdrawal.
 */
data class BalanceDetailsResponse(val balance: Float = 0f,
                                  val earnings: List<Earning> = emptyList(),
                                  val withdrawalMin: Float = 0f) {
    data class Earning(val title: String = "", val amount: Float = 0f, val type: Int = -1)
}
