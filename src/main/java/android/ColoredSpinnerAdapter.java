/*
 * Spinner adapter over a fixed array whose drop-down rows get a caller-chosen text color,
 * background color and equal padding on all sides.
 */
package android;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredSpinnerAdapter extends ArrayAdapter {

    public final int textColor;
    public final int backgroundColor;
    public final int paddingPx;

    public ColoredSpinnerAdapter(Context context, Object[] values, int textColor, int backgroundColor, int paddingPx) {
        super(context, android.R.layout.simple_spinner_item, values);
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.paddingPx = paddingPx;
    }

    /**
     * Builds the row with getView, so recycling and text come from ArrayAdapter, then restyles its
     * text1 view; the closed spinner view is not restyled.
     */
    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rowView = getView(position, view, parent);
        Intrinsics.checkNotNullExpressionValue(rowView, "super.getView(position, convertView, parent)");
        TextView textView = (TextView) rowView.findViewById(android.R.id.text1);
        textView.setTextColor(textColor);
        // One value sets all four sides, in pixels; for example, 8 gives 8px left, top, right and
        // bottom.
        int padding = paddingPx;
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackground(new ColorDrawable(backgroundColor));
        return rowView;
    }
}
