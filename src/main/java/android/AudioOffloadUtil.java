/*
 * Reports whether audio offload is possible for a format and attributes, using the platform check
 * and the caller's speed-change flag.
 */
package android;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadUtil {
    public static OffloadCapability createOffloadCapability(final AudioFormat audioFormat, final AudioAttributes audioAttributes, final boolean speedChangeSupported) {
        // When the platform refuses offload, the shared UNSUPPORTED value is returned and the
        // speed flag is ignored.
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return OffloadCapability.UNSUPPORTED;
        }
        final OffloadCapabilityBuilder offloadCapabilityBuilder = new OffloadCapabilityBuilder();
        offloadCapabilityBuilder.formatSupported = true;
        // speedChangeSupported comes from the caller, not from any platform query.
        offloadCapabilityBuilder.speedChangeSupported = speedChangeSupported;
        return offloadCapabilityBuilder.build();
    }
}
