/*
 * After a 1.5-second delay, shows a preloaded ad if it is under an hour old; otherwise it reports
 * failure and starts a new preload, and any exception does the same.
 */
package android

import android.app.Activity
import android.app.Dialog
import android.os.RemoteException
import org.joda.time.DateTime

suspend fun showAdDelayed(activity: Activity, listener: AdShowListener?, dialog: Dialog?) {
    kotlinx.coroutines.delay(1500L)
    val holder = MultiTypeHolder.sInstance
    val callback = MultiTypeHolder(listener, 2, dialog)

    try {
        // Atomically takes and clears the cached pair of ad and millisecond timestamp, so a cached
        // ad is used at most once; an empty cache fails the cast and lands in the catch below.
        val andSet = AdPreloader.cached.getAndSet(null) as Pair<*, *>
        val longValue = andSet.second as Long

        // If the ad is too old, drop it and load a new one
        if (DateTime(longValue).plusHours(1).isBeforeNow) {
            AdPreloader.preload()
            listener?.onFinished(false)
        } else {
            val ad: LoadedAd? = andSet.first as LoadedAd?
            ad ?: throw Exception("ADS Ad is not loaded")

            val contentCallback = DelegatingTask(callback)
            val impl = ad as LoadedAdImpl

            try {
                val service: AdService? = impl.service
                if (service != null) service.attach(CallbackBridge(contentCallback))
            } catch (e2: RemoteException) {
                AdLog.warn("#007 Could not call remote method.", e2)
            }

            ad.show(activity)
        }

    } catch (e: Exception) {
        (callback.primary as AdShowListener?)?.onFinished(false)
        AdPreloader.preload()
    }
}
