package android;

/**
 * What the music player is playing, as the home screen reads it from AppProvider's state:
 * active is true while music plays.
 */
public final class PlayerInfo {
    public boolean active;
}
