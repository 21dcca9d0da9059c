/*
 * Builds a folder holding one video, writes it to a Parcel, rewinds the parcel and rebuilds it
 * through CREATOR. The test then checks that the folder's fields, and the nested video's path, id,
 * date and selection flag, come back as written.
 */
package com.lornerex.videoplayer.videoPlayer.itemClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A folder crosses a parcel with its videos, each field read back where it was written. */
@RunWith(RobolectricTestRunner.class)
public class VideoFolderTest {
    @Test
    public void folderAndItsVideosCrossAParcel() {
        VideoFile video = new VideoFile("Holiday", "Movies", 1000L, "/sdcard/Movies/holiday.mp4", "/sdcard/Movies", 60000L, 1024L, true);
        VideoFolder folder = new VideoFolder();
        folder.name = "Movies";
        folder.path = "/sdcard/Movies";
        folder.totalSize = 1024L;
        folder.videoCount = 1;
        folder.videos = new ArrayList<>();
        folder.videos.add(video);

        Parcel parcel = Parcel.obtain();
        folder.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end of what was written; without the rewind,
        // createFromParcel would start reading past the folder's data.
        parcel.setDataPosition(0);
        VideoFolder read = VideoFolder.CREATOR.createFromParcel(parcel);

        assertEquals(folder.path, read.path);
        assertEquals(1024L, read.totalSize);
        assertEquals(1, read.videoCount);
        VideoFile readVideo = read.videos.get(0);
        assertEquals(video.path, readVideo.path);
        // The sixth constructor argument, 60000L, is what comes back as dateModified.
        assertEquals(60000L, readVideo.dateModified);
        assertEquals(video.id, readVideo.id);
        // The last constructor argument, true, is the flag that must survive the round trip.
        assertTrue(readVideo.selected);
    }
}
