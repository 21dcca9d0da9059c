/*
 * Static helpers that add or remove an AudioDeviceCallback on the system AudioManager. Each call
 * looks the manager up again by the "audio" service name.
 */
package android;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public abstract class AudioDeviceCallbacks {
    public static void registerCallback(Context context, AudioDeviceCallback audioDeviceCallback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        // Throws NullPointerException when the context offers no audio service, so nothing gets
        // registered in that case.
        Objects.requireNonNull(audioManager);
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, handler);
    }

    public static void unregisterCallback(Context context, AudioDeviceCallback audioDeviceCallback) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        Objects.requireNonNull(audioManager);
        // Removal goes by the callback object, so callers must pass the same instance they gave to
        // registerCallback.
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
    }
}
