/*
 * When the primary clip changes, this takes the first clip item's text and trims it. If the
 * fragment's dialog and binding exist and the dialog is hidden, it puts the text into the lyrics
 * field, points both buttons at listeners built with that text, and shows the dialog.
 */
package android

import android.content.ClipboardManager
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton

class ClipboardListener(val fragment: LyricsFragment) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        val clipBoardManager =
            fragment.requireActivity().getSystemService("clipboard") as ClipboardManager
        if (clipBoardManager.hasPrimaryClip() && clipBoardManager.primaryClip != null) {
            val clip = clipBoardManager.primaryClip
            if (clip != null) {
                if (clip.getItemAt(0) != null) {
                    if (clip.getItemAt(0).text != null) {
                        // Trimming drops every leading and trailing character up to and including
                        // space, so "  abc\n" becomes "abc".
                        val input = clip.getItemAt(0).text.toString().trim { it <= ' ' }
                        // Nothing happens if the dialog or binding is null, or if the dialog is
                        // already visible, so text in an open dialog is never replaced.
                        if (!(fragment.dialog == null || fragment.dBinding == null || fragment.dialog.isShowing)) {
                            (fragment.dBinding.lyricsView as AppCompatEditText).setText(input)
                            (fragment.dBinding.okButton as MaterialButton)
                                .setOnClickListener(LyricsClickListener(fragment, 4))
                            (fragment.dBinding.txtButton as MaterialButton)
                                .setOnClickListener(ValueClickListener(fragment, 16, input))
                            fragment.dialog.show()
                        }
                    }
                }
            }
        }
    }
}
