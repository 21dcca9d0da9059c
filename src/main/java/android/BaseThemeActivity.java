/*
 * Base activity that, on creation, may show an interstitial and then applies the saved language
 * and theme, dressing the window and action bar for image themes. On resume it loads native and
 * banner ads, throttling reloads, and on back press it may show an interstitial before leaving. Ad
 * keys are the Kotlin simple class name plus a suffix, so each subclass looks up its own entries
 * in the shared AdSettings flags. Preferences come from the static PrefsAdRequestHelper.prefs,
 * which is filled lazily from the MySharedPref file.
 */
package android;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import com.lornerex.videoplayer.extra.MyApplication;
import com.ixvivia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

public abstract class BaseThemeActivity extends HostActivity {
    /**
     * Ad keys stay empty until onCreate or onResume builds them; for example, a subclass named
     * PlayerActivity gets PlayerActivity_Native.
     */
    public String nativeAdKey = "";
    public String bannerAdKey = "";
    public String createAdKey = "";
    public String finishAdKey = "";
    
    /**
     * Time in ms of the last native load. 0 means none yet in this instance, which selects the
     * first-load path in onResume.
     */
    public long lastNativeAdTime = 0;
    public long lastBannerAdTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            String screenName = String.valueOf(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
            nativeAdKey = screenName + "_Native";
            bannerAdKey = screenName + "_Banner";
            createAdKey = screenName + "_Create";
            finishAdKey = screenName + "_Finish";

            MyApplication application = MyApplication.instance;
            // AdSettings is created once and kept in AppProvider, so later activities reuse it.
            if (AppProvider.getInstance().adSettings == null) {
                AppProvider.getInstance().adSettings = new AdSettings(this);
            }
            String createKey = createAdKey;
            AdSettings adSettings = AppProvider.getInstance().adSettings;
            if (adSettings != null) {
                // Flags map ad keys to Boolean. A missing key or a false value means no ad; only
                // true shows an interstitial, and it is shown with no callback.
                HashMap flags = (HashMap) adSettings.flags;
                if (flags.containsKey(createKey)) {
                    Boolean enabled = (Boolean) flags.get(createKey);
                    if (enabled != null && enabled) {
                        InterstitialHelper.show(this, null);
                    }
                }
            }

            // Lazily opens the private MySharedPref file into the shared static field. The null
            // check after it throws a checked exception, which the catch rethrows.
            if (PrefsAdRequestHelper.prefs == null) {
                PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
            }
            SharedPreferences prefs = PrefsAdRequestHelper.prefs;
            if (prefs == null) {
                throw new Exception("prefs not initialize");
            }
            // Language defaults to en. The code is lowercased with the default locale and applied
            // by updating the resources configuration in place.
            String lang = String.valueOf(prefs.getString("selectedLanguage", "en"));
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale(lang.toLowerCase(Locale.getDefault())));
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            if (PrefsAdRequestHelper.prefs == null) {
                PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
            }
            SharedPreferences themePrefs = PrefsAdRequestHelper.prefs;
            if (themePrefs == null) {
                throw new Exception("prefs not initialize");
            }
            // A missing theme code yields 99, the dark theme, and unknown codes also fall back to
            // dark.
            int theme = themePrefs.getInt("KeyThemeCode", 99);
            switch (theme) {
                case 0: setTheme(R.style.AppTheme); break;
                case 1: setTheme(R.style.AppThemeDef1); break;
                case 2: setTheme(R.style.AppThemeDef2); break;
                case 3: setTheme(R.style.AppThemeDef3); break;
                case 99: setTheme(R.style.AppThemeDark); break;
                case 901: setTheme(R.style.AppThemeMain1); break;
                case 902: setTheme(R.style.AppThemeMain2); break;
                case 903: setTheme(R.style.AppThemeMain3); break;
                case 904: setTheme(R.style.AppThemeMain4); break;
                case 905: setTheme(R.style.AppThemeMain5); break;
                case 906: setTheme(R.style.AppThemeMain6); break;
                default: setTheme(R.style.AppThemeDark); break;
            }

