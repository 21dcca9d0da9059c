package android;

import com.google.android.material.textview.MaterialTextView;

/**
 * The view of one item_equalizer_mode row: the row is the text view itself.
 */
public final class EqualizerItemBinding {
    public final MaterialTextView textView;
    public final int kind;

    public EqualizerItemBinding(MaterialTextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }
}
