package android;

import android.os.Parcel;
import android.os.Parcelable;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFolder;

/**
 * Parcel creator whose item type is chosen by [type]: 2 reads a VideoFile and 3 a VideoFolder.
 * Each reads its fields in the order its writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 2:
                VideoFile video = new VideoFile();
                video.mediaId = in.readString();
                video.fileName = in.readString();
                video.sizeText = in.readString();
                video.path = in.readString();
                video.folder = in.readString();
                video.size = in.readLong();
                video.dateModified = in.readLong();
                video.duration = in.readLong();
                video.id = in.readString();
                // Booleans come as single bytes; any non-zero byte reads back as true.
                video.selected = in.readByte() != 0;
                video.hidden = in.readByte() != 0;
                video.checked = in.readByte() != 0;
                return video;
            default:
                VideoFolder folder = new VideoFolder();
                folder.name = in.readString();
                folder.path = in.readString();
                folder.thumbnailPath = in.readString();
                folder.lastModified = in.readLong();
                folder.totalSize = in.readLong();
                // A null list was written as null and reads back as null.
                folder.videos = in.createTypedArrayList(VideoFile.CREATOR);
                folder.selected = in.readByte() != 0;
                folder.videoCount = in.readInt();
                return folder;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return this.type == 2 ? new VideoFile[size] : new VideoFolder[size];
    }
}
