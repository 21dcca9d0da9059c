/*
 * On attach, the play/pause button is wired to send a PLAYPAUSE action to MusicService, the bar is
 * painted from the service's static currentTrack and isPlaying, and the view registers on the
 * default EventBus. After that, track-change and play-state events feed the same two update
 * methods on the main thread. Detaching unregisters, so each attach must be matched by a detach.
 */
package com.lornerex.music.views;

import android.PlayStateEvent;
import android.TaggedRunnable;
import android.Track;
import android.TrackChangeEvent2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mini player: the playing track's cover, title and artist, and a play/pause button. It
 * follows the music service on the event bus while attached, and is hidden while nothing plays.
 */
public final class CurrentTrackBar extends RelativeLayout {
    public static int DEFAULT_MODE;

    public CurrentTrackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findViewById(R.id.current_track_play_pause).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MusicService.class);
            // A tap only sends this action to the service; the icon changes when the service posts
            // a PlayStateEvent, not here.
            intent.setAction("com.lornerex.videoplayer.action.PLAYPAUSE");
            getContext().startService(intent);
        });
        // The bar is seeded from the service's static fields because a plain EventBus post made
        // before registration is never delivered to this subscriber.
        updateCurrentTrack(MusicService.currentTrack);
        updateTrackState(MusicService.isPlaying);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This pairs with the register in onAttachedToWindow. A view left registered would be kept
        // alive by the bus, and registering it again would throw.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, so the view can be
     * changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 event) {
        updateCurrentTrack(event.track);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent event) {
        updateTrackState(event.playing);
    }

    /**
     * Shows "title • artist", or the title alone for an unknown artist; the cover is loaded after
     * layout.
     */
    public final void updateCurrentTrack(Track track) {
        if (track == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A title "Song" with artist "Band" shows "Song • Band"; with artist "<unknown>" or only
        // spaces it shows "Song".
        String artist = track.artist.trim().isEmpty() || "<unknown>".equals(track.artist) ? "" : " • " + track.artist;
        ((TextView) findViewById(R.id.current_track_label)).setText(track.title + artist);
        if (getContext() instanceof Activity) {
            // This is skipped when the context is not an Activity, so the label updates but the
            // cover does not.
            post(new TaggedRunnable(7, this, track, getContext()));
        }
    }

    /**
     * The pause icon shows while playing and the play icon while paused, so the icon is the action
     * a tap would take.
     */
    public final void updateTrackState(boolean playing) {
        ((ImageView) findViewById(R.id.current_track_play_pause)).setImageResource(
                playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
