/*
 * Value object pairing an optional label with an action holder. Equality, hash and the debug
 * string are all built from just these two fields, and either field may be null.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;

    public final Holder5 action;

    public AccessibilityAction(String str, Holder5 holder5) {
        this.label = str;
        this.action = holder5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so an object with a null label and a null
        // action equals another object with the same nulls.
        if (!Intrinsics.areEqual(this.label, accessibilityAction.label) || !Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        String str = this.label;
        // The label hash is multiplied by 31 and the action hash is added, with null counting as
        // 0. For example, a null label and a null action give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Holder5 holder5 = this.action;
        if (holder5 != null) {
            i = holder5.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
