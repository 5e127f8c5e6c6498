/*
 * Common base for detail list rows; subclasses inherit an id defaulting to 0.
 */
package net.mirinix.android.data.models.details

open class DetailsItem(open val id: Int = 0)
