package android;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.lornerex.videoplayer.VPlayerThemesActivity;

/**
 * Kind 1: once the themes screen's "Applying Theme" dialog shows, closes it after a short wait
 * and restarts the app at the home screen, so every screen is made again with the stored theme.
 */
public final class ThemeDialogShowListener implements DialogInterface.OnShowListener {
    public final VPlayerThemesActivity activity;
    public final int kind;

    public ThemeDialogShowListener(VPlayerThemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        VPlayerThemesActivity themesActivity = this.activity;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dialog.dismiss();
            MediaHelper.restartApp(themesActivity);
        }, 500);
    }
}
