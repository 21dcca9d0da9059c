/*
 * Lazily yields a view and then every descendant; a view that is not a ViewGroup yields only
 * itself.
 */
package android

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun viewTreeCoroutine(root: View) = sequence {
    yield(root)

    if (root !is ViewGroup) return@sequence

    val descendants = root.descendants

    yieldAll(descendants)
}
