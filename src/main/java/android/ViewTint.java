package android;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Tints an icon button, as the player's menu marks its chosen play mode. */
public final class ViewTint {
    private ViewTint() {
    }

    public static void apply(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }
}
