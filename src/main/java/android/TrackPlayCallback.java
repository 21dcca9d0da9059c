package android;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.lornerex.music.TrackActivity;

/**
 * Runs once a track is queued: opens the player on it, restarting playback. kind names the
 * screen that queued it (0 the private music page, 1 the converted MP3s).
 */
public final class TrackPlayCallback implements ValueProvider {
    public final Activity activity;
    public final Track track;
    public final int kind;

    public TrackPlayCallback(Activity activity, Track track, int kind) {
        this.activity = activity;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        Intent intent = new Intent(activity, TrackActivity.class);
        intent.putExtra("track", new Gson().toJson(track));
        intent.putExtra("RESTART_PLAYER", true);
        activity.runOnUiThread(() -> activity.startActivity(intent));
        return kotlin.Unit.INSTANCE;
    }
}
