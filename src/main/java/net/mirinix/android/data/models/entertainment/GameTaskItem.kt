/*
 * A game task that can travel in an Intent or Bundle through hand-written Parcelable code;
 * writeToParcel and createFromParcel must keep one field order: id, title, url, award.
 */
package net.mirinix.android.data.models.entertainment

import android.os.Parcel
import android.os.Parcelable

data class GameTaskItem(val id: Int, val title: String, val url: String, val award: Float) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeFloat(award)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GameTaskItem> {
        /**
         * Strings read back as null become empty, matching the non-null fields.
         */
        override fun createFromParcel(source: Parcel) =
            GameTaskItem(source.readInt(), source.readString() ?: "", source.readString() ?: "", source.readFloat())

        override fun newArray(size: Int) = arrayOfNulls<GameTaskItem>(size)
    }
}
