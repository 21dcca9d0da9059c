package android;

/**
 * Where the player's subtitles come from: the player's own track (PLAYER_MODE), a subtitle file
 * (LOCAL_MODE), or none shown (SUBTITLE_MODE). Stored by name with the resume position.
 */
public enum SubtitleMode {
    PLAYER_MODE,
    LOCAL_MODE,
    SUBTITLE_MODE
}
