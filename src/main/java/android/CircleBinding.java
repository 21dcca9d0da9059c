/*
 * Holds the settings screen's views so activity code reaches each one by field instead of looking
 * it up again. The constructor only stores what it is given, and getRoot hands back the top-level
 * layout.
 */
package android;

import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The player settings screen's views (activity_vplayer_settings) that VPlayerSettingsActivity
 * keeps: its toggles, the rows it makes clickable, the toolbar and the language label.
 */
public final class CircleBinding {
    /**
     * The top-level layout, which getRoot returns typed as a plain View.
     */
    public final ConstraintLayout rootView;
    /**
     * The thirteen toggles all share one type. Each field takes the argument in the same position,
     * so a caller passing them out of order swaps settings with no error.
     */
    public final ToggleButton cbAutoPopUpPlay;
    public final ToggleButton cbContinuousPlay;
    public final ToggleButton cbDoubleTapToSeek;
    public final ToggleButton cbGestureOperation;
    public final ToggleButton cbLockPlaying;
    public final ToggleButton cbLongPressAccelerator;
    public final ToggleButton cbLongPressVibration;
    public final ToggleButton cbOrientationLocked;
    public final ToggleButton cbPauseOnDetach;
    public final ToggleButton cbResume;
    public final ToggleButton cbShowBookMark;
    public final ToggleButton cbShowHistory;
    public final ToggleButton cbSubTitleCustomize;
    /**
     * The four rows are ConstraintLayouts, the same type as rootView, so they are just as easy to
     * mix up when passed by position.
     */
    public final ConstraintLayout clEqualizer;
    public final ConstraintLayout clLanguage;
    public final ConstraintLayout clScanMusic;
    public final ConstraintLayout clVideoOrientation;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvLanguageDes;

    /**
     * Nothing is checked here: a null argument is stored as null and fails only when that field is
     * later used.
     */
    public CircleBinding(ConstraintLayout rootView, ToggleButton cbAutoPopUpPlay, ToggleButton cbContinuousPlay, ToggleButton cbDoubleTapToSeek, ToggleButton cbGestureOperation, ToggleButton cbLockPlaying, ToggleButton cbLongPressAccelerator, ToggleButton cbLongPressVibration, ToggleButton cbOrientationLocked, ToggleButton cbPauseOnDetach, ToggleButton cbResume, ToggleButton cbShowBookMark, ToggleButton cbShowHistory, ToggleButton cbSubTitleCustomize, ConstraintLayout clEqualizer, ConstraintLayout clLanguage, ConstraintLayout clScanMusic, ConstraintLayout clVideoOrientation, MaterialToolbar toolbar, MaterialTextView tvLanguageDes) {
        this.rootView = rootView;
        this.cbAutoPopUpPlay = cbAutoPopUpPlay;
        this.cbContinuousPlay = cbContinuousPlay;
        this.cbDoubleTapToSeek = cbDoubleTapToSeek;
        this.cbGestureOperation = cbGestureOperation;
        this.cbLockPlaying = cbLockPlaying;
        this.cbLongPressAccelerator = cbLongPressAccelerator;
        this.cbLongPressVibration = cbLongPressVibration;
        this.cbOrientationLocked = cbOrientationLocked;
        this.cbPauseOnDetach = cbPauseOnDetach;
        this.cbResume = cbResume;
        this.cbShowBookMark = cbShowBookMark;
        this.cbShowHistory = cbShowHistory;
        this.cbSubTitleCustomize = cbSubTitleCustomize;
        this.clEqualizer = clEqualizer;
        this.clLanguage = clLanguage;
        this.clScanMusic = clScanMusic;
        this.clVideoOrientation = clVideoOrientation;
        this.toolbar = toolbar;
        this.tvLanguageDes = tvLanguageDes;
    }

    /**
     * Returns the same stored object on every call, so callers need not know the layout's class.
     */
    public View getRoot() {
        return this.rootView;
    }
}
