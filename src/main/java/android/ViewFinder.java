package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/** Finds the views that the bindings bind, among a root view's descendants. */
public final class ViewFinder {
    /** The equalizer screen's settings, kept for its next opening. */
    public static EqualizerState equalizerState;
    /** The equalizer's on/off switch; on until switched off. */
    public static boolean enabled = true;
    /** Set once bandLevels holds the levels read from the equalizer. */
    public static boolean initialized;
    /** 0 is the custom setting (bandLevels); n above 0 is the spinner's entry n. */
    public static int presetIndex;
    /** Each band's level in millibels. */
    public static int[] bandLevels = new int[5];
    /** Bass strength, 0..1000. */
    public static int bassLevel;
    /** Reverb preset, 0..6. */
    public static int reverbLevel;
    /** The video player's reverb spinner entry, 0..5 (its list has no Plate). */
    public static int reverbSelection;

    private ViewFinder() {
    }

    /** The descendant of {@code root} with the given id, or null; the root itself is not matched. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findRequiredView(int id, View root) {
        return findChildViewById(id, root);
    }

    /** The drawable drawn at its intrinsic size (1 x 1 at least). */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
