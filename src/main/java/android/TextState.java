/*
 * Value object holding a text with enabled and visible flags, compared on all three fields.
 */
package android;

import android.text.TextUtils;

public final class TextState {
    public final boolean enabled;
    public final String text;
    public final boolean visible;

    public TextState(String str, boolean z, boolean z2) {
        this.text = str;
        this.enabled = z;
        this.visible = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check rather than instanceof, so subclasses never compare equal.
        // TextUtils.equals treats two null texts as equal.
        if (obj == null || obj.getClass() != TextState.class) {
            return false;
        }
        TextState textState = (TextState) obj;
        if (TextUtils.equals(this.text, textState.text) && this.enabled == textState.enabled && this.visible == textState.visible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, mixed
        // with multiplier 31 in the order text, enabled, visible.
        return ((((this.text.hashCode() + 31) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237);
    }
}
