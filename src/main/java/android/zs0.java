package android;

import android.view.View;

/**
 * The views of activity_see_all_reels: b the root, c the native ad's frame, d the list, f the
 * toolbar.
 */
public final class zs0 {
    public final View b;
    public final View c;
    public final View d;
    public final View f;

    public zs0(View b, View c, View d, View f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
