package android;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixvivia.R;
import com.lornerex.videoplayer.extra.MyApplication;

/**
 * Colours of the app's themes.
 */
public final class ColorHelper {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The stored image theme's colour (codes 901 to 906); index 0 is the one titles take. Other
     * codes give the first image theme's colour.
     */
    public static int getThemeColor(int index) {
        int colorRes;
        switch (PrefsAdRequestHelper.getIntPref(99, "KeyThemeCode")) {
            case 902: colorRes = R.color.theme_clr_902; break;
            case 903: colorRes = R.color.theme_clr_903; break;
            case 904: colorRes = R.color.theme_clr_904; break;
            case 905: colorRes = R.color.theme_clr_905; break;
            case 906: colorRes = R.color.theme_clr_906; break;
            default: colorRes = R.color.theme_clr_901; break;
        }
        return getColor(MyApplication.instance, colorRes);
    }

    /**
     * The colour as #RRGGBB, alpha dropped: 0xFF171717 gives "#171717".
     */
    public static String toHexColor(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
