/*
 * Click handler for LockscreenActivity buttons. action picks one of five service action strings,
 * and each branch passes that string with the activity to TrackActionsKt.sendServiceAction. Codes
 * 0 to 3 map to PREVIOUS, PLAYPAUSE, NEXT and SKIP_BACKWARD, and any other code sends
 * SKIP_FORWARD. A null activity fails checkNotNullParameter with NullPointerException before
 * anything is sent.
 */
package android;

import android.view.View;

import com.lornerex.music.LockscreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackActionListener implements View.OnClickListener {
    public final int action;
    public final LockscreenActivity activity;

    public PlaybackActionListener(LockscreenActivity lockscreenActivity, int i) {
        this.action = i;
        this.activity = lockscreenActivity;
    }

    @Override
    public final void onClick(View v) {
        LockscreenActivity lockscreenActivity = this.activity;
        // Example: action 1 sends the PLAYPAUSE string, while action 9 or -1 lands in default and
        // sends SKIP_FORWARD.
        switch (this.action) {
            case 0:
                int i = LockscreenActivity.instanceId;
                Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
                TrackActionsKt.sendServiceAction(lockscreenActivity, "com.lornerex.videoplayer.action.PREVIOUS");
                break;
            case 1:
                int i2 = LockscreenActivity.instanceId;
                Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
                TrackActionsKt.sendServiceAction(lockscreenActivity, "com.lornerex.videoplayer.action.PLAYPAUSE");
                break;
            case 2:
                int i3 = LockscreenActivity.instanceId;
                Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
                TrackActionsKt.sendServiceAction(lockscreenActivity, "com.lornerex.videoplayer.action.NEXT");
                break;
            case 3:
                int i4 = LockscreenActivity.instanceId;
                Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
                TrackActionsKt.sendServiceAction(lockscreenActivity, "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                break;
            default:
                int i5 = LockscreenActivity.instanceId;
                Intrinsics.checkNotNullParameter(lockscreenActivity, "this$0");
                TrackActionsKt.sendServiceAction(lockscreenActivity, "com.lornerex.videoplayer.action.SKIP_FORWARD");
                break;
        }
    }
}
