package android;

import android.view.View;

/**
 * The gallery screens' option button (ivGrid): 0 on the audio gallery, 1 on the video gallery.
 * Its callers hand it nothing but that kind, so a tap has no screen or list to act on and is only
 * taken.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;

    public OptionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
