package android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Plays the page's reel while the page is the one resumed (the pager resumes only the page on
 * screen), pauses it when the page leaves, and releases the player with the page's view.
 */
public final class VideoLifecycleObserver implements DefaultLifecycleObserver {
    public final VideoDetailFragment fragment;

    public VideoLifecycleObserver(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        this.fragment.exoPlayer.prepare();
        this.fragment.exoPlayer.play();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.fragment.exoPlayer.pause();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.fragment.exoPlayer.release();
    }
}
