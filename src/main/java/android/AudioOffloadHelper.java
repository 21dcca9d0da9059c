/*
 * Reports offload support for a format and attributes: when the platform says no, the static d52.d
 * is returned; otherwise a builder marks the format supported, records the variable-rate flag and
 * builds the result.
 */
package android;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadHelper {
    public static d52 getOffloadInfo(AudioFormat format, AudioAttributes attributes, boolean variableRateSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, attributes)) {
            return d52.d;
        }
        OffloadCapabilityBuilder builder = new OffloadCapabilityBuilder();
        builder.formatSupported = true;
        builder.variableRateSupported = variableRateSupported;
        return builder.build();
    }
}
