/*
 * Sets an AudioTrack's preferred output device from the wrapper's device info, or clears the
 * preference when the wrapper is null.
 */
package android;

import android.media.AudioTrack;

public abstract class AudioRouting {

    public static void applyPreferredDevice(AudioTrack track, AudioDeviceWrapper deviceWrapper) {
        if (deviceWrapper == null) {
            track.setPreferredDevice(null);
        } else {
            track.setPreferredDevice(deviceWrapper.deviceInfo);
        }
    }
}
