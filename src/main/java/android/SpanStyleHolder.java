/*
 * Text span style value holding color, font size, weight, feature settings, letter spacing,
 * baseline shift, geometric transform, locales, background, decoration and shadow. equals,
 * hashCode and toString each cover every stored field. Style attributes not stored here, such as
 * brush or font family, are treated as null throughout.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyleHolder {

    /**
     * Required: hashCode and toString call its methods without a null check.
     */
    public final SpanColor color;
    /**
     * fontSize and letterSpacing are packed unit values, and equals compares them through
     * SpanStyleUtils.unitEquals rather than with ==.
     */
    public final long fontSize;

    public final FontWeight fontWeight;

    public final String fontFeatureSettings;
    public final long letterSpacing;

    public final BaselineShift baselineShift;

    public final TextGeometricTransform textGeometricTransform;

    public final LocaleList2 localeList;
    /**
     * equals compares background as a raw long, and toString prints it through ColorUtils.box.
     */
    public final long background;

    public final TextDecoration textDecoration;

    public final Shadow shadow;

    public SpanStyleHolder(SpanColor spanColor, long j, FontWeight fontWeight, String str, long j2, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList2 localeList2, long j3, TextDecoration textDecoration, Shadow shadow) {
        this.color = spanColor;
        this.fontSize = j;
        this.fontWeight = fontWeight;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList2;
        this.background = j3;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns early; after that, fields are compared one by one and the first
        // difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyleHolder)) {
            return false;
        }
        SpanStyleHolder spanStyleHolder = (SpanStyleHolder) obj;
        Intrinsics.checkNotNullParameter(spanStyleHolder, "other");
        if (this != spanStyleHolder && !SpanStyleUtils.unitEquals(this.fontSize, spanStyleHolder.fontSize)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so optional fields such as fontWeight or baselineShift
        // may be null on either side.
        if (this != spanStyleHolder && !Intrinsics.areEqual(this.fontWeight, spanStyleHolder.fontWeight)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(this.fontFeatureSettings, spanStyleHolder.fontFeatureSettings)) {
            return false;
        }
        if (this != spanStyleHolder && !SpanStyleUtils.unitEquals(this.letterSpacing, spanStyleHolder.letterSpacing)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(this.baselineShift, spanStyleHolder.baselineShift)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(this.textGeometricTransform, spanStyleHolder.textGeometricTransform)) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(this.localeList, spanStyleHolder.localeList)) {
            return false;
        }
        int stability = ColorUtils.stability;
        if (this != spanStyleHolder && this.background != spanStyleHolder.background) {
            return false;
        }
        if (this != spanStyleHolder && !Intrinsics.areEqual(null, null)) {
            return false;
        }
        // color, textDecoration and shadow are compared last in one condition; a mismatch in any
        // of them falls through to false.
        if (this == spanStyleHolder || (Intrinsics.areEqual(this.color, spanStyleHolder.color) && Intrinsics.areEqual(this.textDecoration, spanStyleHolder.textDecoration) && Intrinsics.areEqual(this.shadow, spanStyleHolder.shadow) && Intrinsics.areEqual(null, null))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SpanColor spanColor = this.color;
        long colorValue = spanColor.getValue();
        int i = ColorUtils.stability;
        // The hash starts from the color's value and alpha; e.g. a color hash h and an alpha hash
        // a give (a + 961h) * 31 before fontSize is added.
        int colorHashCode = Long.hashCode(colorValue);
        int iHashCode6 = (Float.hashCode(spanColor.getAlpha()) + colorHashCode * 961) * 31;
        SpanStyleArray[] spanStyleArrayArr = SpanStyleUtils.TYPES;
        // Each present field is added and the total is then multiplied by 31; the larger factors
        // 961 (31 squared) and 923521 (31 to the fourth) fold in steps that add nothing.
        int iC = (Long.hashCode(this.fontSize) + iHashCode6) * 31;
        FontWeight fontWeight = this.fontWeight;
        // Unset style attributes contribute only their multiplier.
        int i3 = (iC + (fontWeight != null ? fontWeight.weight : 0)) * 923521;
        String fontFeatureSettings = this.fontFeatureSettings;
        int i4 = (i3 + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        int i5 = (Long.hashCode(this.letterSpacing) + i4) * 31;
        BaselineShift baselineShift = this.baselineShift;
        // Baseline shift, locale list and text decoration hash by an inner value (multiplier,
        // locales, mask) instead of by their own hashCode.
        int i6 = (i5 + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        int i7 = (i6 + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList2 localeList2 = this.localeList;
        int i8 = (i7 + (localeList2 != null ? localeList2.locales.hashCode() : 0)) * 31;
        int i9 = (Long.hashCode(this.background) + i8) * 31;
        TextDecoration textDecoration = this.textDecoration;
        int i10 = (i9 + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        Shadow shadow = this.shadow;
        // Int overflow wraps silently here, as is usual for hash codes.
        return (i10 + (shadow != null ? shadow.hashCode() : 0)) * 961;
    }

    @Override
    public final String toString() {
        SpanColor spanColor = this.color;
        // The color's raw long is boxed through ColorUtils.box, so String.valueOf formats it by
        // that object's toString.
        String string = String.valueOf(ColorUtils.box(spanColor.getValue()));
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append(string);
        sb.append(", brush=null, alpha=");
        sb.append(spanColor.getAlpha());
        sb.append(", fontSize=");
        sb.append((Object) SpanStyleUtils.unitToString(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        // Attributes not stored in this holder are written as literal null, so the output always
        // lists the full attribute set.
        sb.append(", fontStyle=null, fontSynthesis=null, fontFamily=null, fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) SpanStyleUtils.unitToString(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        sb.append((Object) ColorUtils.box(this.background));
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=null, drawStyle=null)");
        return sb.toString();
    }
}
