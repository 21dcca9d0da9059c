/*
 * Handles clicks for the controls of one AlbumCardHolder, and the action depends on the mode fixed
 * at construction. Mode 0 opens the equalizer screen and 1 toggles shuffle. Modes 2 to 6 send one
 * playback action string to the service. Mode 7 steps the repeat mode, and every other value opens
 * the queue screen. The toggle modes read the setting, store the changed value, toast it and then
 * refresh the holder's button.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.QueueActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener4 implements View.OnClickListener {
    public final AlbumCardHolder holder;
    /**
     * Selects the branch in onClick; the same class serves several buttons, one instance per mode.
     */
    public final int mode;

    public ControlClickListener4(AlbumCardHolder albumCardHolder, int i) {
        this.mode = i;
        this.holder = albumCardHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlbumCardHolder albumCardHolder = this.holder;
                // Fails fast if the holder reference is null before the activity is used.
                Intrinsics.checkNotNullParameter(albumCardHolder, "this$0");
                albumCardHolder.startActivity(new Intent(albumCardHolder.requireActivity(), (Class<?>) EqualizerActivity.class));
                return;
            case 1:
                AlbumCardHolder albumCardHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder2, "this$0");
                // The new value is the negation of the stored one, so each click flips it; the
                // stored value is read again to set it, not cached.
                boolean z = !TrackActionsKt.wrapAppContext(albumCardHolder2.requireActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(albumCardHolder2.requireActivity()).setShuffleEnabled(z);
                // The toast is chosen from the new value: enabled when shuffle has just been
                // turned on.
                ToastUtils.showToast(z ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, albumCardHolder2.requireActivity());
                albumCardHolder2.updateShuffleButton();
                // REFRESH_LIST is sent only after the new shuffle value has been stored.
                TrackActionsKt.sendServiceAction(albumCardHolder2.requireActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            case 2:
                AlbumCardHolder albumCardHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder3, "this$0");
                TrackActionsKt.sendServiceAction(albumCardHolder3.requireActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            case 3:
                AlbumCardHolder albumCardHolder4 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder4, "this$0");
                TrackActionsKt.sendServiceAction(albumCardHolder4.requireActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            case 4:
                AlbumCardHolder albumCardHolder5 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder5, "this$0");
                TrackActionsKt.sendServiceAction(albumCardHolder5.requireActivity(), "com.lornerex.videoplayer.action.NEXT");
                return;
            case 5:
                AlbumCardHolder albumCardHolder6 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder6, "this$0");
                TrackActionsKt.sendServiceAction(albumCardHolder6.requireActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            case 6:
                AlbumCardHolder albumCardHolder7 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder7, "this$0");
                TrackActionsKt.sendServiceAction(albumCardHolder7.requireActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            case 7:
                AlbumCardHolder albumCardHolder8 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder8, "this$0");
                // next() gives the mode after the current one, and that value is both saved and
                // used for the toast.
                RepeatMode modeA = TrackActionsKt.wrapAppContext(albumCardHolder8.requireActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(albumCardHolder8.requireActivity()).setRepeatMode(modeA);
                Activity activityJ3 = albumCardHolder8.requireActivity();
                // Each repeat mode carries its own message resource, so no branching on the mode
                // is needed here.
                ToastUtils.showToast(modeA.messageRes, activityJ3);
                albumCardHolder8.updateRepeatButton();
                return;
            // Any mode outside 0 to 7, including negative values, opens the queue screen.
            default:
                AlbumCardHolder albumCardHolder9 = this.holder;
                Intrinsics.checkNotNullParameter(albumCardHolder9, "this$0");
                albumCardHolder9.startActivity(new Intent(albumCardHolder9.requireActivity(), (Class<?>) QueueActivity.class));
                return;
        }
    }
}
