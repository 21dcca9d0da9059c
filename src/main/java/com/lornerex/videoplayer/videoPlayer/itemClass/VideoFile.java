/*
 * Parcelable record for one video file: media id, name, path, folder, size with a preformatted
 * size text, modification date, duration and selection flags. Two instances are equal when their
 * paths are equal, and hashCode follows the path to match. writeToParcel writes the fields in a
 * fixed order that any reader must follow.
 */
package com.lornerex.videoplayer.videoPlayer.itemClass;

import android.ParcelCreator;
import android.VideoStorageUtils;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoFile implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(sizeText);
        dest.writeString(path);
        dest.writeString(folder);
        dest.writeLong(size);
        dest.writeLong(dateModified);
        dest.writeLong(duration);
        dest.writeString(id);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String path, mediaId, fileName, sizeText, folder, id;
    public long duration, size, dateModified;
    public boolean selected, hidden;
    public boolean checked;

    public VideoFile(String mediaId, String fileName, long size, String path,
                     String parentPath, long dateModified, long duration, boolean selected) {
        // hashCode runs before path is assigned, so the id comes from the object's identity code,
        // not the path.
        id = Integer.toHexString(hashCode());
        this.mediaId = mediaId;
        this.dateModified = dateModified;
        this.size = size;
        this.fileName = fileName;
        this.path = path;
        folder = parentPath;
        this.duration = duration;
        // sizeText is computed once here; changing size later does not update it.
        sizeText = VideoStorageUtils.formatFileSize(size);
        this.selected = selected;
        checked = false;
    }

    /**
     * Leaves every field at its default, so id and sizeText stay null unless set directly.
     */
    public VideoFile() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VideoFile)
            return path.equals(((VideoFile) obj).path);
        // For any other type Object.equals compares identity, which is false here.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equal paths give equal codes; with no path yet (as when the constructor takes id) the
        // object's own code.
        return path == null ? super.hashCode() : path.hashCode();
    }


    public static final Parcelable.Creator<VideoFile> CREATOR = new ParcelCreator(2);
}
