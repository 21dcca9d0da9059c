/*
 * Holds the fragment_equalizer views as final fields, filled once by the constructor. Nothing here
 * inflates a layout or checks for null, so a view passed as null stays null in its field. getRoot
 * hands back the top ConstraintLayout for the caller to use as the screen's content.
 */
package android;

import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lornerex.music.equalizer.AnalogController;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

/**
 * Binding of fragment_equalizer: the bass and 3D knobs, the preset spinner, the five band bars
 * with their labels, the three toggles and the overlays shown while the equalizer is off.
 * EqualizerFragment looks the views up and hands them in.
 */
public final class EqualizerBinding {
    public final ConstraintLayout root;
    public final AnalogController controller3D;
    public final AnalogController controllerBass;
    public final Spinner equalizerPresetSpinner;
    /**
     * Two separate disabled overlays are kept, and each must be shown or hidden on its own.
     */
    public final FrameLayout flDisabled;
    public final FrameLayout flDisabled1;
    /**
     * The five band bars are numbered 1 to 5, with no suffix on the first; textView1 to textView5
     * use the same 1 to 5 numbering.
     */
    public final VerticalSeekBar mainVerticalSeekBar;
    public final VerticalSeekBar mainVerticalSeekBar2;
    public final VerticalSeekBar mainVerticalSeekBar3;
    public final VerticalSeekBar mainVerticalSeekBar4;
    public final VerticalSeekBar mainVerticalSeekBar5;
    public final AppCompatImageView spinnerDropdownIcon;
    /**
     * The three toggles share one type, so only their field names tell them apart.
     */
    public final ToggleButton tbBass;
    public final ToggleButton tbEqualizer;
    public final ToggleButton tbVirtualize;
    public final MaterialTextView textView1;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final MaterialTextView textView4;
    public final MaterialTextView textView5;
    public final MaterialTextView tv0;
    public final MaterialTextView tv15;
    public final MaterialTextView tvm15;

    /**
     * Arguments come in the same order as the fields are declared, and the caller passes them by
     * position. Swapping two views of the same type, such as two seek bars, two toggles or two
     * text views, still compiles but binds the wrong view.
     */
    public EqualizerBinding(ConstraintLayout root, AnalogController controller3D, AnalogController controllerBass,
                            Spinner equalizerPresetSpinner, FrameLayout flDisabled, FrameLayout flDisabled1,
                            VerticalSeekBar mainVerticalSeekBar, VerticalSeekBar mainVerticalSeekBar2,
                            VerticalSeekBar mainVerticalSeekBar3, VerticalSeekBar mainVerticalSeekBar4,
                            VerticalSeekBar mainVerticalSeekBar5, AppCompatImageView spinnerDropdownIcon,
                            ToggleButton tbBass, ToggleButton tbEqualizer, ToggleButton tbVirtualize,
                            MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3,
                            MaterialTextView textView4, MaterialTextView textView5,
                            MaterialTextView tv0, MaterialTextView tv15, MaterialTextView tvm15) {
        this.root = root;
        this.controller3D = controller3D;
        this.controllerBass = controllerBass;
        this.equalizerPresetSpinner = equalizerPresetSpinner;
        this.flDisabled = flDisabled;
        this.flDisabled1 = flDisabled1;
        this.mainVerticalSeekBar = mainVerticalSeekBar;
        this.mainVerticalSeekBar2 = mainVerticalSeekBar2;
        this.mainVerticalSeekBar3 = mainVerticalSeekBar3;
        this.mainVerticalSeekBar4 = mainVerticalSeekBar4;
        this.mainVerticalSeekBar5 = mainVerticalSeekBar5;
        this.spinnerDropdownIcon = spinnerDropdownIcon;
        this.tbBass = tbBass;
        this.tbEqualizer = tbEqualizer;
        this.tbVirtualize = tbVirtualize;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tv0 = tv0;
        this.tv15 = tv15;
        this.tvm15 = tvm15;
    }

    /**
     * Returns the root stored by the constructor unchanged, in the getRoot shape callers expect
     * from a binding.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
