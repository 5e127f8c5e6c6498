package net.mirinix.android.data.models.tasks

/**
 * network picks the rewarded video's ad network: 0 Appodeal, 1 Vungle, 2 the ad request SDK.
 */
data class VideoTaskItem(val id: Int = 0, val title: String = "", val award: Int = 0, val network: Int = 0)
