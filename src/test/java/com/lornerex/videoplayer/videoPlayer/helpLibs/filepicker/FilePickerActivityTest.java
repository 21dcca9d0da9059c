/*
 * Opens the file picker on a temporary folder holding one folder and one file, the way the
 * subtitle dialog opens it, taps the file's row and checks that the activity finishes with that
 * file as its result.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.filepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.ixvivia.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The subtitle file picker as the player's subtitle dialog opens it: it lists the video's folder,
 * and the tapped file comes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theTappedFileIsTheResult() throws Exception {
        File subtitle = tmp.newFile("holiday.srt");
        tmp.newFolder("extras");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePickerActivity.class);
        // The mode and start path travel as extras under the picker's own keys; the start path
        // makes the temporary folder the first listing.
        intent.putExtra("nononsense.intent.MODE", 0);
        intent.putExtra("nononsense.intent.START_PATH", tmp.getRoot().getPath());
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
        // Lets the listing finish loading before the list is inspected.
        ShadowLooper.idleMainLooper();

        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(R.id.fragment)).getChildAt(0);
        // "..", then the folder, then the file.
        assertEquals("extras/", list.getAdapter().getItem(1));
        // Position 2 is the file's row, after the parent entry and the folder.
        list.performItemClick(null, 2, 2);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the file as a file URI, which the player then opens.
        assertEquals(Uri.fromFile(subtitle), shadowOf(activity).getResultIntent().getData());
    }
}
