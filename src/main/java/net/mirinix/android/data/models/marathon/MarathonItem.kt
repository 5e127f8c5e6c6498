/*
 * isAvailable returns the raw available code, not a Boolean, so callers must compare it with 0, 1
 * or 2.
 */
package net.mirinix.android.data.models.marathon

/**
 * award holds one entry a day. available is 0 when today's award is taken, 1 when it is ready,
 * 2 when the marathon is over.
 */
data class MarathonItem(val award: List<Float> = emptyList(), val current: Int = 0, val max: Int = 0, val available: Int = 0) {
    fun isAvailable() = available
}
