package net.mirinix.android.data.models.withdrawal

/**
 * Uses the inventory card ud, paid out to the account in data.
 */
data class WithdrawalUseCardItem(val ud: Int, val data: String)
