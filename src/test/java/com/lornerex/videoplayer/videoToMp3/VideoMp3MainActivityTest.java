/*
 * Walks the video to MP3 screen from the home screen and the gallery through conversion, playback
 * and deletion under Robolectric. Two shadows stand in for the device here: Media answers media
 * store queries with one video in Movies, and Scanner finishes every scan at once. Background
 * work, such as the gallery's model and FFmpegKit sessions, is awaited with idleUntil, which polls
 * while running the main looper. Activity results are passed by hand: the started-for-result
 * intent is read, the gallery is built from it, and its result intent is delivered back to the
 * screen.
 */
package com.lornerex.videoplayer.videoToMp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AudioItem;
import android.ExploreFragment;
import android.PrefsAdRequestHelper;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.music.TrackActivity;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.gallery.GalleryMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Video to MP3 from the start: home's explore tab opens the screen (its MP3 icon is
 * SocialAppClickListener 6), its "Select video" opens the gallery for one video, the chosen video
 * is converted by FFmpegKit (its stand-in copies the bytes) into "Audios Convert", the success
 * dialog shows and the file is listed; a video that cannot be read ends in the failure toast and
 * nothing is listed; a converted file plays, and its menu shows its properties and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoMp3MainActivityTest.Scanner.class)
public class VideoMp3MainActivityTest {
    /**
     * The public Movies folder, where the tests write the videos to convert.
     */
    static final File MOVIES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

    /** The media store with one video, in Movies. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, and addRow needs exactly
            // one value per column, so a projection of any length but two makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The same row is returned for every query: the folder name "Movies", then the path of
            // clip.mp4 in Movies.
            cursor.addRow(new Object[]{"Movies", new File(MOVIES, "clip.mp4").getPath()});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The media scanner, which ends each scan as a device's does. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * The callback runs once per path, on the calling thread and before scanFile returns, with
         * a file uri for that path; the MIME types are ignored.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    /**
     * The prefs are static and set before each test; the permission grants mean no screen stops to
     * ask for media access.
     */
    @Before
    public void openPrefs() {
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
    }

