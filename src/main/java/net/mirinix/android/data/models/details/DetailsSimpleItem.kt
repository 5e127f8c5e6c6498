/*
 * Describes a simple detail row: text, a type defaulting to -1, and resource ids for icon, color
 * and shape; its inherited id stays 0.
 */
package net.mirinix.android.data.models.details

import com.winning.rewards.R

data class DetailsSimpleItem(val title: String = "",
                             val conditional: String = "",
                             val type: Int = -1,
                             val icon: Int = 0,
                             val color: Int = 0,
                             val shape: Int = R.drawable.shape_referral_icon) : DetailsItem()
