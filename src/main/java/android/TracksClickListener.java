/*
 * Routes clicks on the tracks screen by the action index fixed at construction. Action 0 performs
 * back navigation, action 1 runs only the null check, and any other value opens TrackActivity.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.lornerex.music.TrackActivity;
import com.lornerex.music.TracksActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TracksClickListener implements View.OnClickListener {
    public final TracksActivity activity;
    public final int action;

    public TracksClickListener(TracksActivity musicActivity, int i) {
        this.action = i;
        this.activity = musicActivity;
    }

    @Override
    public final void onClick(View view) {
        TracksActivity musicActivity = this.activity;
        switch (this.action) {
            case 0: {
                int flag = TracksActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(musicActivity, "this$0");
                musicActivity.onBackPressed();
                return;
            }
            case 1: {
                int flag = TracksActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(musicActivity, "this$0");
                return;
            }
            default: {
                int flag = TracksActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(musicActivity, "this$0");
                // MediaHelper.maybeShowInterstitial runs with the activity first, so whatever it
                // triggers happens before TrackActivity is started.
                MediaHelper.maybeShowInterstitial(musicActivity);
                musicActivity.startActivity(new Intent(musicActivity, TrackActivity.class));
                return;
            }
        }
    }
}
