/*
 * Handles clicks for the playing screen's controls, where one listener class serves several
 * buttons. Each instance is bound to a fragment and an action code fixed at construction, and
 * onClick switches on that code. Codes 1 to 5 forward a named action string to the playback
 * service. Codes 0 and 6 change shuffle or repeat in the stored settings, show a toast and refresh
 * the fragment's icon. Any other code opens the play-speed sheet.
 */
package android;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlListener2 implements View.OnClickListener {
    public final PlayingFragment fragment;
    /**
     * Selects the branch in onClick: values 0 to 6 have fixed meanings, and any other value opens
     * the speed sheet.
     */
    public final int action;

    public PlayerControlListener2(PlayingFragment playingFragment, int i) {
        this.action = i;
        this.fragment = playingFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayingFragment playingFragment = this.fragment;
        switch (action) {
            case 0:
                // Kotlin null check on the captured fragment, repeated in every branch.
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                // The new shuffle state is the inverse of the stored one, so the toast and icon
                // below reflect the value just saved.
                boolean z = !TrackActionsKt.wrapAppContext(playingFragment.getHostActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(playingFragment.getHostActivity()).setShuffleEnabled(z);
                ToastUtils.showToast(z ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, playingFragment.getHostActivity());
                playingFragment.updateShuffleIcon();
                // Only the shuffle branch also asks the service to refresh its list after changing
                // a setting.
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.NEXT");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                TrackActionsKt.sendServiceAction(playingFragment.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                // next() gives the mode after the current one, and that mode's messageRes string
                // is shown as the toast.
                RepeatMode repeatMode = TrackActionsKt.wrapAppContext(playingFragment.getHostActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(playingFragment.getHostActivity()).setRepeatMode(repeatMode);
                Activity activity = playingFragment.getHostActivity();
                int i = repeatMode.messageRes;
                ToastUtils.showToast(i, activity);
                playingFragment.updateRepeatIcon();
                return;
            default:
                Intrinsics.checkNotNullParameter(playingFragment, "this$0");
                int adCounter = MediaHelper.adCounter;
                // requireActivity is used here because showPlaySpeedSheet takes a
                // FragmentActivity; it throws if the fragment is not attached.
                androidx.fragment.app.FragmentActivity activity2 = playingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                MediaHelper.showPlaySpeedSheet(activity2);
                return;
        }
    }
}
