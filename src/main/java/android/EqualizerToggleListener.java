package android;

import android.widget.CompoundButton;

/**
 * A toggle's change handler; kind picks the toggle and target is the object it acts on. Kind 1 is
 * the player settings screen's auto popup play toggle, kind 2 the player's equalizer toggle.
 */
public final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public EqualizerToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 1:
                PrefsAdRequestHelper.putBoolPref("KeyAutoPopupPlay", isChecked);
                return;
            case 2:
                // The player's sheet turns its effects on and off together, as the music
                // equalizer's switch does; the stored flag switches the equalizer on at the sheet's
                // next opening.
                VideoPlayerControls controls = (VideoPlayerControls) this.target;
                ViewFinder.enabled = isChecked;
                PrefsAdRequestHelper.putBoolPref("isEqualizerOn", isChecked);
                if (controls.equalizer != null) {
                    controls.equalizer.setEnabled(isChecked);
                }
                if (controls.bassBoost != null) {
                    controls.bassBoost.setEnabled(isChecked);
                }
                if (controls.presetReverb != null) {
                    controls.presetReverb.setEnabled(isChecked);
                }
                return;
            default:
                return;
        }
    }
}
