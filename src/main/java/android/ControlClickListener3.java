/*
 * Turns a tap on a playback control into an action picked by an integer code fixed at
 * construction. Codes 0 and 1 open the queue and equalizer screens, 2 toggles shuffle, 3 through 7
 * send commands to the playback service, and any other code cycles the repeat mode. Each branch
 * reaches the activity only through the AlbumHost, so one host can back many listeners that differ
 * only in their code. The shuffle and repeat branches write the new setting before asking the host
 * to refresh its controls.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.QueueActivity;

public final class ControlClickListener3 implements View.OnClickListener {
    /**
     * Values 0 to 7 each pick a fixed action; every other value, negatives included, falls to the
     * repeat-mode branch.
     */
    public final int getActionCode;
    public final AlbumHost host;

    public ControlClickListener3(AlbumHost albumHost, int i) {
        this.getActionCode = i;
        this.host = albumHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.getActionCode) {
            case 0: {
                AlbumHost host = this.host;
                Intent intent = new Intent(host.getHostActivity(), QueueActivity.class);
                host.startActivity(intent);
                return;
            }
            case 1: {
                AlbumHost host = this.host;
                Intent intent2 = new Intent(host.getHostActivity(), EqualizerActivity.class);
                host.startActivity(intent2);
                return;
            }
            case 2: {
                AlbumHost host = this.host;
                // The new state is the negation of the value read now, so off becomes on. It is
                // computed once and reused for the write and the toast, so the two always agree.
                boolean z = !TrackActionsKt.wrapAppContext(host.getHostActivity()).isShuffleEnabled();
                TrackActionsKt.wrapAppContext(host.getHostActivity()).setShuffleEnabled(z);
                ToastUtils.showToast(z ? com.ixvivia.R.string.shuffle_enabled : com.ixvivia.R.string.shuffle_disabled, host.getHostActivity());
                host.refreshShuffle();
                // The service is told only after the setting has been written and the host
                // refreshed.
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.REFRESH_LIST");
                return;
            }
            case 3: {
                AlbumHost host = this.host;
                // Codes 3 to 7 only send an action string to the service; nothing local changes
                // here, so any visible result depends on the service.
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.PREVIOUS");
                return;
            }
            case 4: {
                AlbumHost host = this.host;
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.PLAYPAUSE");
                return;
            }
            case 5: {
                AlbumHost host = this.host;
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.NEXT");
                return;
            }
            case 6: {
                AlbumHost host = this.host;
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_BACKWARD");
                return;
            }
            case 7: {
                AlbumHost host = this.host;
                TrackActionsKt.sendServiceAction(host.getHostActivity(), "com.lornerex.videoplayer.action.SKIP_FORWARD");
                return;
            }
            default: {
                AlbumHost host = this.host;
                // next() gives the mode after the current one. The chosen mode also supplies its
                // own toast text through messageRes.
                RepeatMode mode = TrackActionsKt.wrapAppContext(host.getHostActivity()).getRepeatMode().next();
                TrackActionsKt.wrapAppContext(host.getHostActivity()).setRepeatMode(mode);
                Activity activity = host.getHostActivity();
                ToastUtils.showToast(mode.messageRes, activity);
                // The host refresh runs after the write, so it sees the new mode.
                host.refreshRepeatMode();
                return;
            }
        }
    }
}
