/*
 * Writes a switch's checked state straight to a boolean preference. Each switch gets its own
 * instance whose fixed action names the key, and every change is saved at once with nothing read
 * back.
 */
package android;

import android.widget.CompoundButton;

/**
 * Stores a toggle's new state under the preference its action picks: 0 to 12 are the player
 * settings screen's toggles in the order it sets them up, 13 is the player's sound balance.
 */
public final class SoundBalanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;

    public SoundBalanceToggleListener(int action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Actions are not range-checked: 13 and any number outside 0 to 12 fall to the default and
        // write isSoundBalanceOn.
        switch (this.action) {
            case 0:
                // Each key is written exactly as spelled; changing a string sends the value to a
                // different preference, and the old key keeps its last stored state.
                PrefsAdRequestHelper.putBoolPref("KeyDoNotShowHistory", isChecked);
                return;
            case 1:
                PrefsAdRequestHelper.putBoolPref("KeyShowBookMark", isChecked);
                return;
            case 2:
                PrefsAdRequestHelper.putBoolPref("KeyKeepScreenLocked", isChecked);
                return;
            case 3:
                PrefsAdRequestHelper.putBoolPref("KeySubtitleCustomize", isChecked);
                return;
            case 4:
                PrefsAdRequestHelper.putBoolPref("KeyResumeVideo", isChecked);
                return;
            case 5:
                PrefsAdRequestHelper.putBoolPref("KeyControlGesture", isChecked);
                return;
            case 6:
                PrefsAdRequestHelper.putBoolPref("KeyContinueNextPlay", isChecked);
                return;
            case 7:
                PrefsAdRequestHelper.putBoolPref("KeyAutoPopup", isChecked);
                return;
            case 8:
                PrefsAdRequestHelper.putBoolPref("KeyDoubleTapToSeek", isChecked);
                return;
            case 9:
                PrefsAdRequestHelper.putBoolPref("KeyLongPressToSpeed", isChecked);
                return;
            case 10:
                PrefsAdRequestHelper.putBoolPref("KeyLongPressToVibrate", isChecked);
                return;
            case 11:
                PrefsAdRequestHelper.putBoolPref("lockScreenPlayingCheck", isChecked);
                return;
            case 12:
                PrefsAdRequestHelper.putBoolPref("pauseOnDetach", isChecked);
                return;
            default:
                PrefsAdRequestHelper.putBoolPref("isSoundBalanceOn", isChecked);
                return;
        }
    }
}
