/*
 * Content of a tasks top card; no field has a default, and image is an int.
 */
package net.mirinix.android.data.models.tasks

data class TasksTopCardItem(val title: String, val description: String, val image: Int, val additionalInfo: String)
