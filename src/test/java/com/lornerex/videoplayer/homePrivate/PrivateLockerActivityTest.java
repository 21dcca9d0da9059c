/*
 * Drives PrivateLockerActivity under Robolectric: its two tabs, its recovery and change-PIN menu
 * items, and rows built from small files written into the ".private" folder under the public
 * "Video Player" directory. Each row test writes the files, builds the activity, and then waits in
 * showRows until the adapter holds the expected count before it touches child views. A day header
 * takes child 0, so videos start at child 1. Row menus are read from the application's latest
 * popup window, and deletes are confirmed through the AlertDialog's positive button.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.OperationResult;
import android.PrefsAdRequestHelper;
import android.VideoPlayerCallback;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvivia.R;
import com.lornerex.videoplayer.homeFolder.FolderViewActivityTest;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrivateLockerActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    /** Waits until the locker's list holds count rows, then lays them out. */
    private static void showRows(RecyclerView list, int count) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds. The sleep gives work on other threads time
        // to post back, and idle() runs what reached the main looper. The loop ends early once the
        // count matches; if it never does, it just stops and the test's own asserts report the
        // miss.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout the RecyclerView attaches no children, so getChildAt would
        // return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void lockerShowsItsTabsAndOpensTheRecoverySettings() {
        PrivateLockerActivity activity = Robolectric.buildActivity(PrivateLockerActivity.class).setup().get();
        // The locker shows exactly 2 tabs.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        // The menu handler is called directly with a RoboMenuItem, so no options menu has to be
        // inflated or opened.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuRecovery));
        assertEquals(PinRecoveryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPinFromTheMenuReplacesThisLocker() {
        ActivityController<PrivateLockerActivity> controller = Robolectric.buildActivity(PrivateLockerActivity.class).setup();
        PrivateLockerActivity activity = controller.get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuModifyPin));
        // The PIN screen is started for a result, which is what lets the test answer it.
        Intent pin = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        // The default is false, so a launch without the extra fails here.
        assertTrue(pin.getBooleanExtra("isResetPin", false));

        // RESULT_OK with an empty intent is all the locker is given; it must then finish itself.
        shadowOf(activity).receiveResult(pin, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedLockedVideoPlaysThatVideo() throws Exception {
        // Files.write fails when the parent folder is missing, so the folder is made first.
        File locker = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private");
        locker.mkdirs();
        Files.write(new File(locker, "a.mp4").toPath(), new byte[]{1});
        Files.write(new File(locker, "b.mp4").toPath(), new byte[]{2});
        PrivateLockerActivity activity = Robolectric.buildActivity(PrivateLockerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        // A header for the day, then the two videos.
        showRows(list, 3);
        // For children 1 and 2, the tapped row's displayed name must equal the file at the
        // intent's position in videoList. A missing position extra falls back to -1, and get(-1)
        // then throws.
        for (int i = 1; i < 3; i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tvFileName)).getText().toString();
            row.performClick();
            Intent player = shadowOf(activity).getNextStartedActivity();
            ArrayList<VideoFile> videos = player.getParcelableArrayListExtra("videoList");
            assertEquals(name, new File(videos.get(player.getIntExtra("position", -1)).path).getName());
        }
    }

    @Test
    public void aLockedFilesMenuInTheMusicTabLeavesItUnmarked() throws Exception {
        File locker = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private");
        locker.mkdirs();
        Files.write(new File(locker, "a.mp4").toPath(), new byte[]{1});
        PrivateLockerActivity activity = Robolectric.buildActivity(PrivateLockerActivity.class).setup().get();
        // This list is reached through the music fragment's binding; the video tests find theirs
        // with findViewById(R.id.rvVideo).
        RecyclerView list = activity.privateMusicFragment.binding.rvVideo;
        // 2 rows: the header and the one locked file.
        showRows(list, 2);
        list.getChildAt(1).findViewById(R.id.ivMenu).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Idling and laying out again rebinds the row after the popup, so the heart's visibility
        // reflects whatever the menu did.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The file is no favourite: the row shows no heart.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ivFav).getVisibility());
    }

    @Test
    public void aLockedVideosDeleteRemovesItsFile() throws Exception {
        File locker = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private");
        locker.mkdirs();
        File video = new File(locker, "a.mp4");
        Files.write(video.toPath(), new byte[]{1});
        PrivateLockerActivity activity = Robolectric.buildActivity(PrivateLockerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        showRows(list, 2);
        list.getChildAt(1).findViewById(R.id.ivMenu).performClick();
        // The locked file has no media store row (the lock took it out), so it goes directly.
        ListView menu = FolderViewActivityTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // The delete item is matched by its id rather than its position, so the popup's order does
        // not matter.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuDelete) menu.performItemClick(menu, i, i);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm posted to the main looper before the file is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The delete must have removed the file from disk.
        assertFalse(video.exists());
    }

    /** A locked video deleted in the player it opened is gone from the list when the locker shows again. */
    @Test
    public void aVideoDeletedInThePlayerLeavesTheList() throws Exception {
        File locker = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private");
        locker.mkdirs();
        Files.write(new File(locker, "a.mp4").toPath(), new byte[]{1});
        Files.write(new File(locker, "b.mp4").toPath(), new byte[]{2});
        // The controller is kept so the locker can later be stopped and restarted as if the player
        // had covered it.
        ActivityController<PrivateLockerActivity> controller = Robolectric.buildActivity(PrivateLockerActivity.class).setup();
        PrivateLockerActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        showRows(list, 3);
        list.getChildAt(1).performClick();
        // The tap starts the player for a result; that intent is handed to both the player and
        // receiveResult below.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pause and stop now, so the later restart().resume() follows the same lifecycle as coming
        // back from the player.
        controller.pause().stop();
        // The player's delete: the file goes, then the player answers (VideoPlayerCallback kind 0).
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        ArrayList<VideoFile> videos = intent.getParcelableArrayListExtra("videoList");
        // The video at the intent's position is deleted from disk, and the delete must succeed.
        assertTrue(new File(videos.get(intent.getIntExtra("position", -1)).path).delete());
        new VideoPlayerCallback(player.get(), 0).onResult(OperationResult.SUCCESS);
        // The player is taken through destroy before its result code and intent are read.
        player.pause().stop().destroy();
        // The player's recorded result is passed to the locker, as the system would pass it on
        // return.
        shadowOf(activity).receiveResult(intent, shadowOf(player.get()).getResultCode(), shadowOf(player.get()).getResultIntent());
        controller.restart().resume();
        // 3 rows become 2: the header and the one video left.
        showRows(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
