/*
 * Holds one video's metadata and carries it between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. hexId is written too, so a copy keeps the sender's id instead of a fresh one. Equality
 * and hashing go by path alone.
 */
package com.ixvivia.itemClass;

import android.os.Parcel;
import android.os.Parcelable;
import android.sv;
import android.vc1;

public class VideoFile implements Parcelable
{
	/**
	 * Field initializers run before any constructor body, and the Parcel constructor then replaces
	 * this hexId with the one it reads.
	 */
	public String title, folderName, durationText, path, thumbnailPath, hexId = Integer.toHexString(hashCode());
	public long duration, size, dateModified;
	public boolean selected, checked, favorite;

	/**
	 * selected is not a parameter and starts false. durationText is derived once here from
	 * duration and is not recomputed if duration changes later.
	 */
	public VideoFile(String title, String folderName, long duration, String path, String thumbnailPath, long size, long dateModified, boolean checked, boolean favorite)
	{
		this.title = title;
		this.size = size;
		this.duration = duration;
		this.folderName = folderName;
		this.path = path;
		this.thumbnailPath = thumbnailPath;
		this.dateModified = dateModified;
		this.durationText = vc1.A(duration);
		this.checked = checked;
		this.favorite = favorite;
	}
	
	public VideoFile(Parcel in)
	{
		this.title = in.readString();
		this.folderName = in.readString();
		this.durationText = in.readString();
		this.path = in.readString();
		this.thumbnailPath = in.readString();
		this.duration = in.readLong();
		this.size = in.readLong();
		this.dateModified = in.readLong();
		this.hexId = in.readString();
		// Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
		// back as true.
		this.selected = in.readByte() != 0;
		this.checked = in.readByte() != 0;
		this.favorite = in.readByte() != 0;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.title);
		dest.writeString(this.folderName);
		dest.writeString(this.durationText);
		dest.writeString(this.path);
		dest.writeString(this.thumbnailPath);
		dest.writeLong(this.duration);
		dest.writeLong(this.size);
		dest.writeLong(this.dateModified);
		dest.writeString(this.hexId);
		dest.writeByte(this.selected ? (byte) 1: 0);
		dest.writeByte(this.checked ? (byte) 1: 0);
		dest.writeByte(this.favorite ? (byte) 1: 0);
	}

	public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
		@Override
		public VideoFile createFromParcel(Parcel in) {
			return new VideoFile(in);
		}

		@Override
		public VideoFile[] newArray(int size) {
			return new VideoFile[size];
		}
	};

	public boolean exists()
	{
		return sv.c(this.path);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof VideoFile)
		{
			VideoFile vi = (VideoFile)obj;
			return (this.path.equals(vi.path));
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		// Equal paths give equal codes; with no path yet (as when hexId is taken) the object's own code.
		return this.path == null ? super.hashCode() : this.path.hashCode();
	}
}
