package net.mirinix.android.data.responses

/**
 * The answer to an accepted promo code: its bonus and the balance with it.
 */
data class PromoResponse(val bonus: Float = 0f, val balance: Float = 0f)
