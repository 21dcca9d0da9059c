package android

import android.app.Dialog

/**
 * A popup that offers text options (ActionClickListener5 kind 16): reset clears the previous
 * choice, applyText applies the chosen text, dialog is the popup's window.
 */
interface TextOptionsPopup {
    val dialog: Dialog
    fun reset()
    fun applyText(text: String)
}
