package android;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Hands a thumbnail load's result to its callback: the loaded drawable, or null when the load
 * fails. kind 0 is MediaHelper's circle thumbnail, kind 1 its rounded one, kind 2 a file's art;
 * all report alike.
 * Returns false, so Glide still delivers the result to the target.
 */
public final class ThumbnailListener implements RequestListener<Drawable> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public ThumbnailListener(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        callback.invoke(null);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        callback.invoke(resource);
        return false;
    }
}
