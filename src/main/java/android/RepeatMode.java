package android;

/**
 * What the music service does when a track ends: go on and stop after the last track, go on and
 * start the list again, repeat the track, or stop after it.
 */
public enum RepeatMode {
    REPEAT_OFF(com.ixvivia.R.drawable.ic_repeat_off, com.ixvivia.R.string.repeat_off),
    REPEAT_PLAYLIST(com.ixvivia.R.drawable.ic_repeat_playlist, com.ixvivia.R.string.repeat_playlist),
    REPEAT_SONG(com.ixvivia.R.drawable.ic_repeat_song, com.ixvivia.R.string.repeat_song),
    STOP_AFTER_CURRENT_SONG(com.ixvivia.R.drawable.ic_stop_after_current, com.ixvivia.R.string.stop_after_current_song);

    /** The icon of the repeat button and the message shown when the mode is chosen. */
    public final int iconRes;
    public final int messageRes;

    RepeatMode(int iconRes, int messageRes) {
        this.iconRes = iconRes;
        this.messageRes = messageRes;
    }

    /**
     * The mode after this one, back to REPEAT_OFF after the last.
     */
    public final RepeatMode next() {
        RepeatMode[] modes = values();
        return modes[(ordinal() + 1) % modes.length];
    }
}
