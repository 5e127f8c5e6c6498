/*
 * Holds one country as read by Gson, with names taken from country_name_ru and country_name_en.
 */
package net.mirinix.android.data.models.country

import com.google.gson.annotations.SerializedName

data class CountryItem(val id: Int = 0,
                       @SerializedName("country_name_ru")
                       val nameRu: String = "",
                       @SerializedName("country_name_en")
                       val nameEn: String = "")
