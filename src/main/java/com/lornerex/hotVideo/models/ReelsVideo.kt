/*
 * Describes one reel video as six strings that Gson fills from their JSON keys, plus an isLiked
 * flag. Parceling writes and reads the six strings in one fixed order and leaves the flag out.
 */
package com.lornerex.hotVideo.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReelsVideo(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("thumbPath")
    val thumbnail: String,

    @SerializedName("videoPath")
    val videoPath: String,

    @SerializedName("likes")
    val likes: String,

    @SerializedName("category")
    val category: String
) : Parcelable {
    /**
     * The no-argument form gives empty strings and the category "NativeAd".
     */
    constructor() : this("", "", "", "", "", "NativeAd")

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Because it is declared outside the primary constructor, it is left out of writeToParcel,
     * equals, hashCode and copy, and it is false again after unparceling.
     */
    var isLiked: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the Parcel constructor, which reads title first and category last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbnail)
        parcel.writeString(videoPath)
        parcel.writeString(likes)
        parcel.writeString(category)
    }

    companion object CREATOR : Parcelable.Creator<ReelsVideo> {
        override fun createFromParcel(parcel: Parcel): ReelsVideo {
            return ReelsVideo(parcel)
        }

        override fun newArray(size: Int): Array<ReelsVideo?> {
            return arrayOfNulls(size)
        }
    }
}
