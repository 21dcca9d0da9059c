/*
 * Routes clicks from the playback screen's controls to their actions, and one listener class
 * serves many buttons, with the int given at construction choosing the branch. Each branch first
 * checks that the owning TrackPlaybackFragment is non-null. It then opens a sheet, flips a stored
 * preference, or changes shuffle or repeat state on the object returned by
 * TrackActionsKt.wrapAppContext, or it passes a fixed action string to
 * TrackActionsKt.sendServiceAction. The toggles then ask the fragment to refresh the matching icon
 * or view, so the screen shows the new state.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 map to fixed actions, and any other value, negatives
     * included, cycles the repeat mode.
     */
    public final int type;
    public final TrackPlaybackFragment owner;

    public ActionClickListener2(TrackPlaybackFragment trackPlaybackFragment, int i) {
        this.type = i;
        this.owner = trackPlaybackFragment;
    }

    @Override
    public final void onClick(View view) {
        TrackPlaybackFragment this_apply = this.owner;
        switch (this.type) {
            case 0: {
                // Throws NullPointerException when the listener was built with a null fragment;
                // every branch starts with this same check.
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                int adCounter = MediaHelper.adCounter;
                // requireActivity hands the sheet a FragmentActivity and throws if the fragment is
                // not attached to one.
                FragmentActivity requireActivity = this_apply.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                MediaHelper.showPlaySpeedSheet(requireActivity);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                // "MySharedPref" is opened with the fragment's context if MyApplication has not yet.
                Context requireContext2 = this_apply.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                if (PrefsAdRequestHelper.prefs == null) PrefsAdRequestHelper.prefs = requireContext2.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                // Flips the stored isEffect flag; a missing key reads as false, so the first click
                // stores true.
                if (PrefsAdRequestHelper.getBoolPref("isEffect", false)) {
                    Context requireContext3 = this_apply.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    if (PrefsAdRequestHelper.prefs == null) PrefsAdRequestHelper.prefs = requireContext3.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    PrefsAdRequestHelper.putBoolPref("isEffect", false);
                } else {
                    Context requireContext4 = this_apply.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    if (PrefsAdRequestHelper.prefs == null) PrefsAdRequestHelper.prefs = requireContext4.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    PrefsAdRequestHelper.putBoolPref("isEffect", true);
                }
                // The flag is read back after the write, so the effect view shows the stored
                // value. Each repeated null check opens the preferences only if no earlier one
                // did, so later ones do nothing.
                Context requireContext5 = this_apply.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                if (PrefsAdRequestHelper.prefs == null) PrefsAdRequestHelper.prefs = requireContext5.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                this_apply.setEffectVisible(PrefsAdRequestHelper.getBoolPref("isEffect", false));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                // Shuffle is read once before the write, so the write and the toast both work from
                // the same old value.
                boolean isShuffle = TrackActionsKt.wrapAppContext(this_apply.getHostActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(this_apply.getHostActivity()).setShuffleEnabled(!isShuffle);
                // isShuffle ^ true is the newly set state; e.g. false before gives
                // setShuffleEnabled(true) and the shuffle_enabled message.
                ToastUtils.showToast(isShuffle ^ true ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, this_apply.getHostActivity());
                this_apply.updateShuffleIcon();
                // REFRESH_LIST is sent only after setShuffleEnabled has run and the icon has been
                // updated.
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            }
            // Types 3 to 7 only pass a fixed action string with the host activity to
            // TrackActionsKt.sendServiceAction, and change no state here.
            case 3:
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.NEXT");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                TrackActionsKt.sendServiceAction(this_apply.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            default: {
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                // Takes the mode that next() returns after the stored one and stores it. The toast
                // uses that new mode's own messageRes, so its text matches the mode just chosen.
                RepeatMode mode = TrackActionsKt.wrapAppContext(this_apply.getHostActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(this_apply.getHostActivity()).setRepeatMode(mode);
                Activity activity = this_apply.getHostActivity();
                ToastUtils.showToast(mode.messageRes, activity);
                this_apply.updateRepeatIcon();
                return;
            }
        }
    }
}
