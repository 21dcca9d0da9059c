/*
 * Runs ValueProvider reads on its own background HandlerThread, with a lock-guarded closed flag so
 * shutdown runs once and later posts are dropped.
 */
package android

import android.os.Handler
import android.os.HandlerThread

class HandlerWrapper {

  @JvmField
  val tag = "LibGlobalFetchLib"
  // Handler on its own background thread; shutdown() quits its looper
  @JvmField
  val handler: Handler = {
    val thread = HandlerThread(tag)
    thread.start()
    Handler(thread.looper)
  }()
  @JvmField
  var closed: Boolean = false
  @JvmField
  var counter: Int = 0
  @JvmField
  val lock = Any()
  fun shutdown() {
    synchronized(lock) {
      if (closed) return
      closed = true
      try {
        handler.removeCallbacksAndMessages(null)
        handler.looper.quit()
      } catch (_: Exception) {
      }
    }
  }

  fun post(provider: ValueProvider) {
    synchronized(lock) {
      if (closed) return@synchronized
      // The task only reads provider.value on the handler thread and discards the result.
      handler.post { provider.value }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as HandlerWrapper

    // Every instance has the same constant tag, so any two instances compare equal.
    return tag == other.tag
  }

  override fun hashCode(): Int {
    return tag.hashCode()
  }
}
