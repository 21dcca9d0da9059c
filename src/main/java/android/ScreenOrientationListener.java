/*
 * Handles a choice in the screen-orientation dialog of the settings screen. The text of the
 * checked radio button is compared with three localized strings, and the token for the match is
 * written under KeyScreenOrientation in the SharedPreferences held by PrefsAdRequestHelper. The
 * dialog is then dismissed. Any failure, including preferences that are not yet set up, leaves the
 * dialog open and propagates unchanged through sneakyThrow, because the listener interface
 * declares no checked exceptions.
 */
package android;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.lornerex.videoplayer.VPlayerSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenOrientationListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsBinding binding;
    public final VPlayerSettingsActivity activity;
    public final AppCompatDialog dialog;

    public ScreenOrientationListener(SettingsBinding dialogBobSettingsBinding, VPlayerSettingsActivity settingsActivity, AppCompatDialog baseDialog) {
        this.binding = dialogBobSettingsBinding;
        this.activity = settingsActivity;
        this.dialog = baseDialog;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        try {
            int flag = VPlayerSettingsActivity.DEFAULT_FLAG;
            SettingsBinding dialogBobSettingsBinding = this.binding;
            Intrinsics.checkNotNullParameter(dialogBobSettingsBinding, "$mBinding");
            VPlayerSettingsActivity vPlayerSettingsActivity = this.activity;
            Intrinsics.checkNotNullParameter(vPlayerSettingsActivity, "this$0");
            AppCompatDialog baseDialog = this.dialog;
            Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
            // i is the id of the newly checked button and must belong to a RadioButton inside
            // binding.container. Because matching uses the displayed text, the button labels must
            // equal the string resources exactly.
            String charSequence = ((RadioButton) dialogBobSettingsBinding.container.findViewById(i)).getText().toString();
            if (Intrinsics.areEqual(charSequence, vPlayerSettingsActivity.getString(com.ixvivia.R.string.follow_screen_rotation_direction))) {
                SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
                // The preferences are initialized elsewhere. If that has not happened yet, a
                // checked Exception is thrown, and the catch below rethrows it as is.
                if (sharedPreferences == null) {
                    throw new Exception("prefs not initialize");
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                edit.putString("KeyScreenOrientation", "SOScreenRotate");
                // commit() writes before it returns, so the choice is stored before the dialog
                // closes.
                edit.commit();
            } else if (Intrinsics.areEqual(charSequence, vPlayerSettingsActivity.getString(com.ixvivia.R.string.follow_video_rotation_direction))) {
                SharedPreferences sharedPreferences2 = PrefsAdRequestHelper.prefs;
                if (sharedPreferences2 == null) {
                    throw new Exception("prefs not initialize");
                }
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                edit2.putString("KeyScreenOrientation", "SOVideoRotate");
                edit2.commit();
            } else if (Intrinsics.areEqual(charSequence, vPlayerSettingsActivity.getString(com.ixvivia.R.string.follow_system_rotation_settings))) {
                SharedPreferences sharedPreferences3 = PrefsAdRequestHelper.prefs;
                if (sharedPreferences3 == null) {
                    throw new Exception("prefs not initialize");
                }
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                edit3.putString("KeyScreenOrientation", "SOSystemRotate");
                edit3.commit();
            }
            // Also reached when the text matches none of the three strings, in which case nothing
            // is written.
            baseDialog.dismiss();
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so the original throwable is thrown with its real
        // type and no wrapping.
        throw (T) thrown;
    }
}
