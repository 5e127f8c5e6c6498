/*
 * A game task as the API sends it; TaskMapper replaces a null title or url with an empty string.
 */
package net.mirinix.android.data.responses

data class GameTask(val id: Int = 0, val title: String? = null, val url: String? = null, val award: Float = 0f)
