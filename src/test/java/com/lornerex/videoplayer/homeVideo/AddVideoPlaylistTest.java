/*
 * Walks a playlist's add-videos flow against the DeviceVideos media store. PlaylistActivity for
 * playlist 99 starts AddVideoPlaylist with the same id. A ticked video from the Movies folder is
 * added, and a toast confirms it. A second AddVideoPlaylist then shows that video without a
 * checkbox and refuses it with already_in_playlist. Playlist 99 is emptied after the test because
 * its data outlives the test.
 */
package com.lornerex.videoplayer.homeVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvivia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A playlist's "add videos" opens the folders, a folder's ticked video goes into the playlist,
 * and a video already in it is refused with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVideoPlaylistTest {

    @After
    public void forgetFavourites() throws Exception {
        // Other tests count the favourites, so playlist 99 must be empty again after this one.
        DeviceVideos.forgetFavourites();
    }

    @Test
    public void addsATickedVideoOfAFolderAndRefusesOneAlreadyIn() throws Exception {
        // One three-byte video in a folder named Movies, with its media store row.
        DeviceVideos.install("surf.mp4");
        // The favourites (playlist 99) are the playlist a first run makes.
        Intent intent = new Intent().putExtra("playlistId", 99).putExtra("playlistName", "Favourite Videos");
        ActivityController<PlaylistActivity> controller = Robolectric.buildActivity(PlaylistActivity.class, intent).setup();
        PlaylistActivity playlist = controller.get();
        playlist.binding.addVideos.performClick();
        Intent open = shadowOf(playlist).getNextStartedActivity();
        // The default is 0, so a missing extra fails rather than matching.
        assertEquals(99, open.getIntExtra("playlistId", 0));

        AddVideoPlaylist add = Robolectric.buildActivity(AddVideoPlaylist.class, open).setup().get();
        // row() polls until the folder list shows "Movies", because the rows arrive after the
        // screen's own loading.
        PlaylistActivityTest.row(add.binding.rvFolders, "Movies").performClick();
        View video = PlaylistActivityTest.row(add.binding.rvPlaylistsFiles, "surf.mp4");
        video.findViewById(R.id.cbSelect).performClick();
        add.binding.btnAddVideos.performClick();
        // Waits until the screen finishes. Each DeviceVideos.idle() sleeps 10 ms and then runs the
        // main looper, so 200 rounds give about two seconds.
        for (int i = 0; i < 200 && !add.isFinishing(); i++) DeviceVideos.idle();
        assertEquals(add.getString(R.string.files_added_to_playlist), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(DeviceVideos.playlist(99).contains("surf.mp4"));
        // The playlist screen is cycled as if it were returning to the front, so it shows the
        // playlist as it is now.
        controller.pause().stop().restart().start().resume();
        // row() throws AssertionError when no row shows the name, so this line is the check that
        // the video was added.
        PlaylistActivityTest.row(playlist.binding.rvVideo, "surf.mp4");

        // The same intent opens a second add screen for playlist 99.
        AddVideoPlaylist again = Robolectric.buildActivity(AddVideoPlaylist.class, open).setup().get();
        PlaylistActivityTest.row(again.binding.rvFolders, "Movies").performClick();
        video = PlaylistActivityTest.row(again.binding.rvPlaylistsFiles, "surf.mp4");
        // A video that is already in the playlist shows no checkbox.
        assertEquals(View.GONE, video.findViewById(R.id.cbSelect).getVisibility());
        video.performClick();
        assertEquals(again.getString(R.string.already_in_playlist), ShadowToast.getTextOfLatestToast());
    }
}
