/*
 * Runs a video player's on-screen controls from messages, choosing the handling by the type code
 * fixed at construction; only type 13 has behaviour here, and any other type ignores every
 * message. Message 1 refreshes progress and reposts itself every 300 ms; message 2 hides the
 * controls; message 3 applies a pending seek; message 4 hides the gesture overlay boxes; message 5
 * restarts the current video.
 */
package android;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchHandler extends Handler {
    public final int type;
    public final Object target;

    @Override
    public final void handleMessage(Message msg) {
        switch (this.type) {
            // Types 0-12 and the default (Media3 codec and DRM handlers, MediaRouter, ads
            // internals) are left out: no built file constructs them.
            case 13: {
                VideoPlayerControls controls = (VideoPlayerControls) this.target;
                switch (msg.what) {
                    case 1:
                        VideoPlayerControls.updateProgress(controls);
                        // The polling loop ends itself: once a seek is under way or the controls
                        // are hidden, no new message 1 is posted, so polling resumes only when
                        // something sends message 1 again.
                        if (!controls.isSeeking && controls.controlsVisible) {
                            sendMessageDelayed(obtainMessage(1), 300L);
                            controls.updatePlayPauseIcon();
                            return;
                        }
                        return;
                    case 2:
                        controls.hideControlsNow(false);
                        return;
                    case 3:
                        long seekTargetMs = controls.seekTargetMs;
                        // A negative target means no seek is pending; resetting it to -1 after
                        // seeking makes a repeated message 3 do nothing.
                        if (seekTargetMs >= 0L) {
                            controls.videoView.seekTo((int) seekTargetMs);
                            controls.seekTargetMs = -1L;
                            return;
                        }
                        return;
                    case 4:
                        LayoutBinding layout = controls.viewHelper;
                        // Each box is selected on the binding before hide acts on it, so the
                        // select/hide pairs must stay in this order.
                        layout.select(com.ixvivia.R.id.app_video_volume_box);
                        layout.hide();
                        layout = controls.viewHelper;
                        layout.select(com.ixvivia.R.id.app_video_brightness_box);
                        layout.hide();
                        layout.select(com.ixvivia.R.id.app_video_fastForward_box);
                        layout.hide();
                        layout.select(com.ixvivia.R.id.app_video_ratio_box);
                        layout.hide();
                        return;
                    case 5:
                        // Restarts from position 0 with the same video and bookmark flag as
                        // before.
                        controls.startVideo(controls.currentVideo, 0L, controls.fromBookmark);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Uses the no-looper Handler constructor, which binds to the calling thread's Looper and fails
     * if that thread has none.
     */
    public DispatchHandler(Object obj, int i) {
        type = i;
        target = obj;
    }

    /**
     * Binds message handling to the given looper's thread instead of the caller's.
     */
    public DispatchHandler(Object obj, Looper looper, int i) {
        super(looper);
        type = i;
        target = obj;
    }
}
