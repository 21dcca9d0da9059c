/*
 * Interface that extends IInterface for querying and controlling playback. It covers volume,
 * speed, position, repeat and shuffle state, the current item, and next, previous and pause
 * commands.
 */
package android;

import android.os.IInterface;

public interface PlaybackService extends IInterface {
    float getVolume();

    int getRepeatMode();

    PlaybackItem getCurrentItem();

    void setShuffle(boolean shuffle);

    void playNext();

    void playPrevious();

    void pause();

    boolean isPlaying();

    boolean isShuffling();

    boolean isRepeating();

    void setCurrentItem(PlaybackItem playbackItem);

    float getSpeed();

    float getPosition();
}
