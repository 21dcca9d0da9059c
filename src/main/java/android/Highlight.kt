@file:JvmName("HighlightKt")

package android

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/**
 * The text with the first match of highlight (ignoring case) in the given colour. An empty
 * highlight, or none found, leaves the text plain.
 */
fun addHighlight(color: Int, text: String, highlight: String): CharSequence {
    val spannable = SpannableString(text)
    if (highlight.isEmpty()) {
        return spannable
    }
    val start = text.indexOf(highlight, 0, true)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return spannable
}

/** The colour that search matches are shown in: the theme's primary colour. */
fun Activity.getHighlightColor(): Int = TrackActionsKt.resolveThemeColor(android.R.attr.colorPrimary, this)
