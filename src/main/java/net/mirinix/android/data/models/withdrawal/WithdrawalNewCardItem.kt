/*
 * A card for starting a withdrawal; color and icon are ints, and all four fields are required.
 */
package net.mirinix.android.data.models.withdrawal

data class WithdrawalNewCardItem(val id: Int, val title: String, val color: Int, val icon: Int)
