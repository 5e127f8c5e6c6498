/*
 * One inventory entry from the server, with field names kept in snake_case and each defaulted.
 */
package net.mirinix.android.data.responses

data class WithdrawalInventoryResponse(val method_id: Int = 0, val ud: Int = 0, val method_name: String = "", val amount: Float = 0f)
