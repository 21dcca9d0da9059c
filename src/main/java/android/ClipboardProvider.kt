/*
 * Holds the system clipboard manager, looked up once from the given context.
 */
package android

import android.content.ClipboardManager
import android.content.Context

class ClipboardProvider(context: Context):ClipboardSource {
    val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
