package android;

/**
 * What the music service does when a track ends: go on and stop after the last track, go on and
 * start the list again, repeat the track, or stop after it.
 */
public enum RepeatMode {
    REPEAT_OFF,
    REPEAT_PLAYLIST,
    REPEAT_SONG,
    STOP_AFTER_CURRENT_SONG;

    /**
     * The mode after this one, back to REPEAT_OFF after the last.
     */
    public final RepeatMode next() {
        RepeatMode[] modes = values();
        return modes[(ordinal() + 1) % modes.length];
    }
}
