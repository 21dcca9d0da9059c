package android;

/** The equalizer screens' shared effect settings: the reverb preset and the bass strength. */
public final class EqualizerState {
    public short reverbPreset;
    public short bassStrength;
}
