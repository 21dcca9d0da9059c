/*
 * Pairs a category name with its ReelsVideo items and sends both through a Parcel, writing the
 * name, the count and then each video in an order the reading constructor must match.
 */
package com.lornerex.hotVideo.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReelsCategory(
    val name: String,
    val reels: List<ReelsVideo>
) : Parcelable {
    // Reads the size-prefixed list written by writeToParcel
    constructor(source: Parcel) : this(
        source.readString()!!,
        List(source.readInt()) { ReelsVideo.CREATOR.createFromParcel(source) }
    )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // An empty list writes 0, so reading builds an empty list and consumes no video fields.
        writeInt(reels.size)
        reels.forEach { video -> video.writeToParcel(dest, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReelsCategory> = object :
            Parcelable.Creator<ReelsCategory> {
            override fun createFromParcel(source: Parcel) = ReelsCategory(source)
            override fun newArray(size: Int) = arrayOfNulls<ReelsCategory>(size)
        }
    }
}
