package android

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * This text with every occurrence of query (ignoring case) in color, as the music lists show a
 * search's matches; an empty query leaves it plain.
 */
fun String.highlightMatches(query: String, color: Int): SpannableString {
    val spannable = SpannableString(this)
    if (query.isEmpty()) {
        return spannable
    }
    var start = indexOf(query, 0, true)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(query, start + query.length, true)
    }
    return spannable
}
