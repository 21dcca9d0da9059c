package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lornerex.music.TrackActivity;
import com.lornerex.music.services.MusicService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * An artist's more sheet rows, on the artists' tracks: kind 0 plays them next (the first becomes
 * the service's next track, as the track sheet's play next does), 1 adds them to the queue, 2
 * plays them (the queue becomes the artists' tracks and the playing screen opens on the first).
 * The sheet closes first.
 */
public final class ArtistActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ArtistsAdapter adapter;
    public final ArrayList artists;
    public final int kind;

    public ArtistActionListener(Dialog dialog, ArtistsAdapter adapter, ArrayList artists, int kind) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.artists = artists;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.adapter.activity;
        ArrayList<Track> tracks = this.adapter.collectTracks((List<Artist>) this.artists);
        if (tracks.isEmpty()) {
            return;
        }
        switch (this.kind) {
            case 0:
                MusicService.selectedTrack = tracks.get(0);
                return;
            case 1:
                TrackActionsKt.enqueueTracks(activity, tracks, new AddTracksTask(this.adapter, 1));
                return;
            default:
                TrackActionsKt.queueNewTracks(activity, tracks, () -> {
                    Intent intent = new Intent(activity, TrackActivity.class);
                    intent.putExtra("track", new Gson().toJson(tracks.get(0)));
                    intent.putExtra("RESTART_PLAYER", true);
                    activity.runOnUiThread(() -> activity.startActivity(intent));
                    return Unit.INSTANCE;
                });
        }
    }
}
