/*
 * Describes a level-progress row whose defaults give an empty state, with the title read through
 * getAppString when constructed; percent is stored as given, not computed.
 */
package net.mirinix.android.data.models.details

import com.winning.rewards.R

import app.ui.util.getAppString

data class ProgressItem(val title: String = getAppString(R.string.profile_progress_empty_title),
                        val level: Int = 0,
                        val currentProgress: Int = 0,
                        val maxProgress: Int = 0,
                        val percent: Int = 0,
                        val icon: Int = R.drawable.ic_star,
                        val color: Int = R.color.colorWhite,
                        val levelShape: Int = R.drawable.shape_profile_level) : DetailsItem()
