/*
 * Holds the views of the video orientation dialog's layout: inflate builds it, and the settings
 * screen's click handler checks the stored choice on it and listens on the radio group.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvivia.R;

/**
 * The video orientation dialog's views (dialog_bob_settings): the three choices in one
 * RadioGroup inside the container.
 */
public final class SettingsBinding {
    public final LinearLayout container;
    public final RadioGroup rgOrientation;
    public final RadioButton rbScreenRotate;
    public final RadioButton rbVideoRotate;
    public final RadioButton rbSystemRotate;

    public SettingsBinding(LinearLayout container, RadioGroup rgOrientation, RadioButton rbScreenRotate, RadioButton rbVideoRotate, RadioButton rbSystemRotate) {
        this.container = container;
        this.rgOrientation = rgOrientation;
        this.rbScreenRotate = rbScreenRotate;
        this.rbVideoRotate = rbVideoRotate;
        this.rbSystemRotate = rbSystemRotate;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root stays free to be handed to the
        // dialog through setView.
        View root = inflater.inflate(R.layout.dialog_bob_settings, null, false);
        // The layout's root must be the LinearLayout itself or the cast throws; an id missing from
        // the layout leaves that field null.
        return new SettingsBinding((LinearLayout) root, root.findViewById(R.id.rgOrientation), root.findViewById(R.id.rbScreenRotate), root.findViewById(R.id.rbVideoRotate), root.findViewById(R.id.rbSystemRotate));
    }
}
