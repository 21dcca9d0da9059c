/*
 * Reacts to focus changes in one of three ways, fixed by handlerType: it hides the soft keyboard
 * for a group of fields or for the search screen, or it toggles a chip group's visibility.
 */
package android

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.chip.ChipGroup

/**
 * handlerType decides how host is cast: 1 and 3 each expect a different type, and any other
 * value expects RecoveryBinding. A mismatched pair throws ClassCastException.
 */
class FocusChangeHandler(
    val host: Any, val handlerType: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (handlerType) {
            1 -> {
                val fields = host as Array<EditText>
                // The keyboard stays open while any field in the array still has focus. Once none
                // do, it is hidden whether this view gained or lost focus.
                if (fields.any { it.hasFocus() }) return
                // The safe call skips hiding if the input method service cannot be obtained.
                androidx.core.content.ContextCompat.getSystemService(view.context, InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            3 -> {
                val searchFragment = host as ExploreFragment
                // Only losing focus hides the keyboard; gaining focus leaves it as it was.
                if (!hasFocus) searchFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { imm -> (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0) }
            }
            else -> {
                // The chip group shows while the view has focus and is GONE otherwise, so it takes
                // no layout space.
                val chipBinding = host
                ((chipBinding as RecoveryBinding).chipGroup as ChipGroup).setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
            }
        }
    }
}
