package android

import android.content.Context
import android.widget.Toast
import com.ixvivia.R

/**
 * Short messages of the explore screen.
 */
object MessageUtils {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Tells that permission was refused; the screen goes on without it. */
    fun showPermissionDeniedMessage(context: Context, permission: String) {
        showToast(context, context.getString(R.string.permission_denied, permission.substringAfterLast('.')))
    }
}
