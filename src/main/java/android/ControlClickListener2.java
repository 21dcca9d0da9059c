package android;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * PlayingFragment2's controls. The kind picks the control: 0 speed, 1 shuffle, 2 previous, 3
 * play/pause, 4 next, 5 the elapsed time (skips back), 6 the length (skips forward), 7 repeat.
 */
public final class ControlClickListener2 implements View.OnClickListener {
    public final PlayingFragment2 fragment;
    public final int kind;

    public ControlClickListener2(PlayingFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayingFragment2 fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        switch (this.kind) {
            case 0:
                MediaHelper.showPlaySpeedSheet(activity);
                return;
            case 1: {
                // The new shuffle value is stored before the toast, the icon refresh and the
                // REFRESH_LIST request to the service.
                boolean on = !TrackActionsKt.wrapAppContext(activity).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(activity).setShuffleEnabled(on);
                ToastUtils.showToast(on ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, activity);
                fragment.updateShuffleIcon();
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            }
            case 2:
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            case 3:
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            case 4:
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.NEXT");
                return;
            case 5:
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            case 6:
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            default: {
                // The next repeat mode is stored first; the toast then shows that mode's message.
                RepeatMode mode = TrackActionsKt.wrapAppContext(activity).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(activity).setRepeatMode(mode);
                ToastUtils.showToast(mode.messageRes, activity);
                fragment.updateRepeatIcon();
                return;
            }
        }
    }
}
