/*
 * Keeps a typed reference to the TextView that is also handed to the superclass constructor.
 */
package android;

import android.widget.TextView;

public final class TextViewHolder
        extends androidx.recyclerview.widget.j {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
