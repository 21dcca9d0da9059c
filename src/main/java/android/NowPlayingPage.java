package android;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * A now-playing page whose buttons PlayerClickListener serves (TrackPlayerFragment and
 * TrackPlayerFragment2): the host activity and the shuffle and repeat icons.
 */
public interface NowPlayingPage {
    Activity getHostActivity();

    void updateShuffleIcon();

    void updateRepeatIcon();

    FragmentActivity requireActivity();
}
