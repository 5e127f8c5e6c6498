/*
 * The user's profile strings, Serializable so it can go into an Intent or Bundle.
 */
package net.mirinix.android.data.models.profile

import java.io.Serializable

data class ProfileItem(val name: String = "", val email: String = "", val gender: String = "", val phone: String = "") : Serializable
