/*
 * Holds the views of the pattern screen that its constructor receives, one final field each. The
 * fields are typed Object, so a reader casts each back to the view type the constructor takes
 * before using it.
 */
package android;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.itsxtt.patternlock.PatternLockView;

/**
 * The views of activity_pattern: the pattern grid, its title, the reset text and the toolbar.
 */
public final class ActivitypatternBinding {
    public final Object root;
    public final Object flForNativeAd;
    public final Object patternLockView;
    public final Object toolbar;
    public final Object tvReset;
    public final Object tvTitle;

    /**
     * Stores each argument as given with no null check, so a field is null exactly when its
     * argument was null.
     */
    public ActivitypatternBinding(ConstraintLayout root, FrameLayout flForNativeAd, PatternLockView patternLockView,
                                  MaterialToolbar toolbar, MaterialTextView tvReset, MaterialTextView tvTitle) {
        this.root = root;
        this.flForNativeAd = flForNativeAd;
        this.patternLockView = patternLockView;
        this.toolbar = toolbar;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }
}
