/*
 * Turns the app's locale list into an Android LocaleSpan by unwrapping each entry into a
 * java.util.Locale; the text-paint method throws NullPointerException on every call.
 */
package android

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale

object LocaleSpanFactory {
    fun applyToTextPaint(textPaint: StyledTextPaint, localeList: LocaleList2) {
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    fun toLocaleSpan(localeList: LocaleList2): Any {
        // Locales keep their input order, so the span's first locale is the list's first.
        val platformLocales = ArrayList<Locale>(ListUtil.sizeOrDefault(localeList))
        for (textLocale in localeList.locales as List<TextLocale>) {
            val platformLocale = textLocale.platformLocale
            platformLocales.add(platformLocale.locale as Locale)
        }
        return LocaleSpan(LocaleList(*platformLocales.toTypedArray()))
    }
}
