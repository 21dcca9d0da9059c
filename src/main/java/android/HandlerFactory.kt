/*
 * Creates an asynchronous Handler for a given Looper. From API 28 it calls Handler.createAsync by
 * reflection. Below that it reflects on the three-argument constructor, and it falls back to a
 * plain Handler when that constructor is missing. The companion's init block runs this once for
 * the main looper when the class is first loaded.
 */
package android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class HandlerFactory {
    companion object {
        @JvmField
        val ZERO = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Wraps an async main-looper handler; a failure is swallowed and the result is not kept
            val result = runCatching {
                val handler = createHandler(Looper.getMainLooper())
                handler.asCoroutineDispatcher()
            }
            result.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                handler as Handler
                return handler
            }

            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The callback is null and the boolean flag is boxed TRUE, because newInstance takes
            // Object arguments.
            val arguments = arrayOf<Any?>(looper, null, java.lang.Boolean.TRUE)
            return constructor.newInstance(*arguments)
        }
    }
}
