package android

import android.content.Context

/** The app's settings reached from a context. */
object ContextExtensions {
    /** The shared config, kept in the "Prefs" file. */
    @JvmStatic
    fun getConfig(context: Context): MultiTypeHolder = MultiTypeHolder(context, 4)
}
