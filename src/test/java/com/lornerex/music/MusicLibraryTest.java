package com.lornerex.music;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.ArtistTracksAdapter;
import android.AppPreferences;
import android.PrefsAdRequestHelper;
import android.Track;
import android.TracksAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The music page of the home screen over a media store holding three songs of two artists in two
 * folders: its tabs list the tracks, albums, artists and folders.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Before
    public void mediaStoreWithThreeSongs() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        // The app keeps its preferences in static fields, which outlive the previous test's Application.
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = PrefsAdRequestHelper.prefs;
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MusicStore.install();
        MusicStore.song(1, "Blue", "Band", "First", "Music/Band/blue.mp3");
        MusicStore.song(2, "Red", "Band", "First", "Music/Band/red.mp3");
        MusicStore.song(3, "Green", "Singer", "Solo", "Download/green.mp3");
    }

    @After
    public void tearDown() {
        MusicStore.tearDown();
    }

    @Test
    public void theMusicTabListsTracksAlbumsArtistsAndFolders() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        assertEquals("Blue", text(tracks.getChildAt(0)));
        waitForRows(home, R.id.albums_list, 2);
        waitForRows(home, R.id.artists_list, 2);
        waitForRows(home, R.id.folders_list, 2);
    }

    @Test
    public void anAlbumAndAnArtistOpenWithTheirTracks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView albums = waitForRows(home, R.id.albums_list, 2);
        tap(albums.getChildAt(0));
        Intent albumIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(TracksActivity.class.getName(), albumIntent.getComponent().getClassName());
        TracksActivity album = Robolectric.buildActivity(TracksActivity.class, albumIntent).setup().get();
        // BaseActivity's own check finishes its screens outside the app's install folder, and a
        // finishing screen binds no rows: the list's adapter holds the album's tracks.
        RecyclerView albumTracks = waitForRows(album, R.id.tracksList, 2);
        assertEquals("First", ((TextView) album.findViewById(R.id.albumName)).getText().toString());
        assertEquals("Blue", ((TracksAdapter) albumTracks.getAdapter()).items.get(0).title);

        RecyclerView artists = waitForRows(home, R.id.artists_list, 2);
        tap(artists.getChildAt(1));
        Intent artistIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ArtistActivity.class.getName(), artistIntent.getComponent().getClassName());
        ArtistActivity artist = Robolectric.buildActivity(ArtistActivity.class, artistIntent).setup().get();
        assertEquals("Singer", ((TextView) artist.findViewById(R.id.artistName)).getText().toString());
        RecyclerView artistAlbums = waitForRows(artist, R.id.artistList, 1);
        assertEquals("Green", ((Track) ((ArtistTracksAdapter) artistAlbums.getAdapter()).moreAlbums.get(0)).title);
    }

    static RecyclerView waitForRows(android.app.Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
        }
        assertEquals(count, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the first view of a row that listens to taps. */
    static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first text of a row. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
