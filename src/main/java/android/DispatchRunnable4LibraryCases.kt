package android

// The first commit's DispatchRunnable4 as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so DispatchRunnable4
// keeps the app's cases and the public library routes. This copy stays out of the build.

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ixvivia.R
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

// Posted task whose work is picked by kind; target, code and argument are the captured values.
class DispatchRunnable4LibraryCases(
    val target: Any?,
    val code: Int,
    val argument: Any?,
    val kind: Int
) : Runnable {

    /**
     * Takes argument before code but fills the same fields as the primary constructor.
     */
    constructor(target: Any?, argument: Any?, code: Int, kind: Int) : this(target, code, argument, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val activityResultRegistryImpl = target as ActivityResultRegistryImpl
                val result = (argument as SyncResult).value
                // A request code with no registered key drops the result.
                val key = activityResultRegistryImpl.requestCodeToKey.get(code)
                if (key != null) {
                    val callbackAndContract =
                        activityResultRegistryImpl.keyToCallback[key]
                    val callback = callbackAndContract?.callback
                    // With no callback, the result is stored under the key, replacing any older
                    // pending data for it.
                    if (callback == null) {
                        // No registered callback: keep the result until one registers
                        activityResultRegistryImpl.pendingResultData.remove(key)
                        activityResultRegistryImpl.pendingResults[key] = result
                    } else if (activityResultRegistryImpl.keysToDispatch.remove(key)) {
                        // Delivers only while the key is still awaiting dispatch. Removing it
                        // makes a repeat result for the same key a no-op.
                        callback.onActivityResult(result)
                    }
                }
            }
            1 -> {
                val activityResultRegistryImpl = target as ActivityResultRegistryImpl
                val exception = argument as IntentSender.SendIntentException
                var intent = Intent().setAction(
                    "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // Result code 0 is Activity.RESULT_CANCELED, so a failed IntentSender launch
                // arrives as a cancellation carrying the exception extra.
                activityResultRegistryImpl.dispatchResult(code, 0, intent)
            }
            2 -> {
                val context = target as Context
                val str = argument as String
                val i: Int = code
                ToastHelper.show(context, str, i)
            }
            3 -> {
                val callback = (target as CallbackHolder).callback as EventCallback
                val event = argument as Serializable?
                callback.onEvent(code, event)
            }
            4 -> {
                val payload = target as EventPayload
                val listener = argument as PayloadListener
                listener.onPayload(payload.first, payload.second, code)
            }
            5 -> {
                val binding = target as PlaylistBinding
                val activity = argument as Activity
                val titleView = (binding.header as PlaylistHeaderBinding).titleView
                val i: Int = code
                // The code is both the plural selector and the number formatted into the text.
                val quantityString = activity.resources.getQuantityString(R.plurals.tracks_plural, i, i)
                titleView.text = quantityString
            }
            6 -> {
                val listeners = target as CopyOnWriteArraySet<ListenerEntry>
                // A CopyOnWriteArraySet iterates a snapshot, so entries added or removed during
                // the loop are not seen.
                for (listenerEntry in listeners) {
                    // Entries already done are skipped. The rest are marked delivered and reported
                    // even when code is -1.
                    if (!listenerEntry.done) {
                        // A code of -1 means no event is dispatched.
                        if (code != -1) listenerEntry.event.dispatch(code)
                        listenerEntry.delivered = true
                        val entryValue = listenerEntry.value
                        (argument as EntryCallback).onResult(entryValue)
                    }
                }
            }
            7 -> {
                val listeners = target as CopyOnWriteArraySet<ListenerEntry2>
                for (listenerEntry in listeners) {
                    if (!listenerEntry.done) {
                        // Same rule as kind 6: -1 skips the event but still marks the entry
                        // delivered and reports it.
                        if (code != -1) listenerEntry.event.dispatch(code)
                        listenerEntry.delivered = true
                        val entryValue = listenerEntry.value
                        (argument as EntryCallback2).onResult(entryValue)
                    }
                }
            }
            8 -> {
                val positions = argument as Collection<*>?
                MaxAdPlacer.b(target as MaxAdPlacer?, code, positions)
            }
            9 -> {
                val delayedWorkTracker =
                    (target as EventRelay).secondary as Binding
                val listenerNotificationType = delayedWorkTracker.dispatcher as PlayerEventDispatcherBase
                // The pair must hold an Int first and a DispatchEvent second, or the casts throw.
                val pair = argument as Pair<*, *>
                listenerNotificationType.dispatch(
                    pair.first as Int,
                    pair.second as DispatchEvent, code)
            }
            10 -> {
                val size = argument as String
                val fileInfoDialogBinding = target as View
                val fileInfoDialogBinding2 = fileInfoDialogBinding.findViewById<LinearLayout>(R.id.properties_size)
                (fileInfoDialogBinding2.findViewById<TextView>(R.id.property_value)).text = size
                val fileInfoDialogBinding3 = fileInfoDialogBinding.findViewById<LinearLayout>(R.id.properties_file_count)
                (fileInfoDialogBinding3.findViewById<TextView>(R.id.property_value)).text = code.toString()
            }
            11 -> {
                val state = argument as com.applovin.impl.a7?
                com.applovin.impl.a7.a.d(target as com.applovin.impl.a7.a?, state, code)
            }
            12 -> {
                val String2 = argument as String?
                com.applovin.impl.gc.H(target as AppLovinPostbackListener?, String2, code)
            }
            13 -> {
                val ad = argument as AppLovinAd?
                com.applovin.impl.gc.q(target as AppLovinAdRewardListener?, ad, code)
            }
            else -> {
                // Every kind not matched above, including negatives and anything over 13, lands
                // here.
                val event2 = argument as com.applovin.impl.hc.a?
                com.applovin.impl.hc.b(target as CopyOnWriteArraySet<*>?, code, event2)
            }
        }
    }
}