            // Codes above 900 use an image background; for example, 903 loads
            // final_music_back_img.jpg from the sandbox dir. An unknown code such as 950 also
            // lands here after getting the default dark theme, because this test is on the number
            // and not on the switch.
            if (theme > 900) {
                File file = new File(TrackActionsKt.getSandboxDir(this), "final_music_back_img.jpg");
                Drawable drawableFromPath = Drawable.createFromPath(file.toString());
                getWindow().getDecorView().setBackgroundDrawable(drawableFromPath);

                ActionBar actionBarController = getSupportActionBar();
                if (actionBarController != null) {
                    actionBarController.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                ActionBar actionBarController2 = getSupportActionBar();

                // String.valueOf turns a missing action bar or title into the text null, which is
                // then wrapped in a font tag coloured from theme colour 0.
                String title = String.valueOf(actionBarController2 != null ? actionBarController2.getTitle() : null);
                ActionBar actionBarController3 = getSupportActionBar();
                if (actionBarController3 != null) {
                    actionBarController3.setWindowTitle(Html.fromHtml("<font color='" + ColorHelper.toHexColor(ColorHelper.getThemeColor(0)) + "'>" + title + "</font>"));
                }
                TrackActionsKt.setStatusBarColorCompat(this, Color.TRANSPARENT);
                // Returning here skips the plain-theme branch below.
                return;
            }
            // Codes 1 to 3 get a drawable background. Other positive codes, including the default
            // 99, set no background but still get a transparent status bar. Code 0 changes nothing
            // beyond setTheme.
            if (theme > 0) {
                if (theme == 1) getWindow().getDecorView().setBackgroundResource(R.drawable.theme_bg_1);
                else if (theme == 2) getWindow().getDecorView().setBackgroundResource(R.drawable.theme_bg_2);
                else if (theme == 3) getWindow().getDecorView().setBackgroundResource(R.drawable.theme_bg_3);

                TrackActionsKt.setStatusBarColorCompat(this, Color.TRANSPARENT);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new list on each call, pairing each display name written in its own language with a
     * language code, English first.
     */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem("English", "en"));
        list.add(new LanguageItem("\u0639\u0631\u0628\u064a", "ar"));
        list.add(new LanguageItem("\u0641\u0627\u0631\u0633\u06cc", "fa"));
        list.add(new LanguageItem("Fran\u00e7ais", "fr"));
        list.add(new LanguageItem("Espa\u00f1ola", "es"));
        list.add(new LanguageItem("Deutsch", "de"));
        list.add(new LanguageItem("Portugu\u00eas", "pt"));
        list.add(new LanguageItem("\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"));
        list.add(new LanguageItem("\u65e5\u672c\u8a9e", "ja"));
        list.add(new LanguageItem("\ud55c\uad6d\uc778", "ko"));
        list.add(new LanguageItem("\u7b80\u4f53\u4e2d\u6587", "zh"));
        list.add(new LanguageItem("T\u00fcrk\u00e7e", "tr"));
        list.add(new LanguageItem("Polski", "pl"));
        list.add(new LanguageItem("Italiana", "it"));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keys are rebuilt the same way as in onCreate.
        String screenName = String.valueOf(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
        nativeAdKey = screenName + "_Native";
        bannerAdKey = screenName + "_Banner";
        createAdKey = screenName + "_Create";
        finishAdKey = screenName + "_Finish";

        FrameLayout nativeLayout = findViewById(R.id.flNative);
        if (nativeLayout != null) {
            // The first load passes false. Later loads pass true and run only after more than
            // 10000 ms: resuming 6 s after a load skips it, while resuming after 12 s reloads.
            // Layouts without flNative skip native ads entirely.
            if (lastNativeAdTime == 0) {
                CompatHelper.loadNativeAd(this, this, nativeAdKey, nativeLayout, false);
                lastNativeAdTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastNativeAdTime > 10000) {
                CompatHelper.loadNativeAd(this, this, nativeAdKey, nativeLayout, true);
                lastNativeAdTime = System.currentTimeMillis();
            }
        }

        FrameLayout bannerLayout = findViewById(R.id.flBanner);
        if (bannerLayout != null) {
            // Banners follow the same scheme with an 8000 ms gap.
            if (lastBannerAdTime == 0) {
                CompatHelper.loadBannerAd(this, bannerAdKey, bannerLayout, false);
                lastBannerAdTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastBannerAdTime > 8000) {
                CompatHelper.loadBannerAd(this, bannerAdKey, bannerLayout, true);
                lastBannerAdTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onBackPressed() {
        String finishKey = finishAdKey;
        // The callback ignores whether an ad was shown and always performs the normal back
        // navigation.
        InterstitialCallback callback = shown -> super.onBackPressed();
        MyApplication application = MyApplication.instance;
        AdSettings adSettings = AppProvider.getInstance().adSettings;
        // When the finish flag is true, leaving happens only once InterstitialHelper invokes the
        // callback. In every other case the callback runs at once with false.
        if (adSettings != null) {
            HashMap flags = (HashMap) adSettings.flags;
            if (flags.containsKey(finishKey)) {
                Boolean enabled = (Boolean) flags.get(finishKey);
                if (enabled != null && enabled) {
                    InterstitialHelper.show(this, callback);
                } else {
                    callback.onComplete(false);
                }
            } else {
                callback.onComplete(false);
            }
        } else {
            callback.onComplete(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and any Throwable passes through as is.
        throw (T) thrown;
    }
}
