/*
 * Inflates activity_equalizer and holds direct references to its toolbar, tab buttons, content
 * frames, reverb presets, volume and amplifier controls and balance knobs. The private constructor
 * resolves each of the seventeen views below the root through ActivityHomeBinding.find. Building
 * the binding therefore either sets every field or throws on the first missing id and names it,
 * and inflate is the only way in.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvivia.R;
import com.lornerex.music.equalizer.AnalogController;

/**
 * Binding of activity_equalizer: the equalizer and volume tabs, the frame that holds
 * EqualizerFragment, the six reverb buttons, the volume and amplifier bars and the sound balance
 * knobs.
 */
public final class ActivityEqualizerBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final AppCompatButton btnEq;
    public final AppCompatButton btnVolume;
    public final FrameLayout eqFrame;
    public final FrameLayout flVolume;
    public final AppCompatButton btnSmallRoom;
    public final AppCompatButton btnMiddleRoom;
    public final AppCompatButton btnLargeRoom;
    public final AppCompatButton btnMediumHall;
    public final AppCompatButton btnLargeHall;
    public final AppCompatButton btnPlate;
    public final SeekBar sbVolume;
    public final ToggleButton tbAmplifier;
    public final SeekBar sbAmplifier;
    public final ToggleButton tbSoundBalance;
    public final AnalogController controllerLeft;
    public final AnalogController controllerRight;

    /**
     * find casts through an unchecked generic, so if a view with one of these ids has another
     * class in the layout, the ClassCastException is raised by the assignment here rather than
     * inside find.
     */
    private ActivityEqualizerBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = ActivityHomeBinding.find(root, R.id.toolbar);
        this.btnEq = ActivityHomeBinding.find(root, R.id.btnEq);
        this.btnVolume = ActivityHomeBinding.find(root, R.id.btnVolume);
        this.eqFrame = ActivityHomeBinding.find(root, R.id.eqFrame);
        this.flVolume = ActivityHomeBinding.find(root, R.id.flVolume);
        this.btnSmallRoom = ActivityHomeBinding.find(root, R.id.btnSmallRoom);
        this.btnMiddleRoom = ActivityHomeBinding.find(root, R.id.btnMiddleRoom);
        this.btnLargeRoom = ActivityHomeBinding.find(root, R.id.btnLargeRoom);
        this.btnMediumHall = ActivityHomeBinding.find(root, R.id.btnMediumHall);
        this.btnLargeHall = ActivityHomeBinding.find(root, R.id.btnLargeHall);
        this.btnPlate = ActivityHomeBinding.find(root, R.id.btnPlate);
        this.sbVolume = ActivityHomeBinding.find(root, R.id.sbVolume);
        this.tbAmplifier = ActivityHomeBinding.find(root, R.id.tbAmplifier);
        this.sbAmplifier = ActivityHomeBinding.find(root, R.id.sbAmplifier);
        this.tbSoundBalance = ActivityHomeBinding.find(root, R.id.tbSoundBalance);
        this.controllerLeft = ActivityHomeBinding.find(root, R.id.controllerLeft);
        this.controllerRight = ActivityHomeBinding.find(root, R.id.controllerRight);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root must be a ConstraintLayout, or this cast throws before any lookup runs. Inflating
     * with no parent leaves the root without layout params from a container until it is attached.
     */
    public static ActivityEqualizerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_equalizer, null, false);
        return new ActivityEqualizerBinding((ConstraintLayout) view);
    }
}
