/*
 * Static helper that hands a spatialization behavior value to an AudioAttributes.Builder.
 */
package android;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
