/*
 * One click listener class serves several player buttons, choosing the action from the id passed
 * at construction. Ids 0 and 6 change the shuffle or repeat setting in the playback config, show a
 * toast and refresh the matching icon. Ids 1 to 5 only send a service action string through the
 * host activity. Any other id opens the playback speed sheet.
 */
package android;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener
{
    /**
     * Selects the behaviour in onClick: values 0 to 6 each have their own case, and all others
     * fall to the default.
     */
    public final int actionId;
    public final TrackPlayerFragment owner;

    public PlayerClickListener(TrackPlayerFragment owner, int actionId)
    {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        TrackPlayerFragment fragment = owner;

        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Reads the current shuffle state and inverts it, so each click toggles the
                // setting.
                boolean enabled = !TrackActionsKt.wrapAppContext(fragment.getHostActivity()).isShuffleEnabled();

                TrackActionsKt.wrapAppContext(fragment.getHostActivity()).setShuffleEnabled(enabled);

                ToastUtils.show(enabled
                        ? com.ixvivia.R.string.shuffle_enabled
                        : com.ixvivia.R.string.shuffle_disabled, fragment.getHostActivity());

                fragment.updateShuffleIcon();

                // Sends a refresh-list action to the service after the shuffle change is saved.
                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;

            // Cases 1 to 5 only forward an action string to the service; no local state or icon
            // changes.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;

            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;

            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.NEXT");
                return;

            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;

            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TrackActionsKt.sendServiceAction(fragment.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;

            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PlaybackConfig player = TrackActionsKt.wrapAppContext(fragment.getHostActivity());
                // Advances to the next repeat mode; the toast shows that mode's own messageRes
                // text.
                RepeatMode mode = player.getRepeatMode().next();

                PlaybackConfig player2 = TrackActionsKt.wrapAppContext(fragment.getHostActivity());

                // The write goes through a second config wrapper built from the same host
                // activity.
                player2.setRepeatMode(mode);

                Activity activity = fragment.getHostActivity();

                ToastUtils.show(mode.messageRes, activity);

                fragment.updateRepeatIcon();

                return;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                int adCounter = MediaHelper.adCounter;

                // requireActivity throws when the fragment is not attached, so the sheet is only
                // shown for an attached fragment.
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

                MediaHelper.showPlaySpeedSheet(requireActivity);
        }
    }
}
