/*
 * Holds category names, parsed by Gson from the JSON key "categories", and carries them through a
 * Parcel as one string list that is written and read back in the same form.
 */
package com.lornerex.hotVideo.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Reels(
    @SerializedName("categories")
    val categories: List<String>
) : Parcelable {
    /**
     * The !! throws if the parcel held a null list at this position.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()!!)
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(categories)
    }
    companion object CREATOR : Parcelable.Creator<Reels> {
        override fun createFromParcel(parcel: Parcel): Reels {
            return Reels(parcel)
        }
        override fun newArray(size: Int): Array<Reels?> {
            return arrayOfNulls(size)
        }
    }

}
