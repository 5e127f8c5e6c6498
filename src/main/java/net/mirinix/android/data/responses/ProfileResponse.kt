/*
 * Profile data: the profile, one overall progress entry and a list of track entries, all of the
 * nested type that DetailsMapper.transformToProgress reads.
 */
package net.mirinix.android.data.responses

import net.mirinix.android.data.models.profile.ProfileItem

data class ProfileResponse(val profile: ProfileItem? = null,
                           val progress: ProfileProgressResponseItem? = null,
                           val details: List<ProfileProgressResponseItem> = emptyList()) {
    data class ProfileProgressResponseItem(val title: String = "", val level: Int = 0, val current: Int = 0, val max: Int = 0)
}
