/*
 * Array adapter for a MaterialAutoCompleteTextView's list that highlights the row whose text
 * matches the view's current text. updateColorStateLists derives a ripple list and a tint list
 * from the view's colour m and its ColorStateList n. getView reads these cached lists, so they
 * must be rebuilt after m or n changes.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter
        extends ArrayAdapter {
    public ColorStateList tintList;
    public ColorStateList rippleColor;
    public final MaterialAutoCompleteTextView view;

    public TintedArrayAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.view = materialAutoCompleteTextView;
        // Runs after view is assigned because updateColorStateLists reads it.
        this.updateColorStateLists();
    }

    public final void updateColorStateLists() {
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.view;
        ColorStateList colorStateList = materialAutoCompleteTextView.n;
        ColorStateList selectedTint = null;
        ColorStateList pressedRipple;
        if (colorStateList == null) {
            pressedRipple = null;
        } else {
            // The ripple maps the pressed state to n's pressed colour and every other state to 0.
            // The empty state set goes last because a ColorStateList uses the first set that
            // matches.
            int[][] states = new int[2][];
            int[] colors = new int[2];
            int[] pressedState = {android.R.attr.state_pressed};
            colors[0] = colorStateList.getColorForState(pressedState, 0);
            colors[1] = 0;
            states[0] = pressedState;
            states[1] = new int[0];
            pressedRipple = new ColorStateList(states, colors);
        }
        this.rippleColor = pressedRipple;
        // The tint needs both m and n. Selected and hovered rows take n's colour for that state,
        // passed with m through gn.g, with pressed excluded by the negative attributes, and any
        // other state gets m itself.
        if (materialAutoCompleteTextView.m != 0 && materialAutoCompleteTextView.n != null) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = materialAutoCompleteTextView.n.getColorForState(selectedState, 0);
            int hoveredColor = materialAutoCompleteTextView.n.getColorForState(hoveredState, 0);
            colors[0] = gn.g(selectedColor, materialAutoCompleteTextView.m);
            colors[1] = gn.g(hoveredColor, materialAutoCompleteTextView.m);
            colors[2] = materialAutoCompleteTextView.m;
            states[0] = selectedState;
            states[1] = hoveredState;
            states[2] = new int[0];
            selectedTint = new ColorStateList(states, colors);
        }
        this.tintList = selectedTint;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            MaterialAutoCompleteTextView view = this.view;
            // Compares contents, so every row whose text equals the field's text counts as
            // selected, including several rows with the same text.
            boolean isSelected = view.getText().toString().contentEquals(textView.getText());
            Drawable background = null;
            // Rows that are not selected, and all rows when m is 0, get a null background, which
            // clears a highlight left on a recycled convertView.
            if (isSelected && view.m != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(view.m);
                // A non-null ripple means n was set when the lists were built, and m is nonzero
                // here, so if the lists are current, tintList was built too.
                if (this.rippleColor != null) {
                    lC.h(colorDrawable, this.tintList);
                    background = new RippleDrawable(this.rippleColor, colorDrawable, null);
                } else {
                    background = colorDrawable;
                }
            }
            WeakHashMap viewMap = Q21.a;
            textView.setBackground(background);
        }
        return itemView;
    }
}
