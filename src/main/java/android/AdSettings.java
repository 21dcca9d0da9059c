package android;

import android.content.Context;

import java.util.HashMap;

/**
 * The screens' interstitial switches, made once by the first BaseThemeActivity and kept in
 * AppProvider: each key is a screen's name with _Create or _Finish, mapped to whether an
 * interstitial shows then. A key that is absent shows none.
 */
public final class AdSettings {
    public final HashMap<String, Boolean> flags = new HashMap<>();

    public AdSettings(Context context) {
    }
}
