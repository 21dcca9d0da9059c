/*
 * Each shadow overrides getDefaultParameter. It reads the requested parameter id from the buffer's
 * first int and returns its own bytes for one id, passing every other id to the parent shadow. The
 * shadows apply only where a test names them in @Config, as EqualizerActivityTest does.
 */
package com.lornerex.music;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Parameters a device's effects answer and Robolectric's do not: the bass boost's strength (a
 * short, 0 until set) and the equalizer's band level range (-1500..1500 millibels).
 */
public final class AudioEffectShadows {
    private AudioEffectShadows() {
    }

    private static int param(ByteBuffer parameter) {
        // duplicate() leaves the caller's buffer position and order untouched; getInt(0) reads the
        // id at index 0 in native byte order, whatever the buffer's position.
        return parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0);
    }

    @Implements(BassBoost.class)
    public static class BassBoostShadow extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            if (param(parameter) == BassBoost.PARAM_STRENGTH) {
                // Two zero bytes form a single short with the value 0.
                return Optional.of(ByteBuffer.wrap(new byte[2]));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    @Implements(Equalizer.class)
    public static class EqualizerShadow extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            if (param(parameter) == Equalizer.PARAM_LEVEL_RANGE) {
                ByteBuffer range = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
                // The minimum and then the maximum go in as native-order shorts; flip() sets the
                // limit to 4 and the position to 0, so the reader sees both values.
                range.putShort((short) -1500).putShort((short) 1500).flip();
                return Optional.of(range);
            }
            return super.getDefaultParameter(parameter);
        }
    }
}
