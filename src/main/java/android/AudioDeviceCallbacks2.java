/*
 * Static helpers that add or remove an AudioDeviceCallback on the AudioManager, looked up through
 * the "audio" system service name. A handler passed to registerCallback decides which thread
 * receives callbacks.
 */
package android;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks2 {
    public static void registerCallback(Context context, AudioDeviceCallback audioDeviceCallback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        // Calling getClass on the service throws NullPointerException right here if the lookup
        // returned null.
        audioManager.getClass();
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, handler);
    }

    public static void unregisterCallback(Context context, AudioDeviceCallback audioDeviceCallback) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.getClass();
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
    }
}
