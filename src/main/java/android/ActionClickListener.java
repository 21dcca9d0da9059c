/*
 * Turns one click handler into any of nine player controls, chosen by the int passed with the
 * ArtistViewHolder at construction. onClick switches on that int. Two kinds start an activity from
 * the holder's host context, five send a named action string through
 * TrackActionsKt.sendServiceAction, and the other two flip a stored playback setting, show a toast
 * for the new value and redraw part of the holder. Nothing is kept between clicks beyond the two
 * final fields.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.QueueActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens the queue screen, 1 the equalizer screen, 2 toggles
     * shuffle, and 3 to 7 send previous, play/pause, next, skip backward and skip forward. Any
     * other value, negatives included, cycles the repeat mode.
     */
    public final int kind;
    /**
     * Holder whose host context launches the activities and carries the service actions, and whose
     * list or view is refreshed after a setting changes.
     */
    public final ArtistViewHolder fragment;

    public ActionClickListener(ArtistViewHolder artistViewHolder, int i) {
        this.kind = i;
        this.fragment = artistViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArtistViewHolder artistViewHolder = this.fragment;
                // Every branch repeats this check, which throws before any action runs if the
                // holder is null.
                Intrinsics.checkNotNullParameter(artistViewHolder, "this$0");
                artistViewHolder.startActivity(new Intent(artistViewHolder.getHostContext(), QueueActivity.class));
                return;
            case 1:
                ArtistViewHolder artistViewHolder2 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder2, "this$0");
                artistViewHolder2.startActivity(new Intent(artistViewHolder2.getHostContext(), EqualizerActivity.class));
                return;
            case 2:
                ArtistViewHolder artistViewHolder3 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder3, "this$0");
                // The new shuffle value is the negation of the stored one, so a stored false
                // becomes true, is written back, and the toast then uses shuffle_enabled.
                boolean z = !TrackActionsKt.wrapAppContext(artistViewHolder3.getHostContext()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(artistViewHolder3.getHostContext()).setShuffleEnabled(z);
                Activity hostContext = artistViewHolder3.getHostContext();
                ToastUtils.showToast(z ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, hostContext);
                // The holder's list is refreshed before the REFRESH_LIST action is sent. The
                // repeat branch below refreshes the view instead and sends no action.
                artistViewHolder3.refreshList();
                TrackActionsKt.sendServiceAction(artistViewHolder3.getHostContext(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            case 3:
                ArtistViewHolder artistViewHolder4 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder4, "this$0");
                TrackActionsKt.sendServiceAction(artistViewHolder4.getHostContext(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            case 4:
                ArtistViewHolder artistViewHolder5 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder5, "this$0");
                TrackActionsKt.sendServiceAction(artistViewHolder5.getHostContext(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            case 5:
                ArtistViewHolder artistViewHolder6 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder6, "this$0");
                TrackActionsKt.sendServiceAction(artistViewHolder6.getHostContext(), "com.lornerex.videoplayer.action.NEXT");
                return;
            case 6:
                ArtistViewHolder artistViewHolder7 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder7, "this$0");
                TrackActionsKt.sendServiceAction(artistViewHolder7.getHostContext(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            case 7:
                ArtistViewHolder artistViewHolder8 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder8, "this$0");
                TrackActionsKt.sendServiceAction(artistViewHolder8.getHostContext(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            default:
                ArtistViewHolder artistViewHolder9 = this.fragment;
                Intrinsics.checkNotNullParameter(artistViewHolder9, "this$0");
                // next() on the stored mode gives the mode to switch to. That value is stored, and
                // its own messageRes picks the toast text, so this branch needs no string choice
                // of its own.
                RepeatMode repeatMode = TrackActionsKt.wrapAppContext(artistViewHolder9.getHostContext()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(artistViewHolder9.getHostContext()).setRepeatMode(repeatMode);
                Activity activity = artistViewHolder9.getHostContext();
                ToastUtils.showToast(repeatMode.messageRes, activity);
                artistViewHolder9.refreshView();
                return;
        }
    }
}
