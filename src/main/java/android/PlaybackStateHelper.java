/*
 * Static pass-throughs over the framework PlaybackState, its Builder, and CustomAction with its
 * Builder, so callers can build and read playback states and custom actions through one class. A
 * typical sequence is newBuilder, then the setters, then addCustomAction for each action, then
 * buildPlaybackState.
 */
package android;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStateHelper {
    /**
     * Custom actions accumulate on the builder in the order they are added.
     */
    public static void addCustomAction(PlaybackState.Builder builder, PlaybackState.CustomAction customAction) {
        builder.addCustomAction(customAction);
    }

    public static PlaybackState.CustomAction buildCustomAction(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static PlaybackState buildPlaybackState(PlaybackState.Builder builder) {
        return builder.build();
    }

    public static PlaybackState.Builder newBuilder() {
        return new PlaybackState.Builder();
    }

    /**
     * The framework builder throws IllegalArgumentException if the action or the name is empty, or
     * if the icon is 0.
     */
    public static PlaybackState.CustomAction.Builder newCustomActionBuilder(String action, CharSequence name, int icon) {
        return new PlaybackState.CustomAction.Builder(action, name, icon);
    }

    public static String getActionName(PlaybackState.CustomAction customAction) {
        return customAction.getAction();
    }

    /**
     * Returns the supported-actions bitmask, which is a combination of PlaybackState ACTION_
     * flags.
     */
    public static long getActions(PlaybackState playbackState) {
        return playbackState.getActions();
    }

    public static long getActiveQueueItemId(PlaybackState playbackState) {
        return playbackState.getActiveQueueItemId();
    }

    public static long getBufferedPosition(PlaybackState playbackState) {
        return playbackState.getBufferedPosition();
    }

    public static List<PlaybackState.CustomAction> getCustomActions(PlaybackState playbackState) {
        return playbackState.getCustomActions();
    }

    public static CharSequence getErrorMessage(PlaybackState playbackState) {
        return playbackState.getErrorMessage();
    }

    public static Bundle getExtras(PlaybackState.CustomAction customAction) {
        return customAction.getExtras();
    }

    public static int getIcon(PlaybackState.CustomAction customAction) {
        return customAction.getIcon();
    }

    /**
     * The position holds only as of this update time, which is on the elapsed-realtime clock. The
     * current position is about position plus speed times the elapsed time: 10000 at speed 1.0
     * with 2000 elapsed gives 12000.
     */
    public static long getLastPositionUpdateTime(PlaybackState playbackState) {
        return playbackState.getLastPositionUpdateTime();
    }

    public static CharSequence getName(PlaybackState.CustomAction customAction) {
        return customAction.getName();
    }

    public static float getPlaybackSpeed(PlaybackState playbackState) {
        return playbackState.getPlaybackSpeed();
    }

    public static long getPosition(PlaybackState playbackState) {
        return playbackState.getPosition();
    }

    public static int getState(PlaybackState playbackState) {
        return playbackState.getState();
    }

    public static void setActions(PlaybackState.Builder builder, long actions) {
        builder.setActions(actions);
    }

    public static void setActiveQueueItemId(PlaybackState.Builder builder, long id) {
        builder.setActiveQueueItemId(id);
    }

    public static void setBufferedPosition(PlaybackState.Builder builder, long bufferPosition) {
        builder.setBufferedPosition(bufferPosition);
    }

    public static void setErrorMessage(PlaybackState.Builder builder, CharSequence errorMessage) {
        builder.setErrorMessage(errorMessage);
    }

    public static void setExtras(PlaybackState.CustomAction.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The update time is stored as given, so the caller must pass the timestamp at which the
     * position was measured.
     */
    public static void setState(PlaybackState.Builder builder, int state, long position, float playbackSpeed, long updateTime) {
        builder.setState(state, position, playbackSpeed, updateTime);
    }
}
