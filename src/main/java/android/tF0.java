package android;

import android.view.View;

/**
 * The views of fragment_pager that PagerFragment binds: b the back button, c the download
 * button, d the banner's frame, f the pager.
 */
public final class tF0 {
    public View b;
    public View c;
    public View d;
    public View f;
}
