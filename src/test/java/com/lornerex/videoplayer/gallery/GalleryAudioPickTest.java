/*
 * Registers GalleryAudioTracksTest.Media as the provider for the media authority and opens the
 * audio gallery. It waits for the list to fill, then clicks the first row and the view held in
 * binding.currentRequests. The activity must finish with RESULT_OK and that row's path in the
 * filePaths list extra.
 */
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The audio gallery lists the media store's audio files and hands the chosen one back. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAudioPickTest {

    @Test
    public void chosenTrackIsReturned() throws Exception {
        Robolectric.setupContentProvider(GalleryAudioTracksTest.Media.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryAudioMainActivity.class);
        GalleryAudioMainActivity activity = Robolectric.buildActivity(GalleryAudioMainActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.binding.waitingListeners;
        // Loading is asynchronous: up to 100 rounds of a 20 ms sleep plus a main-looper idle,
        // until the adapter holds any row.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Exact 480×800 specs make the RecyclerView create its row views, so getChildAt(0) below
        // is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        ((View) activity.binding.currentRequests).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Child 0 maps to b.mp3, so the list's order decides which path comes back.
        assertEquals(Collections.singletonList("/sdcard/Music/b.mp3"), shadowOf(activity).getResultIntent().getStringArrayListExtra("filePaths"));
    }
}
