package net.mirinix.android.data.responses

import net.mirinix.android.data.models.tasks.VideoTaskItem

/**
 * The rewarded video tasks, and how many rewarded videos a user may watch in all.
 */
data class VideoTasksResponse(val tasks: List<VideoTaskItem?>? = null, val maxWatchTasks: Int = 0)
