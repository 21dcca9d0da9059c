package android;

import android.graphics.drawable.Drawable;

/**
 * One tile of the themes screen: the KeyThemeCode it stores and its preview. Code 100 is the
 * tile that picks a picture instead.
 */
public final class ThemeOption {
    public final int code;
    public final Drawable drawable;

    public ThemeOption(int code, Drawable drawable) {
        this.code = code;
        this.drawable = drawable;
    }
}
