/*
 * A partner task, each field defaulting to empty or zero.
 */
package net.mirinix.android.data.models.tasks

data class PartnerTaskItem(val id: Int = 0, val title: String = "", val description: String = "", val award: Float = 0f, val link: String = "")
