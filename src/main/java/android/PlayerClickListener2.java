/*
 * Handles clicks on player controls, where the action number fixed at construction decides what a
 * click does. It can open the equalizer or queue screen, toggle shuffle, cycle the repeat mode, or
 * send a playback command (previous, play/pause, next, skip backward, skip forward) to the service
 * through TrackActionsKt.sendServiceAction. One class serves many buttons; each instance is built
 * with its own action and its fragment host.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.QueueActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener2 implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        // Every branch first checks that the host is non-null, so checkNotNullParameter throws
        // before any work is done against a null fragment.
        switch (action) {
            case 0: {
                FragmentHost fragmentHost = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost, "this$0");
                fragmentHost.startActivity(new Intent(fragmentHost.getHostActivity(), EqualizerActivity.class));
            }
            break;
            case 1: {
                FragmentHost fragmentHost3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost3, "this$0");
                // Reads the stored shuffle flag and inverts it, so false becomes true; the result
                // is written back through a second wrapAppContext call.
                boolean newState = !TrackActionsKt.wrapAppContext(fragmentHost3.getHostActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(fragmentHost3.getHostActivity()).setShuffleEnabled(newState);
                // The toast text follows the new state, not the old one.
                ToastUtils.showToast(newState ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, fragmentHost3.getHostActivity());
                fragmentHost3.updateShuffleIcon();
                // REFRESH_LIST is sent last, after the stored flag and the icon already reflect
                // the new state.
                TrackActionsKt.sendServiceAction(fragmentHost3.getHostActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
            }
            break;
            case 2: {
                FragmentHost fragmentHost4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost4, "this$0");
                TrackActionsKt.sendServiceAction(fragmentHost4.getHostActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
            }
            break;
            case 3: {
                FragmentHost fragmentHost5 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost5, "this$0");
                TrackActionsKt.sendServiceAction(fragmentHost5.getHostActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
            }
            break;
            case 4: {
                FragmentHost fragmentHost6 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost6, "this$0");
                TrackActionsKt.sendServiceAction(fragmentHost6.getHostActivity(), "com.lornerex.videoplayer.action.NEXT");
            }
            break;
            case 5: {
                FragmentHost fragmentHost7 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost7, "this$0");
                TrackActionsKt.sendServiceAction(fragmentHost7.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
            }
            break;
            case 6: {
                FragmentHost fragmentHost8 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost8, "this$0");
                TrackActionsKt.sendServiceAction(fragmentHost8.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
            }
            break;
            case 7: {
                FragmentHost fragmentHost9 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost9, "this$0");
                // Advances to the mode after the current one with next() and saves it; the toast
                // then uses that new mode's own messageRes.
                RepeatMode repeatMode = TrackActionsKt.wrapAppContext(fragmentHost9.getHostActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(fragmentHost9.getHostActivity()).setRepeatMode(repeatMode);
                Activity activity = fragmentHost9.getHostActivity();
                ToastUtils.showToast(repeatMode.messageRes, activity);
                fragmentHost9.updateRepeatIcon();
            }
            break;
            // Reached for action 8 and for any other value not matched above, and opens the queue
            // screen.
            default: {
                FragmentHost fragmentHost2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentHost2, "this$0");
                fragmentHost2.startActivity(new Intent(fragmentHost2.getHostActivity(), QueueActivity.class));
            }
        }
    }

    /**
     * Chosen once in the constructor: values 0 through 7 map to the cases above, and anything else
     * opens the queue screen.
     */
    public final int action;
    public final FragmentHost fragment;

    public PlayerClickListener2(FragmentHost fragmentHost, int action) {
        this.action = action;
        this.fragment = fragmentHost;
    }
}
