/*
 * Drives the folder screen end to end under Robolectric, with DeviceVideos placing videos in a
 * folder and its media store. One test walks from the home screen's folder tab to
 * FolderViewActivity. The others start FolderViewActivity directly, with a "folderName" extra
 * holding the path of a video in the folder. Every delete follows one order: select a row or use
 * its menu, confirm the dialog, idle, read the IntentSender request the activity made, delete the
 * file through DeviceVideos, then dispatch RESULT_OK for that request code so the screen lists
 * again.
 */
package com.lornerex.videoplayer.homeFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.FileRepository;
import android.VideoFolderFragment;
import android.VideoFolderFragment2;
import android.VideoFolderFragment3;
import android.VideoFragment;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.homeVideo.DeviceVideos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The home screen's folder tab opens a folder, whose screen lists the folder's videos and, on its
 * second page, the storage folder they lie in; a video's "more" menu marks it a favourite (a row
 * of playlist 99), and a selection deleted through the system's request leaves the list; the
 * second page's row menu deletes through the system's request too, and the page lists anew.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderViewActivityTest {

    /**
     * Runs after every test, pass or fail, so that favourite state kept by DeviceVideos is reset
     * before the next test checks playlist 99.
     */
    @After
    public void forgetFavourites() throws Exception {
        DeviceVideos.forgetFavourites();
    }

    @Test
    public void opensAFolderFromTheFolderTabAndMarksAFavourite() throws Exception {
        DeviceVideos.install("beach.mp4", "cat.mp4");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragment page = (VideoFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        // Moves the home video pager to page index 1, where the folder list is looked up as a
        // child fragment of the page.
        page.binding.vpVideo.setCurrentItem(1);
        VideoFolderFragment2 folders = (VideoFolderFragment2) child(page, VideoFolderFragment2.class);
        RecyclerView folderList = DeviceVideos.rows(folders.binding.rvVideo, 1);
        // Tapping the folder row starts the folder screen. Robolectric records the Intent instead
        // of launching it, so the test builds FolderViewActivity from that Intent by hand.
        folderList.getChildAt(0).performClick();

        Intent open = shadowOf(home).getNextStartedActivity();
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().get();
        // A date header, then the two videos.
        RecyclerView videos = DeviceVideos.rows(((VideoFolderFragment3) folder.videoFolderFragment).binding.rvVideo, 3);
        assertEquals("Movies", folder.binding.tvFolderName.getText().toString());
        assertEquals(3, videos.getAdapter().getItemCount());
        // The sub-folders page lists the storage folder the opened video lies in.
        VideoFolderFragment subFolders = (VideoFolderFragment) folder.folderFolderFragment;
        // The sub-folder page fills pendingPath in the background, so up to 200 idle rounds are
        // allowed for it to become non-empty.
        for (int i = 0; i < 200 && subFolders.pendingPath.isEmpty(); i++) DeviceVideos.idle();
        assertEquals("/storage/emulated/0/Movies", subFolders.pendingPath);
        // The registry view shows the path trail, here a single Movies segment with a leading
        // space and a trailing ">".
        assertEquals(" Movies >", ((TextView) subFolders.binding.registry).getText().toString());

        // Child 0 is the date header, so child 1 is the first video row.
        View row = videos.getChildAt(1);
        row.findViewById(R.id.ivMenu).performClick();
        // The "more" icon opens a popup menu whose rows are the ListView inside the latest popup
        // window's content.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Matches by menu item id rather than position, so the item is found wherever it sits
            // in the menu.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuAddFavourite) {
                menu.performItemClick(null, i, 0);
            }
        }
        String name = ((TextView) row.findViewById(R.id.tvFileName)).getText().toString();
        // The favourite is written off the main thread, so the test idles 50 rounds before looking
        // for the row's file name in playlist 99.
        for (int i = 0; i < 50; i++) DeviceVideos.idle();
        assertTrue(DeviceVideos.playlist(99).contains(name));
    }

    /** A folder lists its own videos, not those of a folder whose name begins with its name. */
    @Test
    public void aFolderListsNoVideoOfASiblingFolderItsNameBegins() throws Exception {
        File dir = DeviceVideos.install("beach.mp4", "cat.mp4");
        // Puts trip.mp4 in a sibling folder named Movies2 beside dir. A match on the folder path's
        // prefix alone would add that video to this folder's list.
        DeviceVideos.installBeside(dir, "Movies2", "trip.mp4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderViewActivity.class)
                .putExtra("folderName", new File(dir, "beach.mp4").getPath());
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().get();
        // A date header, then the folder's two videos.
        RecyclerView videos = DeviceVideos.rows(((VideoFolderFragment3) folder.videoFolderFragment).binding.rvVideo, 3);
        // Three items means only beach.mp4 and cat.mp4 are listed, under one header.
        assertEquals(3, videos.getAdapter().getItemCount());
    }

    @Test
    public void aDeleteOnTheFolderScreenListsTheFolderAgain() throws Exception {
        File dir = DeviceVideos.install("beach.mp4", "cat.mp4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderViewActivity.class)
                .putExtra("folderName", new File(dir, "beach.mp4").getPath());
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().get();
        RecyclerView videos = DeviceVideos.rows(((VideoFolderFragment3) folder.videoFolderFragment).binding.rvVideo, 3);
        // A long click starts the selection with the first video row.
        videos.getChildAt(1).performLongClick();
        folder.binding.tvDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceVideos.idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(folder).getLastIntentSenderRequest();
        // The system deletes the file and its row, then answers yes.
        String name = ((TextView) videos.getChildAt(1).findViewById(R.id.tvFileName)).getText().toString();
        // The row still shows the selected video, because nothing refreshes the list before the
        // result arrives.
        DeviceVideos.delete(dir, name);
        // Dispatching through the activity's result registry with the recorded request code
        // delivers RESULT_OK to the launcher that made the request, which then has to reload the
        // folder.
        folder.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        DeviceVideos.rows(videos, 2);
        // The header plus the one remaining video gives 2.
        assertEquals(2, videos.getAdapter().getItemCount());
    }

    @Test
    public void afterARotationADeleteStillListsTheFolderAgain() throws Exception {
        File dir = DeviceVideos.install("beach.mp4", "cat.mp4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderViewActivity.class)
                .putExtra("folderName", new File(dir, "beach.mp4").getPath());
        // recreate() destroys and rebuilds the activity as a rotation does. The result launcher
        // registered by the new instance must still receive the delete answer.
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().recreate().get();
        // The screen shows the videos page its fragment manager restored.
        VideoFolderFragment3 page = (VideoFolderFragment3) folder.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFolderFragment3).findFirst().get();
        RecyclerView videos = DeviceVideos.rows(page.binding.rvVideo, 3);
        videos.getChildAt(1).performLongClick();
        folder.binding.tvDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceVideos.idle();
        // The request is read from the recreated activity, so it is the new instance that must
        // have issued it.
        ShadowActivity.IntentSenderRequest request = shadowOf(folder).getLastIntentSenderRequest();
        DeviceVideos.delete(dir, ((TextView) videos.getChildAt(1).findViewById(R.id.tvFileName)).getText().toString());
        folder.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        DeviceVideos.rows(videos, 2);
        assertEquals(2, videos.getAdapter().getItemCount());
    }

    @Test
    public void aRowMenuDeleteOnTheFolderPageAsksTheSystemAndListsAgain() throws Exception {
        File dir = DeviceVideos.install("beach.mp4", "cat.mp4");
        // Registering OthersVideos under the media store authority makes every direct delete throw
        // SecurityException. The page therefore has to go through the system's delete request,
        // which the test answers.
        Robolectric.setupContentProvider(OthersVideos.class, MediaStore.AUTHORITY);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderViewActivity.class)
                .putExtra("folderName", new File(dir, "beach.mp4").getPath());
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().get();
        VideoFolderFragment page = (VideoFolderFragment) folder.folderFolderFragment;
        for (int i = 0; i < 200 && page.pendingPath.isEmpty(); i++) DeviceVideos.idle();
        // This host has no /storage/emulated/0: the page opens the test's folder as a folder row's
        // tap does (ActivityClickListener kind 0).
        ((FileRepository) page.viewModel.getValue()).scanPath(dir.getPath());
        // The folder holds two videos, so this page shows two rows with no header.
        RecyclerView rows = DeviceVideos.rows((RecyclerView) page.binding.mSecondary, 2);
        View row = rows.getChildAt(0);
        row.findViewById(R.id.ivMenu).performClick();
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuDelete) {
                menu.performItemClick(null, i, 0);
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceVideos.idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(folder).getLastIntentSenderRequest();
        // The request must exist, because OthersVideos refuses the direct delete.
        assertNotNull(request);
        // The system deletes the file and its row, then answers yes (SwitchingCallback kind 13).
        DeviceVideos.delete(dir, ((TextView) row.findViewById(R.id.tvFileName)).getText().toString());
        folder.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        // After the yes, the page lists again. The test waits, up to 200 rounds, for pendingPath
        // to move off the test folder, and expects it back at the storage root's Movies folder.
        for (int i = 0; i < 200 && page.pendingPath.equals(dir.getPath()); i++) DeviceVideos.idle();
        assertEquals("/storage/emulated/0/Movies", page.pendingPath);
    }

    @Test
    public void aFolderPagesVideoShowsItsLengthAfterAFolderRow() throws Exception {
        File dir = DeviceVideos.install("beach.mp4", "cat.mp4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderViewActivity.class)
                .putExtra("folderName", new File(dir, "beach.mp4").getPath());
        FolderViewActivity folder = Robolectric.buildActivity(FolderViewActivity.class, open).setup().get();
        VideoFolderFragment page = (VideoFolderFragment) folder.folderFolderFragment;
        for (int i = 0; i < 200 && page.pendingPath.isEmpty(); i++) DeviceVideos.idle();
        // The storage root lists the folder; its row (no length) is then bound again to a video.
        ((FileRepository) page.viewModel.getValue()).scanPath(dir.getParent());
        RecyclerView rows = DeviceVideos.rows((RecyclerView) page.binding.mSecondary, 1);
        ((FileRepository) page.viewModel.getValue()).scanPath(dir.getPath());
        rows = DeviceVideos.rows(rows, 2);
        TextView length = rows.getChildAt(0).findViewById(R.id.tvDuration);
        assertEquals(View.VISIBLE, length.getVisibility());
        // The length is shown as two-digit minutes and seconds.
        assertEquals("01:01", length.getText().toString());
    }

    /** The store of Android 11 and later: a video the app does not own goes only by the system's request. */
    public static class OthersVideos extends DeviceVideos {
        /**
         * Every delete through this provider throws, whatever the uri or selection; query and the
         * other operations come from DeviceVideos.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { throw new SecurityException("not the owner"); }
    }

    /** The list inside a popup's content (a popup menu's rows). */
    public static ListView find(View view) {
        // Searches depth first. A ListView is returned as is, a ViewGroup's children are searched
        // in order and the first ListView found wins. Any other view, or a tree with no ListView,
        // yields null.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = find(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static Fragment child(Fragment page, Class<?> type) {
        // Returns the first child fragment of page that is an instance of type. Optional.get
        // throws NoSuchElementException when no such fragment is attached.
        return page.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
