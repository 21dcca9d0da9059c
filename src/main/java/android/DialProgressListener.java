package android;

/**
 * The equalizer screen's knobs; kind 0 is the bass knob, any other kind the 3D knob. The knob's
 * progress 1..19 is scaled back the way EqualizerFragment scales the effects onto it: bass
 * strength 0..1000, reverb preset 0..6. Both are kept in ViewFinder for the screen's next opening.
 */
public final class DialProgressListener implements IntCallback {
    public final EqualizerFragment fragment;
    public final int kind;

    public DialProgressListener(EqualizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(int progress) {
        try {
            if (this.kind == 0) {
                short strength = (short) (progress * 1000 / 19);
                ViewFinder.bassLevel = strength;
                ViewFinder.equalizerState.bassStrength = strength;
                if (fragment.bassBoost != null) {
                    fragment.bassBoost.setStrength(strength);
                }
            } else {
                short preset = (short) (progress * 6 / 19);
                ViewFinder.reverbLevel = preset;
                ViewFinder.equalizerState.reverbPreset = preset;
                if (fragment.reverb != null) {
                    fragment.reverb.setPreset(preset);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
