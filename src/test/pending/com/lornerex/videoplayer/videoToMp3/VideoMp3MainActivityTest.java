package com.lornerex.videoplayer.videoToMp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AudioItem;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The video to MP3 screen, launched through the manifest: a picked video is converted by FFmpegKit
 * (its stand-in copies the bytes) into "Audios Convert" and listed; a video that cannot
 * be read ends in the failure toast and nothing is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMp3MainActivityTest {
    @Test
    public void aPickedVideoIsConvertedAndListed() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File video = new File(music.getParentFile(), "clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        VideoMp3MainActivity activity = Robolectric.buildActivity(VideoMp3MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llEmpty.getVisibility());

        pick(activity, Uri.fromFile(video));
        String output = new File(new File(music, "Audios Convert"), "clip_vPlayer.mp3").getPath();
        idleUntil(() -> activity.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.binding.clData.getVisibility());
        assertEquals(View.GONE, activity.binding.llEmpty.getVisibility());
        assertEquals(output, ((AudioItem) activity.adapter.getCurrentList().get(0)).path);
    }

    @Test
    public void anUnreadableVideoEndsInTheFailureToast() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        VideoMp3MainActivity activity = Robolectric.buildActivity(VideoMp3MainActivity.class).setup().get();
        pick(activity, Uri.fromFile(new File(music.getParentFile(), "gone.mp4")));
        idleUntil(() -> "Conversion failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(new File(music, "Audios Convert"), "gone_vPlayer.mp3").exists());
        assertEquals(0, activity.adapter.getItemCount());
    }

    /** Taps "Select video" and answers the picker with the given video. */
    private static void pick(VideoMp3MainActivity activity, Uri video) {
        activity.binding.btnSelectVideo.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(video));
    }

    /** FFmpegKit's sessions end on a background thread; runs the main looper until the check holds. */
    private static void idleUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(check.getAsBoolean());
    }
}
