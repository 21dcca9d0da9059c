/*
 * Font weight from 1 to 1000 that compares, hashes and tests equality by its weight alone. The
 * static block builds the nine standard weights from 100 to 900 and keeps 400 as Normal and 600 as
 * SemiBold.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class TextFontWeight implements Comparable {
    public final int weight;
    public static final TextFontWeight Normal;
    public static final TextFontWeight SemiBold;
    public TextFontWeight(int i) {
        this.weight = i;
        // Values outside [1, 1000] throw IllegalArgumentException with the value in the message.
        // For example, 0 and 1001 throw, while 1 and 1000 pass.
        if (1 <= i && i < 1001) {
            return;
        }
        throw new IllegalArgumentException(Assertions2.withValue(i, "Font weight can be in range [1, 1000]. Current value: ").toString());
    }
    public final int compareFontWeight(TextFontWeight fontWeight) {
        Intrinsics.checkNotNullParameter(fontWeight, "other");
        // Gives a negative, zero or positive result by weight; for example, Normal compared with
        // SemiBold is negative.
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFontWeight)) {
            return false;
        }
        return this.weight == ((TextFontWeight) obj).weight;
    }
    @Override
    public final int hashCode() {
        // The hash is the weight itself, which agrees with equals.
        return this.weight;
    }
    static {
        TextFontWeight fontWeight = new TextFontWeight(100);
        TextFontWeight fontWeight2 = new TextFontWeight(200);
        TextFontWeight fontWeight3 = new TextFontWeight(300);
        TextFontWeight fontWeight4 = new TextFontWeight(400);
        TextFontWeight fontWeight5 = new TextFontWeight(500);
        TextFontWeight fontWeight6 = new TextFontWeight(600);
        TextFontWeight fontWeight7 = new TextFontWeight(700);
        TextFontWeight fontWeight8 = new TextFontWeight(800);
        TextFontWeight fontWeight9 = new TextFontWeight(900);
        Normal = fontWeight4;
        SemiBold = fontWeight6;
        Checks.listOf(new TextFontWeight[]{fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9});
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts without a type check, so comparing with any other type throws ClassCastException.
        return compareFontWeight((TextFontWeight) obj);
    }

    @Override
    public final String toString() {
        return CacheUtil.finishWith(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
