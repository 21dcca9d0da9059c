package com.lornerex.videoplayer.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The gallery, opened as a caller opens it, lists the folders of the media store's videos, opens
 * one and hands the chosen file back in the result's "filePaths".
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickTest {

    @Test
    public void chosenVideoOfAFolderIsReturned() throws Exception {
        Robolectric.setupContentProvider(GalleryFoldersTest.Media.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryMainActivity.class).putExtra("isSingleItem", true);
        ActivityController<GalleryMainActivity> controller = Robolectric.buildActivity(GalleryMainActivity.class, intent).setup();
        GalleryMainActivity activity = controller.get();
        RecyclerView folders = (RecyclerView) activity.binding.cacheDispatcher;
        for (int i = 0; i < 100 && folders.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        layOut(folders);
        assertEquals(2, folders.getAdapter().getItemCount());

        folders.getChildAt(0).performClick();
        RecyclerView files = (RecyclerView) activity.binding.waitingListeners;
        assertEquals(View.VISIBLE, files.getVisibility());
        layOut(files);
        assertEquals(2, files.getAdapter().getItemCount());
        files.getChildAt(1).performClick();
        ((View) activity.binding.currentRequests).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> paths = shadowOf(activity).getResultIntent().getStringArrayListExtra("filePaths");
        assertEquals(Collections.singletonList("/sdcard/DCIM/Camera/c1.mp4"), paths);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
