/*
 * An int callback that makes an EqualizerActivity refresh its volume. accept ignores its argument,
 * and both mode values take the same path: read the static initialValue, then call updateVolume.
 */
package android;

import com.lornerex.music.EqualizerActivity;

public final class EqualizerCallback implements IntCallback {
    public final int mode;
    public final EqualizerActivity activity;

    public EqualizerCallback(EqualizerActivity equalizerActivity, int i) {
        this.mode = i;
        this.activity = equalizerActivity;
    }

    @Override // android.IntCallback
    public final void accept(int i) {
        switch (this.mode) {
            case 0:
                int i2 = EqualizerActivity.initialValue;
                this.activity.updateVolume();
                break;
            default:
                int i3 = EqualizerActivity.initialValue;
                this.activity.updateVolume();
                break;
        }
    }
}
