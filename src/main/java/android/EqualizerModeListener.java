package android;

/**
 * Told which row of the equalizer's preset list (EqualizerModeAdapter) was chosen: 0 is the
 * custom setting, n above 0 the equalizer's preset n - 1.
 */
public interface EqualizerModeListener {
    void onModeSelected(int position);
}
