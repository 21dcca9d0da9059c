/*
 * Parcelable record for one folder of videos with its name, path, thumbnail path, modification
 * time, total size, video list, selection flag and count; equality and hashing go by path.
 */
package com.lornerex.videoplayer.videoPlayer.itemClass;

import android.ParcelCreator;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoFolder implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(thumbnailPath);
        dest.writeLong(lastModified);
        dest.writeLong(totalSize);
        // Each VideoFile in the list is written by its own writeToParcel behind a length prefix; a
        // null list is written as -1.
        dest.writeTypedList(videos);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(videoCount);
    }

    public ArrayList<VideoFile> videos;
    public String name, path, thumbnailPath;
    public long totalSize;
    public long lastModified;
    public boolean selected;
    public int videoCount;

    public VideoFolder() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VideoFolder)
            return path.equals(((VideoFolder) obj).path);
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // A folder with no path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }


    public static final Parcelable.Creator<VideoFolder> CREATOR = new ParcelCreator(3);
}