    /**
     * The full path from the home screen: tile, screen, gallery, conversion, success dialog and
     * list.
     */
    @Test
    public void aVideoPickedInTheGalleryIsConvertedAndListed() throws Exception {
        MOVIES.mkdirs();
        // Three bytes are enough to make a readable, non-empty source; the conversion copies them
        // into the output.
        try (FileOutputStream out = new FileOutputStream(new File(MOVIES, "clip.mp4"))) {
            out.write(new byte[]{1, 2, 3});
        }

        // Home's explore tab, and its video to MP3 tile.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling next lets the tab's fragment transaction commit, so the fragment is in the
        // manager.
        home.findViewById(R.id.tvExplore).performClick();
        ShadowLooper.idleMainLooper();
        // Keeps the last ExploreFragment found; if none is present, the click below throws a
        // NullPointerException.
        ExploreFragment explore = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExploreFragment) {
                explore = (ExploreFragment) fragment;
            }
        }
        explore.requireView().findViewById(R.id.ivVideoMp3).performClick();
        // The tile only starts the screen; the test builds that screen from the started intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoMp3MainActivity.class.getName(), next.getComponent().getClassName());
        VideoMp3MainActivity activity = Robolectric.buildActivity(VideoMp3MainActivity.class, next).setup().get();
        // Before any conversion the folder holds no converted file, so the empty view shows.
        assertEquals(View.VISIBLE, activity.binding.llEmpty.getVisibility());

        // The gallery, opened for one video, on the media store's videos: its folder, then the
        // video, then convert.
        Robolectric.setupContentProvider(Media.class, "media");
        // The screen asks the gallery for a result, read back from the started-for-result record.
        activity.binding.btnSelectVideo.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GalleryMainActivity.class.getName(), request.getComponent().getClassName());
        GalleryMainActivity gallery = Robolectric.buildActivity(GalleryMainActivity.class, request).setup().get();
        RecyclerView folders = (RecyclerView) gallery.binding.cacheDispatcher;
        // The gallery's model loads on a background thread; the adapter appears only once it has
        // posted its result.
        idleUntil(() -> folders.getAdapter() != null);
        // Children exist only after a measure and layout, and getChildAt depends on them.
        layOut(folders);
        // Media's single row gives exactly one folder.
        assertEquals(1, folders.getAdapter().getItemCount());
        folders.getChildAt(0).performClick();
        RecyclerView files = (RecyclerView) gallery.binding.waitingListeners;
        layOut(files);
        View convert = (View) gallery.binding.currentRequests;
        // Converting with nothing selected only shows the "select video" toast and returns no
        // result.
        convert.performClick();
        assertEquals(gallery.getString(R.string.select_video), ShadowToast.getTextOfLatestToast());
        files.getChildAt(0).performClick();
        convert.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // Delivers the gallery's result to the screen, as the system would after the gallery
        // finishes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());

        // The output is named after the source, "clip", with "_vPlayer.mp3" added, in "Audios
        // Convert".
        String output = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert"), "clip_vPlayer.mp3").getPath();
        // Waits for both the conversion to finish and the list to refresh, since they end on other
        // threads.
        idleUntil(() -> activity.adapter.getItemCount() == 1 && ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, activity.binding.clData.getVisibility());
        assertEquals(View.GONE, activity.binding.llEmpty.getVisibility());
        assertEquals(output, ((AudioItem) activity.adapter.getCurrentList().get(0)).path);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The success dialog is recognised by its tvSuccessful view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccessful));
    }

    /**
     * A path that was never created must end in the failure toast, with no output file and an
     * empty list.
     */
    @Test
    public void anUnreadableVideoEndsInTheFailureToast() throws Exception {
        VideoMp3MainActivity activity = Robolectric.buildActivity(VideoMp3MainActivity.class).setup().get();
        activity.binding.btnSelectVideo.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String gone = new File(MOVIES, "gone.mp4").getPath();
        // The result intent is built by hand with the "filePaths" list the gallery returns.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("filePaths", new ArrayList<>(Collections.singletonList(gone))));
        // Conversion fails on a background thread, so the test waits until the toast text matches.
        idleUntil(() -> activity.getString(R.string.conversion_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert"), "gone_vPlayer.mp3").exists());
        assertEquals(0, activity.adapter.getItemCount());
    }

    /**
     * Closes the screen while a conversion is still running and expects no dialog once it
     * finishes.
     */
    @Test
    public void aConversionEndingAfterTheScreenClosedShowsNoDialog() throws Exception {
        MOVIES.mkdirs();
        File clip = new File(MOVIES, "late.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        ActivityController<VideoMp3MainActivity> controller = Robolectric.buildActivity(VideoMp3MainActivity.class).setup();
        VideoMp3MainActivity activity = controller.get();
        activity.binding.btnSelectVideo.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("filePaths", new ArrayList<>(Collections.singletonList(clip.getPath()))));
        // Back pressed while it converts: the success dialog would meet a gone window (BadTokenException).
        activity.finish();
        // Takes the activity through its whole teardown before the conversion's result can reach
        // it.
        controller.pause().stop().destroy();
        // The progress view going GONE marks the end of the conversion, even with the screen
        // already destroyed.
        idleUntil(() -> activity.binding.progress.getVisibility() == View.GONE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Builds a converted file directly and drives the row click and the row's menu.
     */
    @Test
    public void aConvertedFilePlaysAndItsMenuShowsItsPropertiesAndDeletesIt() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert");
        folder.mkdirs();
        File converted = new File(folder, "clip_vPlayer.mp3");
        // An empty file is enough, since only its name and existence are checked.
        converted.createNewFile();
        VideoMp3MainActivity activity = Robolectric.buildActivity(VideoMp3MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The rows must be laid out before getChildAt can return them.
        layOut(activity.binding.rvAudio);

        // A row opens the music player on its file, once the file is queued.
        activity.binding.rvAudio.getChildAt(0).performClick();
        // The music player is started only after the file is queued off the main thread, hence the
        // polling.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), player.getComponent().getClassName());
        // The "track" extra carries the file, checked by its name.
        assertTrue(player.getStringExtra("track").contains(converted.getName()));

        activity.binding.rvAudio.getChildAt(0).findViewById(R.id.ivMore).performClick();
        // The properties choice must leave a dialog showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFileInfo).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The menu is opened again to reach the delete choice.
        activity.binding.rvAudio.getChildAt(0).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted deletion and list refresh before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(converted.exists());
        // The list's last file gone, the empty view takes the list's place.
        assertEquals(View.VISIBLE, activity.binding.llEmpty.getVisibility());
    }

    /**
     * Fixed 480 by 800 exact specs give the list a size, so its adapter's rows are bound and
     * attached as children.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** The gallery's model and FFmpegKit's sessions end on background threads; runs the main looper until the check holds. */
    private static void idleUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(check.getAsBoolean());
    }
}
