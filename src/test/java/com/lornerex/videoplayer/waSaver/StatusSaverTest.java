/*
 * Drives the status saver end to end under Robolectric. Each test points a content provider at a
 * fresh folder in the cache directory and writes status files into it. It then builds WAActivity
 * either through home's explore tab and the folder picker, or with the folder already recorded as
 * granted. The list is laid out at a fixed size so its item views exist, and clicks on them lead
 * to the viewer, to saving into the public Pictures folder, and to the saved statuses' screen,
 * which is built afterwards and reads that folder.
 */
package com.lornerex.videoplayer.waSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.FileInfo2;
import android.Manifest;
import android.app.Activity;
import android.PrefsAdRequestHelper;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The status saver, opened from home's explore tab, on a statuses folder that the user grants and
 * that holds an image and a video: the list, the viewer, saving into the app's folder and the saved
 * statuses' screen, and an empty folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    @Before
    public void statusFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // The provider's folder is a static field, so it is set before the provider is registered
        // and is replaced on each test with a folder under that test's cache directory.
        StatusFolderProvider.folder = new File(context.getCacheDir(), "Statuses");
        StatusFolderProvider.folder.mkdirs();
        // Registers the provider under its authority so that the tree URI handed to the activity
        // resolves to this folder through the content resolver.
        Robolectric.setupContentProvider(StatusFolderProvider.class, StatusFolderProvider.AUTHORITY);
        // A provider on the "media" authority, so that the app's media-store queries and inserts
        // have somewhere to go.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The app keeps its preferences in a static field, which outlives the previous test's
        // Application; each test starts on its own Application's file.
        PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", 0);
    }

    /** The folder as an earlier run left it granted. */
    private static void granted() {
        Context context = RuntimeEnvironment.getApplication();
        // Flags 3 combine the read and write grant flags; the activity can then find the
        // permission as persisted, as if a picker had granted it earlier.
        context.getContentResolver().takePersistableUriPermission(StatusFolderProvider.treeUri(), 3);
        // The activity looks the folder up under "WAPath"; commit writes it synchronously, before
        // the activity is built.
        PrefsAdRequestHelper.prefs.edit()
                .putString("WAPath", StatusFolderProvider.treeUri().toString()).commit();
    }

    private static void write(String name, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(StatusFolderProvider.folder, name))) {
            out.write(text.getBytes());
        }
    }

    /** Home, launched through the manifest with WhatsApp installed, its explore tab and WhatsApp icon: the intent it starts. */
    private static Intent openFromHome() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing the package makes the package manager report WhatsApp, which the explore
        // tab's icon needs before it starts the status saver.
        shadowOf(context.getPackageManager()).installPackage(whatsApp);
        // The device's primary storage, where the folder picker opens.
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", UserHandle.getUserHandleForUid(0),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Grants the media permissions up front so home does not stop at a permission request
        // before its tabs can be used.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvExplore).performClick();
        // Runs what the tab click posted to the main looper, so the explore tab's views are in
        // place before the icon is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivWP).performClick();
        // The shadow records activities started rather than starting them; the test builds the
        // activity itself from this intent.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Whether the manifest names the package among its queries: from Android 11 the icon's
     * getPackageInfo and the open button's launch intent see WhatsApp only then (Robolectric shows
     * every installed package).
     */
    private static boolean queried(String packageName) throws Exception {
        // Parses the project's real manifest from the module directory, where Robolectric tests
        // run.
        NodeList packages = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("package");
        for (int i = 0; i < packages.getLength(); i++) {
            Element element = (Element) packages.item(i);
            // Only a package element directly inside queries counts; a package named elsewhere in
            // the manifest does not.
            if (element.getParentNode().getNodeName().equals("queries") && element.getAttribute("android:name").equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Lets posted work such as the list's loading finish before layout, so the adapter already
        // holds the items.
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out at a fixed 1080 by 1920 size; until layout,
        // findViewHolderForAdapterPosition returns null and item clicks are impossible.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsTheImageAndTheVideoOfTheFolder() throws Exception {
        write("a.jpg", "image");
        write("b.mp4", "video");
        Intent intent = openFromHome();
        assertEquals(WAActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(queried("com.whatsapp"));
        WAActivity activity = Robolectric.buildActivity(WAActivity.class, intent).setup().get();
        // No folder is granted yet: the access button, its dialog's "allow" and the folder picker.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.accessLayout).getVisibility());
        activity.findViewById(R.id.grantAccess).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allow).performClick();
        // The "allow" button starts the folder picker for a result; the shadow holds that request
        // so the test can answer it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Answers the picker with the provider's tree URI, as a user choosing the statuses folder
        // would; the access layout should then hide and the list load.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(StatusFolderProvider.treeUri()));
        assertEquals(View.GONE, activity.findViewById(R.id.accessLayout).getVisibility());
        RecyclerView list = laidOut(activity.findViewById(R.id.rvStatuses));
        // Two items, one for each file written: the image and the video.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.noFound).getVisibility());
        View video = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mp4PlayImg);
        View image = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mp4PlayImg);
        // VISIBLE is 0 and GONE is 8, so a sum of 8 is expected when one play icon shows and the
        // other is gone, whichever position the video takes.
        assertEquals(View.VISIBLE + View.GONE, video.getVisibility() + image.getVisibility());
    }

    @Test
    public void emptyFolderShowsNoStatus() {
        granted();
        WAActivity activity = Robolectric.buildActivity(WAActivity.class).setup().get();
        // Runs the folder load posted to the main looper before checking which view shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvStatuses).getVisibility());
    }

    @Test
    public void openingAVideoShowsItInTheViewer() throws IOException {
        granted();
        write("b.mp4", "video");
        WAActivity activity = Robolectric.buildActivity(WAActivity.class).setup().get();
        RecyclerView list = laidOut(activity.findViewById(R.id.rvStatuses));
        // The card click starts the viewer with the status as a FileInfo2 extra, checked next by
        // its title.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewWAMediaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("b.mp4", ((FileInfo2) opened.getSerializableExtra("status")).getTitle());

        // Builds the viewer from the intent the list started, so it reads the same status extra.
        ViewWAMediaActivity viewer = Robolectric.buildActivity(ViewWAMediaActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_full).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.image_full).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.download).getVisibility());
        assertTrue(viewer.findViewById(R.id.video_full) instanceof VideoView);
    }

    @Test
    public void savingCopiesTheStatusAndTheSavedScreenListsIt() throws IOException {
        granted();
        write("a.jpg", "image");
        WAActivity activity = Robolectric.buildActivity(WAActivity.class).setup().get();
        RecyclerView list = laidOut(activity.findViewById(R.id.rvStatuses));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSave).performClick();
        // Runs the save's posted work so the copied file exists before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name) + "/Whatsapp Status/a.jpg");
        assertTrue(saved.exists());
        // 5 is the byte length of "image", the text written to a.jpg, so the copy holds the whole
        // file.
        assertEquals(5, saved.length());

        // Built after the save, so its list reads the Pictures folder that now holds a.jpg.
        SavedWAActivity savedScreen = Robolectric.buildActivity(SavedWAActivity.class).setup().get();
        RecyclerView savedList = laidOut(savedScreen.findViewById(R.id.RvMyStories));
        assertEquals(View.VISIBLE, savedList.getVisibility());
        assertEquals(1, savedList.getAdapter().getItemCount());
    }
}
