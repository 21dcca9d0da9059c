package android;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource; hands on to {@link ContextCompat#getColor}. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
