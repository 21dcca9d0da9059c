/*
 * Describes a folder of videos, with its own VideoFile list, and passes it between components as a
 * Parcelable. Reading mirrors writing field for field, including the nested list, so both methods
 * must keep the same order. Folders compare and hash by path.
 */
package com.ixvivia.itemClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoFolder implements Parcelable
{
	public String name, path, thumbnailPath;
	public List<VideoFile> videos;
	public long dateModified, size;
	public int videoCount;
	public boolean selected;

	/**
	 * size is not set here and stays 0 until assigned, and selected starts false.
	 */
	public VideoFolder(String name, String path, String thumbnailPath, List<VideoFile> videoFiles, long dateModified, int videoCount)
	{
		this.name = name;
		this.path = path;
		this.thumbnailPath = thumbnailPath;
		this.videos = videoFiles;
		this.dateModified = dateModified;
		this.videoCount = videoCount;
	}

	public VideoFolder(Parcel in)
	{
		this.name = in.readString();
		this.path = in.readString();
		this.thumbnailPath = in.readString();
		this.dateModified = in.readLong();
		this.size = in.readLong();
		// Each VideoFile in the list is rebuilt through VideoFile.CREATOR, matching writeTypedList
		// in writeToParcel.
		this.videos = in.createTypedArrayList(VideoFile.CREATOR);
		this.selected = in.readByte() != 0;
		this.videoCount = in.readInt();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.name);
		dest.writeString(this.path);
		dest.writeString(this.thumbnailPath);
		dest.writeLong(this.dateModified);
		dest.writeLong(this.size);
		dest.writeTypedList(this.videos);
		dest.writeByte(this.selected ? (byte) 1 : 0);
		dest.writeInt(this.videoCount);
	}

	public static final Creator<VideoFolder> CREATOR = new Creator<VideoFolder>() {
		@Override
		public VideoFolder createFromParcel(Parcel in) {
			return new VideoFolder(in);
		}

		@Override
		public VideoFolder[] newArray(int size) {
			return new VideoFolder[size];
		}
	};

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof VideoFolder)
        {
            VideoFolder vi = (VideoFolder)obj;
            return (this.path.equals(vi.path));
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        // A null path hashes to 0, so all folders without a path share one bucket.
        return this.path == null ? 0 : this.path.hashCode();
    }
}
