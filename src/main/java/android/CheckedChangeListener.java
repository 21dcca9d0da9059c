package android;

import android.widget.CompoundButton;

/**
 * The equalizer screen's toggles; kind picks the toggle. Kind 0 is the bass toggle, kind 1 the 3D
 * toggle, and any other kind the equalizer's on/off toggle, which is kept in ViewFinder.enabled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EqualizerFragment fragment;
    public final int kind;

    public CheckedChangeListener(EqualizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                fragment.binding.controllerBass.setEnable(isChecked);
                if (fragment.bassBoost != null) {
                    fragment.bassBoost.setEnabled(isChecked);
                }
                return;
            case 1:
                fragment.binding.controller3D.setEnable(isChecked);
                if (fragment.reverb != null) {
                    fragment.reverb.setEnabled(isChecked);
                }
                return;
            default:
                // Switching off disables every effect of the screen; the overlays then block the
                // controls until it is switched on again.
                ViewFinder.enabled = isChecked;
                fragment.equalizer.setEnabled(isChecked);
                if (fragment.bassBoost != null) {
                    fragment.bassBoost.setEnabled(isChecked);
                }
                if (fragment.reverb != null) {
                    fragment.reverb.setEnabled(isChecked);
                }
                fragment.applyEnabledState(isChecked);
        }
    }
}
