package android;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Applies the delegate transformation, if any, then emoji processing when EmojiProcessor's load
 * state is 1.
 */
public final class TextTransformationWrapper implements TransformationMethod {

    public final TransformationMethod delegate;

    public TextTransformationWrapper(TransformationMethod method) {
        delegate = method;
    }

    @Override
    public final CharSequence getTransformation(CharSequence text, View v) {
        // In edit mode the text is returned untouched, skipping the delegate too.
        if (v.isInEditMode()) {
            return text;
        }
        CharSequence transformed = delegate != null ? delegate.getTransformation(text, v) : text;
        // Processing covers the whole transformed text; otherwise it is returned unchanged.
        if (transformed != null && EmojiProcessor.get().getLoadState() == 1) {
            EmojiProcessor bidi = EmojiProcessor.get();
            return bidi.process(transformed, 0, transformed.length());
        }
        return transformed;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence text, boolean hasFocus, int i, Rect rect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, text, hasFocus, i, rect);
        }
    }
}
