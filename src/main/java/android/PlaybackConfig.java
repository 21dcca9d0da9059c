/*
 * Reads and writes the music player's shuffle flag and repeat mode in the private "Prefs" file;
 * the setters use apply, so each write reaches disk later but is read back at once.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The music player's settings, kept in the "Prefs" file (MultiTypeHolder's kind 4).
 */
public final class PlaybackConfig {
    public final SharedPreferences preferences;

    public PlaybackConfig(Context context, int kind) {
        this.preferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public final boolean isShuffleEnabled() {
        return preferences.getBoolean("shuffle", false);
    }

    public final void setShuffleEnabled(boolean enabled) {
        preferences.edit().putBoolean("shuffle", enabled).apply();
    }

    public final RepeatMode getRepeatMode() {
        // The mode is stored as its enum ordinal, so reordering RepeatMode's constants changes
        // what saved values mean; an unset key reads as REPEAT_OFF.
        return RepeatMode.values()[preferences.getInt("playback_setting", RepeatMode.REPEAT_OFF.ordinal())];
    }

    public final void setRepeatMode(RepeatMode mode) {
        preferences.edit().putInt("playback_setting", mode.ordinal()).apply();
    }
}
