/*
 * Static helpers that read and replace a Configuration's locales; the setter unwraps the platform
 * LocaleList held in the wrapper's impl.
 */
package android;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListWrapper locales) {
        configuration.setLocales(locales.impl.localeList);
    }
}
