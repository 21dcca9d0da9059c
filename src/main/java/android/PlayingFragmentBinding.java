/*
 * Holds the PIN screen's views, each in a final Object field, so a reader must cast a field back
 * to the type the constructor took it as, such as OtpTextView for otpTextView or FrameLayout for
 * tv12.
 */
package android;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lornerex.videoplayer.otptextview.OtpTextView;

/**
 * The views of activity_pin: the PIN entry, its title, the toolbar and the keypad keys tv1 to
 * tv12 (tv12, the delete key, is a FrameLayout).
 */
public final class PlayingFragmentBinding {
    public final Object root;
    public final Object flForNativeAd;
    public final Object otpTextView;
    public final Object toolbar;
    public final Object tv1;
    public final Object tv11;
    /**
     * Unlike the other keys, tv12 is a FrameLayout, so casting it to MaterialTextView would throw
     * ClassCastException.
     */
    public final Object tv12;
    public final Object tv2;
    public final Object tv3;
    public final Object tv4;
    public final Object tv5;
    public final Object tv6;
    public final Object tv7;
    public final Object tv8;
    public final Object tv9;
    public final Object tvPinTitle;

    /**
     * Parameters run in name order, with tv11 and tv12 between tv1 and tv2 and no tv10, so a
     * caller passing views by position must follow this order rather than the keypad's.
     */
    public PlayingFragmentBinding(ConstraintLayout root, FrameLayout flForNativeAd, OtpTextView otpTextView, MaterialToolbar toolbar,
                                  MaterialTextView tv1, MaterialTextView tv11, FrameLayout tv12, MaterialTextView tv2,
                                  MaterialTextView tv3, MaterialTextView tv4, MaterialTextView tv5, MaterialTextView tv6,
                                  MaterialTextView tv7, MaterialTextView tv8, MaterialTextView tv9, MaterialTextView tvPinTitle) {
        this.root = root;
        this.flForNativeAd = flForNativeAd;
        this.otpTextView = otpTextView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvPinTitle = tvPinTitle;
    }
}
