/*
 * Reads text appearance attributes from a style resource once, then applies typeface, size, color,
 * shadow and letter spacing to a TextPaint. resolveTypeface fills typeface from the family name or
 * the generic family index. loadFontSync loads the font resource synchronously, and fetchFont
 * falls back to an asynchronous load that reports through a callback. typeface and fontLoaded are
 * shared across these methods.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {

    /**
     * Null until resolved or loaded; resolveTypeface keeps a non-null value instead of replacing
     * it.
     */
    public Typeface  typeface;
    public boolean   fontLoaded = false;
    public final int textStyle;

    public final int                     typefaceIndex;
    public final int                     fontResId;
    public final String                  fontFamily;
    public final ColorStateList          shadowColor;
    public final float                   shadowDx;
    public final float                   shadowDy;
    public final float                   shadowRadius;
    public final boolean                 hasLetterSpacing;
    public       float                   textSize;
    public       ColorStateList          textColor;
    public final float                   letterSpacing;

    public TextAppearance(Context context, int id) {
        // Attributes are read by position, so each index must match the order of
        // StyleableAttrs.textAppearanceAttrs; missing ones get the given defaults, e.g. textSize
        // 0.
        TypedArray a = context.obtainStyledAttributes(id, StyleableAttrs.textAppearanceAttrs);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = ResourceUtils.getColorStateList(context, a, 3);
        ResourceUtils.getColorStateList(context, a, 4);
        ResourceUtils.getColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.typefaceIndex = a.getInt(1, 1);
        // Index 12 takes precedence over index 10 for the font family
        int tfIndex = a.hasValue(12) ? 12 : 10;
        // fontResId is 0 when the chosen attribute is not a resource reference, which makes
        // fetchFont skip the resource load.
        this.fontResId = a.getResourceId(tfIndex, 0);
        this.fontFamily = a.getString(tfIndex);
        a.getBoolean(14, false);
        this.shadowColor = ResourceUtils.getColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        a.recycle();
        TypedArray a2 = context.obtainStyledAttributes(id, StyleableAttrs.letterSpacingAttrs);
        // Letter spacing reaches the paint only when this attribute is present, so its 0 default
        // never overrides the paint.
        this.hasLetterSpacing = a2.hasValue(0);
        this.letterSpacing = a2.getFloat(0, 0.0f);
        a2.recycle();
    }

    /**
     * Example: with no family name, typefaceIndex 3 and textStyle 2, the result is
     * Typeface.create(MONOSPACE, 2); indices other than 1 to 3 use DEFAULT.
     */
    public final void resolveTypeface() {
        Typeface typeface = this.typeface;
        int style = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, style);
            }
        }
        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    public final Typeface loadFontSync(Context context) {
        // Acts as a latch: after the first call the stored typeface is returned, even if loading
        // failed.
        if (fontLoaded) {
            return typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface t = FontResources.getFont(this.fontResId, context);
                this.typeface = t;
                if (t != null) {
                    this.typeface = Typeface.create(t, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        // Failures above are silent for a missing or unsupported resource and logged otherwise.
        // All of them, and a null font from getFont, fall through to here, where a fallback is
        // chosen if typeface is still null.
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Gives result a typeface at once when one is ready. A cached font loads synchronously;
     * otherwise the resolveTypeface fallback is set first. With no font resource, or an already
     * loaded font, the callback gets it immediately with true. Otherwise FontResources loads it
     * asynchronously through FontRetrievalCallback.
     */
    public final void fetchFont(Context context, CompatHelper result) {
        if (hasCachedFont(context)) {
            loadFontSync(context);
        } else {
            resolveTypeface();
        }
        int resId = this.fontResId;
        if (resId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            result.applyTypeface(this.typeface, true);
            return;
        }
        try {
            DbUtil resultHandler = new FontRetrievalCallback(this, result);
            ThreadLocal threadLocal = FontResources.tempValue;
            if (context.isRestricted()) {
                // Restricted contexts skip the load and fail the callback with -4.
                resultHandler.fail(-4);
            } else {
                FontResources.loadFont(context, resId, new TypedValue(), 0, resultHandler, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font as loaded, so later calls stop retrying and keep
            // the fallback typeface.
            this.fontLoaded = true;
            result.onStateChanged(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontLoaded = true;
            result.onStateChanged(-3);
        }
    }

    /**
     * Probes FontResources with no callback and the last flag set, and is true only when it
     * returns a typeface right away; a zero resource id or a restricted context gives false.
     */
    public final boolean hasCachedFont(Context context) {
        Typeface typeface = null;
        int resId = this.fontResId;
        if (resId != 0) {
            ThreadLocal threadLocal = FontResources.tempValue;
            if (!context.isRestricted()) {
                typeface = FontResources.loadFont(context, resId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, CompatHelper fontCallback) {
        applyFont(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // Color is picked for the paint's current drawable state, falling back to the list's
        // default; with no textColor a fixed color constant is used.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        int color = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
    }

    public void applyFont(Context context, TextPaint textPaint, CompatHelper fontCallback) {
        Typeface typeface;
        if (hasCachedFont(context)) {
            typeface = loadFontSync(context);
            applyStyleToPaint(context, textPaint, typeface);
        } else {
            resolveTypeface();
            Typeface typeface2 = this.typeface;
            // The fallback typeface is applied right away, and PaintUpdateCallback is handed to
            // fetchFont to receive the result of the font load.
            applyStyleToPaint(context, textPaint, typeface2);
            fetchFont(context, new PaintUpdateCallback(this, context, textPaint, fontCallback));
        }
    }

    public void applyStyleToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Configuration config = context.getResources().getConfiguration();
        Typeface newTypeface = TypefaceUtils.adjustForConfiguration(config, typeface);
        if (newTypeface != null) {
            typeface = newTypeface;
        }
        textPaint.setTypeface(typeface);
        // Fake the style bits the typeface itself does not provide
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
