/*
 * One inventory card for display; no field has a default, so all six are required.
 */
package net.mirinix.android.data.models.withdrawal

data class WithdrawalInventoryCardItem(val id: Int, val ud: Int, val method: String, val color: Int, val icon: Int, val amount: Float)
