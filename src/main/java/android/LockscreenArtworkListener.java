package android;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lornerex.music.LockscreenActivity;

/**
 * Hands the lock screen's art load (TaggedRunnable kind 17) to LockscreenActivity.showArtwork on
 * the main thread: the loaded drawable, or null when the load fails, which shows no art.
 */
public final class LockscreenArtworkListener implements RequestListener<Drawable> {
    public final LockscreenActivity activity;
    public final Context context;

    public LockscreenArtworkListener(LockscreenActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.runOnUiThread(() -> activity.showArtwork(null));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(() -> activity.showArtwork(resource));
        return false;
    }
}
