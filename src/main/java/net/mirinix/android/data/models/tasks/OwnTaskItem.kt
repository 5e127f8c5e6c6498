/*
 * An own task in UI form; every field is non-null with a default, so OwnTaskItem() is an empty
 * task.
 */
package net.mirinix.android.data.models.tasks

data class OwnTaskItem(val id: Int = 0,
                       val title: String = "",
                       val description: String = "",
                       val award: Float = 0f,
                       val trackingLink: String = "",
                       val packageName: String = "",
                       val completed: Boolean = false)
