package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The tracks list's menu sheet rows that act on the one tapped track: kind 0 shares it, 1 sets it
 * as the ringtone, 2 locks it (moves its file into the private locker's audio folder,
 * private_audios, that the locker's music list reads). The sheet closes first.
 */
public final class TrackMenuListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TracksAdapter adapter;
    public final Track track;
    public final int kind;

    public TrackMenuListener(Dialog dialog, TracksAdapter adapter, Track track, int kind) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.adapter.activity;
        switch (this.kind) {
            case 0:
                TrackActionsKt.shareTrack(this.track, activity);
                return;
            case 1:
                MediaHelper.showRingtoneDialog(activity, new File(this.track.path));
                return;
            default:
                File source = new File(this.track.path);
                File folder = new File(activity.getFilesDir(), "private_audios");
                folder.mkdirs();
                File target = new File(folder, source.getName());
                // A move across storages fails; the file is then copied and the original deleted.
                try {
                    if (!source.renameTo(target)) {
                        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                        source.delete();
                    }
                    int position = this.adapter.items.indexOf(this.track);
                    if (position != -1) {
                        this.adapter.items.remove(position);
                        this.adapter.notifyItemRemoved(position);
                    }
                } catch (Exception e) {
                    ToastUtils.showError(activity, e);
                }
        }
    }
}
