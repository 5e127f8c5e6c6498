/*
 * Holds one balance value, zero when not given.
 */
package net.mirinix.android.data.responses

data class BalanceSimple(val balance: Float = 0f)
