package android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.ScanActivity;
import com.lornerex.videoplayer.LanguageActivity;
import com.lornerex.videoplayer.VPlayerSettingsActivity;

/**
 * The player settings screen's clicks; kind picks the action. 0 is the toolbar's back arrow, 1
 * opens the language choice, 2 the video orientation dialog, 3 the music scan and 4 the
 * equalizer.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final VPlayerSettingsActivity activity;
    public final int kind;

    public SettingsClickListener(VPlayerSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VPlayerSettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Goes through BaseThemeActivity's back handling, as the system back does.
                settingsActivity.onBackPressed();
                return;
            case 1:
                settingsActivity.startActivity(new Intent(settingsActivity, LanguageActivity.class));
                return;
            case 2:
                SettingsBinding binding = SettingsBinding.inflate(settingsActivity.getLayoutInflater());
                // The stored choice is checked before the listener is set, so opening the dialog
                // saves nothing. The player reads a missing value as SOVideoRotate.
                SharedPreferences prefs = PrefsAdRequestHelper.getPrefs();
                String orientation = String.valueOf(prefs.getString("KeyScreenOrientation", "SOVideoRotate"));
                if (orientation.equals("SOScreenRotate")) {
                    binding.rbScreenRotate.setChecked(true);
                } else if (orientation.equals("SOSystemRotate")) {
                    binding.rbSystemRotate.setChecked(true);
                } else {
                    binding.rbVideoRotate.setChecked(true);
                }
                AlertDialog dialog = new AlertDialog.Builder(settingsActivity).setView(binding.container).create();
                binding.rgOrientation.setOnCheckedChangeListener(new ScreenOrientationListener(binding, settingsActivity, dialog));
                dialog.show();
                return;
            case 3:
                settingsActivity.startActivity(new Intent(settingsActivity, ScanActivity.class));
                return;
            default:
                settingsActivity.startActivity(new Intent(settingsActivity, EqualizerActivity.class));
                return;
        }
    }
}
