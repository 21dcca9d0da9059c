package android

import android.content.Context
import android.widget.Toast

/**
 * Short toasts from a message or a string resource, in the argument orders the callers use.
 */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        showToast(context, context.getString(resId))
    }

    @JvmStatic
    fun showToast(resId: Int, context: Context) {
        showToast(context, context.getString(resId))
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        showToast(context, message, duration)
    }

    @JvmStatic
    fun show(context: Context, resId: Int) {
        showToast(context, resId)
    }

    @JvmStatic
    fun show(resId: Int, context: Context) {
        showToast(context, resId)
    }

    @JvmStatic
    fun showText(context: Context, text: CharSequence) {
        showToast(context, text.toString())
    }

    /** Shows the error's message, or its class name when it has none. */
    @JvmStatic
    fun showError(context: Context, error: Throwable) {
        showToast(context, error.message ?: error.javaClass.simpleName)
    }
}
