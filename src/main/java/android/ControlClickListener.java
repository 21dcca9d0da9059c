/*
 * Click handler shared by the player controls, where the action code set at construction picks
 * what a click does. Codes 1 to 5 send the previous, play/pause, next, skip-backward and
 * skip-forward actions to the playback service. Code 0 toggles shuffle, and any other value cycles
 * the repeat mode.
 */
package android;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final TrackPlayerFragment2 owner;

    public ControlClickListener(TrackPlayerFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TrackPlayerFragment2 self = owner;
        // Each branch first fails fast if owner is null.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The new state is the negation of the stored one, so each click flips shuffle; it
                // is saved first, so the toast, the icon update and the service refresh all see
                // the new value.
                boolean on = !TrackActionsKt.wrapAppContext(self.getActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(self.getActivity()).setShuffleEnabled(on);
                ToastUtils.showToast(on ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, self.getActivity());
                self.updateShuffleIcon();
                // After the toggle, the service is sent the refresh-list action.
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                break;

            case 1:
                Intrinsics.checkNotNullParameter(self, "this$0");
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                break;

            case 2:
                Intrinsics.checkNotNullParameter(self, "this$0");
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                break;

            case 3:
                Intrinsics.checkNotNullParameter(self, "this$0");
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.NEXT");
                break;

            case 4:
                Intrinsics.checkNotNullParameter(self, "this$0");
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                break;

            case 5:
                Intrinsics.checkNotNullParameter(self, "this$0");
                TrackActionsKt.sendServiceAction(self.getActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                break;

            default:
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Any code outside 0 to 5, such as 6, lands here: the mode after the current one
                // is stored, its own message is shown and the repeat icon is redrawn.
                RepeatMode mode = TrackActionsKt.wrapAppContext(self.getActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(self.getActivity()).setRepeatMode(mode);
                Activity activity = self.getActivity();
                ToastUtils.showToast(mode.messageRes, activity);
                self.updateRepeatIcon();
                break;
        }
    }
}
