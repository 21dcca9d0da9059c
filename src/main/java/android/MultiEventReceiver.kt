/*
 * Reacts to each broadcast in the way picked by the eventType fixed at construction, casting
 * target to whatever type that branch needs; values without their own branch fall to the
 * user-presence branch. Three branches turn the active network into a small code with
 * getNetworkType and report it to a source, first probing a telephony display-info callback on SDK
 * 31 and later when the code is 5. The messaging-sync branch pairs with
 * registerConnectivityReceiver: once the sync is ready, it starts the sync, unregisters this
 * receiver and drops target. Branch 4 keeps connection state on its target across broadcasts and
 * acts only when that state changes.
 */
package android

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import com.lornerex.music.EqualizerActivity
import com.lornerex.videoplayer.HomeActivity
import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.videoPlayer.service.PlayerService
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Broadcast receiver whose reaction is chosen by [eventType]; [target] is the object the
 * broadcast is forwarded to.
 */
class MultiEventReceiver(var target: Any?, val eventType: Int) : BroadcastReceiver() {

    /**
     * Target starts null, so branch 13 ignores broadcasts until target is assigned;
     * registerConnectivityReceiver casts target without a null check and needs a MessagingSync set
     * first.
     */
    constructor() : this(null, 13)

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // The receiver is registered through the messaging object's b, the same object branch 13
        // later unregisters it from.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ((target as MessagingSync).messaging as FirebaseMessaging).b.registerReceiver(this, filter)
    }

    /**
     * Most branches cast target without checking, so a receiver built with the wrong kind of
     * target throws ClassCastException on its first broadcast.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (eventType) {
            0 -> (target as TaskRunner).execute()
            1 -> {
                // Skips the sticky broadcast replayed at registration, so only broadcasts that
                // arrive afterwards are parsed and dispatched.
                if (isInitialStickyBroadcast) return
                EventDispatcher.dispatch(target as EventDispatcher, IntentParser.parse(context, intent))
            }
            2 -> {
                // Uses the same sticky-broadcast skip as branch 1; the published result is mapped
                // using the holder's config and settings.
                if (isInitialStickyBroadcast) return
                val holder = target as ResultHolder
                holder.publish(
                    NetworkMapper.map(
                        context,
                        intent,
                        holder.config as AudioAttributesHolder,
                        holder.settings as ReceiverSettings
                    )
                )
            }
            3 -> {
                // A null intent is dropped before the callback sees it.
                if (intent == null) return
                (target as IntentCallback).onIntent(intent)
            }
            4 -> {
                val monitor = target as ConnectivityState
                // The previous value is kept so that logging and reconnection happen only when the
                // state changes, not on every broadcast.
                val oldValue = monitor.isConnected
                monitor.isConnected = ConnectivityState.checkConnected(context)
                if (oldValue != (target as ConnectivityState).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        val connected = (target as ConnectivityState).isConnected
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: $connected")
                    }
                    val connectivityState = target as ConnectivityState
                    val bag = connectivityState.manager
                    // Only a change to connected triggers reconnection, and the trigger runs while
                    // holding the request manager's lock; losing the connection just updates the
                    // flag.
                    if (connectivityState.isConnected) {
                        val requestManager = bag.secondary as RequestManager
                        synchronized(requestManager) {
                            (bag.primary as ReconnectTrigger).trigger()
                        }
                    }
                }
            }
            5 -> {
                val activity = target as EqualizerActivity
                // The intent is ignored; the seek bar is set to the current music stream volume.
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                activity.binding.volumeSeekBar.progress = volume
            }
            6 -> {
                // A missing extra reads as -1 and a null intent gives null, so the launch happens
                // only when a real id equals the application's timeoutMillis.
                val downloadId = intent?.getLongExtra("extra_download_id", -1L)
                val app = MyApplication.instance
                if (downloadId != null && downloadId == app.timeoutMillis) {
                    // Launches DelayCoroutine on the main dispatcher within the scope obtained
                    // from the HomeActivity.
                    CoroutineLauncher.launch(
                        LifecycleScopes.scopeOf(target as HomeActivity),
                        MainDispatcherHolder.main,
                        null,
                        DelayCoroutine(2, null),
                        2
                    )
                }
            }
            7 -> PlaybackController.release(target as PlaybackController)
            8 -> {
                // Example: a connected network with type 0 and subtype 13 yields 5, so on SDK 31
                // or later it takes the callback probe instead of being reported directly.
                val networkType = getNetworkType(context, DataConfig.sdkInt)
                val source = target as CounterSource
                if (DataConfig.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(source, 0)
                        // The callback is registered on the main executor and unregistered at
                        // once; if either call throws RuntimeException, 5 is reported directly.
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        CounterSource.report(source, 5)
                    }
                } else {
                    // Below SDK 31, or for any code other than 5, the mapped value is reported
                    // unchanged.
                    CounterSource.report(source, networkType)
                }
            }
            9 -> {
                // Follows the same flow as branch 8, but uses SdkInfo's SDK level, a SizeSource
                // and callback index 1.
                val networkType = getNetworkType(context, SdkInfo.sdkInt)
                val source = target as SizeSource
                if (SdkInfo.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(source, 1)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        SizeSource.report(source, 5)
                    }
                } else {
                    SizeSource.report(source, networkType)
                }
            }
            10 -> {
                val service: Service = target as PlayerService
                // Passing true also removes the foreground notification before the service stops
                // itself.
                service.stopForeground(true)
                service.stopSelf()
            }
            11 -> {
                // Only the backoff-reset action is handled; any other action is ignored.
                if (context != null && intent != null) {
                    val action = intent.action
                    if (action == "com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET") {
                        val queue = target as DownloadQueue
                        // The reset applies only to an open, unpaused queue whose namespace equals
                        // the intent's namespace extra; a missing extra reads as null and matches
                        // only a null namespace.
                        if (!queue.isPaused &&
                            !queue.isClosed &&
                            queue.namespace == intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE")
                        ) {
                            queue.resetBackoff()
                        }
                    }
                }
            }
            12 -> (target as EventDispatcher).flush()
            13 -> {
                val sync = target as MessagingSync?
                if (sync != null && sync.isReady()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    // Starts the sync with zero delay, then unregisters and clears target so this
                    // runs once; any later broadcast sees a null target and does nothing.
                    FirebaseMessaging.b(target as MessagingSync, 0L)
                    ((target as MessagingSync).messaging as FirebaseMessaging).b.unregisterReceiver(this)
                    target = null
                }
            }
            14 -> (target as ContentObserverHolder).reload()
            15 -> (target as SettingsObserver).update(3)
            16 -> {
                val manager = target as ChipSelectionManager
                // Matching receivers are collected into a list first, so the registry loop
                // finishes before any receiver runs; both steps hold the manager's lock. A null
                // intent throws at the action lookup.
                synchronized(manager) {
                    val receivers = ArrayList<BroadcastReceiver>()
                    for ((receiver, filter) in manager.registry) {
                        if (filter.hasAction(intent!!.action)) {
                            receivers.add(receiver)
                        }
                    }
                    val size = receivers.size
                    for (i in 0 until size) {
                        receivers[i].onReceive(context, intent)
                    }
                }
            }
            17 -> {
                // Works like branch 8, except that a failing service lookup reports 5 and returns,
                // and a register-unregister pair that succeeds returns without reporting anything.
                val networkType = getNetworkType(context, Util2.sdkInt)
                val source = target as NetworkStateSource
                if (Util2.sdkInt >= 31 && networkType == 5) {
                    val telephonyManager = try {
                        context.getSystemService("phone") as TelephonyManager?
                    } catch (e: RuntimeException) {
                        NetworkStateSource.report(source, 5)
                        return
                    }
                    // a missing telephony service is not handled here
                    val manager = telephonyManager!!
                    try {
                        val callback = DisplayInfoCallback(source, 2)
                        manager.registerTelephonyCallback(context.mainExecutor, callback)
                        manager.unregisterTelephonyCallback(callback)
                        return
                    } catch (e: RuntimeException) {
                    }
                    // Reached only when registering or unregistering the callback threw.
                    NetworkStateSource.report(source, 5)
                } else {
                    NetworkStateSource.report(source, networkType)
                }
            }
            18 -> {
                val registry = target as AppUpdateListenerRegistry
                val expectedPackage = context.packageName
                val receivedPackage = intent!!.getStringExtra("package.name")
                // A broadcast naming another package is only logged and reaches no listener.
                if (expectedPackage != receivedPackage) {
                    registry.thread.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    registry.thread.log("List of extras in received intent:")
                    // Every extra is logged by key; an intent without extras throws here.
                    val keys = intent.extras!!.keySet().iterator()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        registry.thread.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    registry.thread.log("List of extras in received intent needed by fromUpdateIntent:")
                    registry.thread.log(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    registry.thread.log(
                        "Key: %s; value: %s",
                        "error.code",
                        intent.getIntExtra("error.code", 0)
                    )
                    // Missing extras default to 0, or null for the package name, before the update
                    // info is built.
                    val status = intent.getIntExtra("install.status", 0)
                    val bytes = intent.getLongExtra("bytes.downloaded", 0L)
                    val total = intent.getLongExtra("total.bytes.to.download", 0L)
                    val errorCode = intent.getIntExtra("error.code", 0)
                    val packageName = intent.getStringExtra("package.name")
                    val updateInfo = zza(packageName, bytes, total, status, errorCode)
                    registry.thread.log("ListenerRegistryBroadcastReceiver.onReceive: %s", updateInfo)
                    synchronized(registry) {
                        // Listeners are copied under the registry lock, so the loop runs over a
                        // snapshot. A status of 2 skips each listener, 11 shows each listener's
                        // update snackbar, and any other status does nothing.
                        val listeners = HashSet(registry.listeners)
                        for (listener in listeners) {
                            if (updateInfo.a == 2) continue
                            if (updateInfo.a == 11) {
                                listener.activity.showUpdateSnackbar()
                            }
                        }
                    }
                }
            }
            19 -> {
                if (isInitialStickyBroadcast) return
                val holder = target as ResultHolder
                holder.update(
                    ConnectionMapper.map(
                        context,
                        intent,
                        holder.settings as ProfileConfig,
                        holder.device as AudioDeviceWrapper
                    )
                )
            }
            20 -> {
                val host = target as AppMeasurementHost
                // A null intent, a null action, or any action other than triggers-available each
                // logs a warning and returns; the services are checked as initialized before every
                // warning.
                if (intent == null) {
                    val services = host.services
                    AppMeasurementHost.requireInitialized(services)
                    services.errorLogger.warn("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val services = host.services
                    AppMeasurementHost.requireInitialized(services)
                    services.errorLogger.warn("App receiver called with null action")
                    return
                }
                if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                    val services = host.services
                    AppMeasurementHost.requireInitialized(services)
                    services.errorLogger.warn("App receiver called with unknown action")
                    return
                }
                BoolFlagHolderC.initialize()
                // A trigger request owned by the host is registered only when the triggers flag is
                // enabled; otherwise the broadcast has no effect.
                if (host.config.isEnabled(null, Flags.triggersFlag)) {
                    val services = host.services
                    AppMeasurementHost.requireInitialized(services)
                    services.infoLogger.warn("App receiver notified triggers are available")
                    val controller = host.triggerService
                    AppMeasurementHost.requireInitialized(controller)
                    val request = TriggerRequest()
                    request.owner = host
                    controller.register(request)
                }
            }
            else -> {
                // Covers every eventType without its own branch: user-present sets userPresent to
                // true, screen-off sets it to false, and other actions leave it unchanged. A null
                // intent throws.
                if ("android.intent.action.USER_PRESENT".equals(intent!!.action)) {
                    (target as JsRuntimeConfig).userPresent = true
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.action)) {
                    (target as JsRuntimeConfig).userPresent = false
                }
            }
        }
    }

    /**
     * Maps the active network to a network type code: 0 when it cannot be read, 1 when
     * disconnected, otherwise a code derived from the network type and mobile subtype.
     */
    private fun getNetworkType(context: Context, sdkInt: Int): Int {
        // A missing connectivity service and a SecurityException while reading the active network
        // both give 0.
        val manager = context.getSystemService("connectivity") as ConnectivityManager? ?: return 0
        val info: NetworkInfo? = try {
            manager.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        if (info == null || !info.isConnected) {
            return 1
        }
        // Example: a connected network of type 9 gives 7 and one of type 3 gives 8; types 0, 4 and
        // 5 are mapped by subtype, so subtype 2 gives 3 and subtype 18 gives 2.
        return when (info.type) {
            1 -> 2
            6 -> 5
            9 -> 7
            0, 4, 5 -> when (info.subtype) {
                1, 2 -> 3
                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                13 -> 5
                18 -> 2
                // An NR subtype gives 9 only from SDK 29 on and 0 below it; any unlisted subtype
                // gives 6.
                TelephonyManager.NETWORK_TYPE_NR -> if (sdkInt < 29) 0 else 9
                else -> 6
            }
            else -> 8
        }
    }

    /**
     * Builds a receiver for branch 20 that reports to the given measurement host.
     */
    constructor(host: AppMeasurementHost) : this(host, 20)
}
