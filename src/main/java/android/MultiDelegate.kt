/*
 * Adapts one stored object, target, to many callback interfaces. Each method casts target to the
 * type it needs, so an instance works only with the methods that match the object it was built
 * with and throws ClassCastException on the others. The callbacks forward to a RecyclerView
 * adapter, an app bar, a menu presenter, a video renderer or activity bindings. The notification
 * parameter readers treat target as a Bundle and all go through getParamValue, which falls back
 * from "gcm.n." keys to their "gcm.notification." form. The companion holds factory helpers,
 * including one that registers a network callback and one that dispatches query-info generation.
 */
package android

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.recyclerview.widget.RecyclerView
import com.lornerex.music.fragments.MyViewPagerFragment
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import com.lornerex.videoplayer.homeVideo.PlaylistActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonIOException
import com.tonyodev.fetch2.Download
import org.json.JSONArray
import org.json.JSONException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

class MultiDelegate :
    MenuCallback,
    ItemRangeCallback,
    WindowInsetsListener,
    InstanceFactory,
    EntrySource,
    TypefaceListener,
    CompletionListener,
    LabelProvider,
    RenderListener,
    SelectionListener {
    /**
     * The single delegated object; it is nullable and is set to null under a class-level lock when
     * network callback registration fails.
     */
    var target: Any?

    companion object {

        // Shared instance placed second in the factories array of every ArrayHolder built by
        // createTarget.
        val creator: Creator = Creator(8)

        // Kind 6 yields an empty CopyOnWriteArrayList; every other kind yields an ArrayHolder
        // whose factories are the default info factory followed by the shared creator.
        private fun createTarget(kind: Int): Any? =
            when (kind) {
                6 -> CopyOnWriteArrayList<Any>()

                else -> {
                    val holder = ArrayHolder().apply {
                        factories =
                            arrayOf(
                                DefaultInfoFactory.instance,
                                creator
                            )
                    }
                    val charset: Charset = Encodings.charset
                    holder
                }
            }

        // Drops the six-character "gcm.n." prefix for log messages, e.g. "gcm.n.title" becomes
        // "title"; other keys come back unchanged.
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) {
                key.substring(6)
            } else {
                key
            }
        }

        // Returns null for a null context; otherwise returns a new instance with a null target. If
        // the connectivity service is available, a default network callback tied to that instance
        // is registered, and a RuntimeException from registration is swallowed while target is set
        // to null under the class lock.
        fun newNetworkWatcher(context: Context?): MultiDelegate? {
            if (context == null) {
                return null
            }
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
            val wrapper = MultiDelegate()
            if (connectivityManager != null) {
                try {
                    connectivityManager.registerDefaultNetworkCallback(
                        DefaultNetworkCallback(wrapper, 2)
                    )
                } catch (ignored: RuntimeException) {
                    synchronized(MultiDelegate::class.java) {
                        wrapper.target = null
                    }
                }
            }
            return wrapper
        }

        // Initializes the flag registry first because both flag reads below depend on it. When the
        // query-info flag and the media flag are both true, generation is queued on the shared
        // executor as a DispatchTask. Otherwise it runs directly on the calling thread through
        // WaveCurve with the request's ad size. The media flag is read only when the first flag is
        // true, and a null value there throws NullPointerException at the !!.
        fun dispatchRequest(
            context: Context,
            request: AdRequest,
            queryInfoGenerationCallback: QueryCallback,
        ) {
            FlagRegistry.init(context)
            if (
                (FeatureFlags.queryInfoFlag.value() as Boolean) &&
                (
                    AdsSettings.instance.flags.getAtomValue(
                        FlagRegistry.mediaFlag
                    ) as Boolean?
                )!!
            ) {
                ExecutorHolder
                    .executor
                    .execute(DispatchTask(11, context, request, queryInfoGenerationCallback))
            } else {
                WaveCurve(context, request.adSize)
                    .generateQueryInfo(queryInfoGenerationCallback)
            }
        }

        // A message counts as a notification only when "gcm.n.e" or its "gcm.notification.e" form
        // holds exactly "1"; any other value, or none, gives false.
        fun isNotificationMessage(bundle: Bundle): Boolean {
            val messageType = bundle.getString("gcm.n.e")
            if ("1" == messageType) {
                return true
            }
            return "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

    /**
     * kind chooses the target through createTarget.
     */
    constructor(kind: Int, flag: Boolean) : this(createTarget(kind))
    constructor(target: Any?) {
        this.target = target
    }
    /**
     * Instance with no target, as used by newNetworkWatcher before registration.
     */
    constructor() : this(null as Any?)

    /**
     * Target must be a Bundle. The result is a copy that keeps only keys starting with
     * "google.c.a." plus "from". The original's key set is iterated while removals hit only the
     * copy, so the set being walked is never modified.
     */
    fun copyForwardedKeys(): Bundle {
        val originalBundle = target as Bundle?
        val copy = Bundle(originalBundle)
        for (key in originalBundle!!.keySet()) {
            if (!key.startsWith("google.c.a.")) {
                if (key != "from") {
                    copy.remove(key)
                }
            }
        }
        return copy
    }

    /**
     * Target must be a MeasurementHolder. The duplicate check and the add both run under the
     * listeners lock, so a listener is wrapped and stored at most once even with concurrent
     * callers.
     */
    fun addEventListener(listener: EventListener?) {
        val mh = target as MeasurementHolder

        val eventListener = synchronized(mh.listeners) {

            for (index in 0 until mh.listeners.size) {
                // Entries are Pairs of (caller's listener, wrapper), matched by equals on the
                // first element, so a null listener matches an earlier null.
                if (listener == (mh.listeners[index] as Pair<*, *>).first) {
                    Log.w(
                        mh.tag,
                        "OnEventListener already registered."
                    )
                    // Non-local return from the inline synchronized block: it releases the lock
                    // and exits the whole method without registering anything.
                    return
                }
            }

            val created = OnEventListener(listener)
            mh.listeners.add(Pair(listener, created))
            created
        }

        // Direct registration is tried only when a service is present, and success returns at
        // once. The listed exceptions fall through to the posted task below, and any other
        // exception is rethrown.
        if (mh.service != null) {
            try {
                mh.service!!.registerOnMeasurementEventListener(eventListener)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException,
                    is BadParcelableException,
                    is IllegalArgumentException,
                    is IllegalStateException,
                    is NetworkOnMainThreadException,
                    is NullPointerException,
                    is SecurityException,
                    is UnsupportedOperationException ->
                        Log.w(
                            mh.tag,
                            "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                        )

                    else -> throw e
                }
            }
        }

        // Reached when there is no service or the direct call failed with a listed exception; the
        // posted task receives the holder and the same wrapper.
        mh.post(
            MeasurementTask(
                mh,
                eventListener,
                2
            )
        )
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Target must be a FragmentHolder2. Every fragment it returns is treated as a
     * MyViewPagerFragment and cleared with the holder's activity.
     */
    override fun onComplete() {

        val holder = target as FragmentHolder2

        for (fragment in holder.fragments() as ArrayList<MyViewPagerFragment>)
            fragment.clearFolders(holder.requireActivity())
    }

    /**
     * RecyclerView reads the second argument of the range methods as an item count, so (3, 2)
     * covers positions 3 and 4; the values are passed through as received.
     */
    override fun onItemRangeChanged(fromPosition: Int, toPosition: Int, payload: Any?) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeChanged(fromPosition, toPosition, payload)
    }

    /**
     * Any object other than a PlayedTrack throws ClassCastException.
     */
    override fun labelOf(o: Any): String? {
        return (o as PlayedTrack).title
    }

    override fun onItemRangeInserted(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeInserted(fromPosition, toPosition)
    }

    override fun onItemRangeRemoved(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeRemoved(fromPosition, toPosition)
    }

    /**
     * Refreshes only when updateTypeface reports a change.
     */
    override fun onTypefaceChanged(tf: Typeface) {

        val binder = target as TypefaceHolder
        if (binder.updateTypeface(tf))
            binder.refresh(false)
    }

    /**
     * Stores the insets only when the app bar fits system windows, otherwise it stores null. Work
     * happens only when the stored value changes: drawing is enabled only with a status bar
     * foreground and a positive top inset, and layout is requested. The incoming insets are
     * returned unchanged in every case.
     */
    override fun onApplyWindowInsets(view: View?, windowInsets: WindowInsetsCompat): WindowInsetsCompat {

        val appBarLayout = this.target as AppBarLayout
        val updatedInsets: WindowInsetsCompat? =
                if (appBarLayout.fitsSystemWindows) windowInsets else null
        if (!Objects.equals(appBarLayout.lastInsets, updatedInsets)) {
            appBarLayout.lastInsets = updatedInsets
            appBarLayout.setWillNotDraw(
                !(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0)
            )
            appBarLayout.requestLayout()
        }
        return windowInsets
    }

    /**
     * For a submenu node, the whole menu tree is closed from its root before the presenter's
     * callback, if there is one, is notified.
     */
    override fun onMenuChanged(menu: MenuBuilder, closeAll: Boolean) {
        if (menu is MenuNode) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val m = (target as ActionMenuPresenter).menuPresenterCallback
        m?.onMenuChanged(menu, closeAll)
    }

    /**
     * Returns false without notifying for the presenter's own top menu. Any other menu must be a
     * MenuNode; its item id is stored as currentMenuId before the callback is asked. With no
     * callback the result is false.
     */
    override fun onMenuItemChanged(menu: MenuBuilder): Boolean {
        val m = target as ActionMenuPresenter
        if (menu === m.menu) return false
        m.currentMenuId = (menu as MenuNode).item.id
        val callback = m.menuPresenterCallback
        return callback?.onMenuItemChanged(menu) ?: false
    }

    /**
     * Target must be Iterable, and each call returns a fresh iterator.
     */
    override fun entries(): Iterator<*> {
        return (this.target as Iterable<*>).iterator()
    }

    override fun onSelectionReset() {
        val renderer= target as VideoRenderer
        renderer.updateDroppedBufferCounters(0,1)
    }

    /**
     * The select-all box is checked only when both sizes match, which includes both lists being
     * empty; the counter shows selected over total, e.g. "3/10".
     */
    override fun updateSelectionCount(selectedFiles: ArrayList<*>, list: ArrayList<*>) {
        val activity = target as PlaylistActivity;
        activity.binding.selectAll.isChecked = selectedFiles.size==list.size
        activity.binding.counter.text="${selectedFiles.size}/${list.size}"

    }

    /**
     * True for "1" or any casing of "true"; null, empty and any other text give false, since
     * parseBoolean returns false for them.
     */
    fun getBooleanParam(key: String): Boolean {
        val value: String? = getParamValue(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null for a missing or empty value and for text that does not parse as a JSON array;
     * the warning logs the key without its "gcm.n." prefix.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value: String? = getParamValue(key)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return JSONArray(value)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                ("Malformed JSON for key " +
                        stripGcmPrefix(key) +
                        ": " +
                        value +
                        ", falling back to default")
            )
            return null
        }
    }

    /**
     * A non-empty direct value wins. Otherwise the "_loc_key" value names a string resource looked
     * up in packageName, and the "_loc_args" JSON array, if present, supplies its format
     * arguments. For example, "k_loc_key"="greeting" with "k_loc_args"='["x"]' gives that resource
     * formatted with "x". Null results when there is no resource key, the name resolves to 0, or
     * an argument is missing.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value: String? = getParamValue(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey: String? = getParamValue(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(resourceKey)) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val array = getJsonArrayParam(key + "_loc_args")
                val args: Array<String>? =
                    if (array == null) null else Array(array.length()) { array.optString(it) }
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) +
                                " Default value will be used.",
                            e
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Requires a non-null renderer surface. If the event dispatcher has a handler, a
     * FileDateUiUpdate carrying the surface and the current elapsed-realtime timestamp is posted
     * to it. The first-frame flag is set whether or not a handler exists.
     */
    override fun onSurfaceUpdated() {
        val videoRenderer = target as VideoRenderer
        Assertions.checkNotNull(
            videoRenderer.surface
        )
        val surface = videoRenderer.surface
        val eventDispatcher = videoRenderer.eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            val shouldRenderWhilePaused = SystemClock.elapsedRealtime()
            handler.post(
                FileDateUiUpdate(
                    eventDispatcher,
                    surface,
                    shouldRenderWhilePaused,
                    2
                )
            )
        }
        videoRenderer.renderedFirstFrameAfterReset = true
    }

    /**
     * Fetches the list for position and replaces the first entry whose id equals the download's id
     * in place. The same list is returned, unchanged when no id matches.
     */
    fun replaceDownload(position: Int, download: Download): ArrayList<Download> {
        val listener = target as DownloadInfoSource
        val dlist = listener.getDownloads(position) as ArrayList<Download>
        var index = -1
        for ((i, d) in dlist.withIndex()) {
            if (d.id == download.id) {
                index = i
                break
            }
        }
        if (index != -1) {
            dlist[index] = download
        }
        return dlist
    }

    /**
     * Returns null when the value is missing, empty, or not a decimal int (e.g. "12a" or a number
     * beyond Int range); parse failures are logged with the unprefixed key.
     */
    fun getIntParam(key: String): Int? {
        val value: String? = getParamValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    ("Couldn't parse value of " +
                            stripGcmPrefix(key) +
                            "("
                            + value
                            + ") into an int")
                )
            }
        }
        return null
    }

    /**
     * Target must be a Bundle. A "gcm.n." key absent from the bundle is retried as its
     * "gcm.notification." form, e.g. "gcm.n.title" becomes "gcm.notification.title", but only if
     * that key exists. Other keys are read as given, and null comes back when neither key is
     * present.
     */
    fun getParamValue(key: String): String? {
        val b = target as Bundle
        var keyToUse: String = key
        if (!b.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey: String =
                if (!key.startsWith("gcm.n.")) key else key.replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            if (b.containsKey(altKey)) {
                keyToUse = altKey
            }
        }
        return b.getString(keyToUse)
    }

    /**
     * Target supplies the transport factory through get(). A transport for the session log source
     * is built with JSON encoding and a SessionTransformer bound to this instance, and the report
     * is sent as a DEFAULT-sourced event.
     */
    fun reportSession(report: SessionReport) {
        val factory = (target as Dependencies).get()
        val encoding = JsonTransformer("json")
        val transformer = SessionTransformer(this, 22)
        (factory as TransportFactory).transport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer
        )
            .send(
                SessionEvent(
                    null, report, EventSource2.DEFAULT, null
                ),
                CallbackDispatcher2(2)
            )
    }

    /**
     * Both selection views are shown or hidden together. Only enabling swaps in the given adapter,
     * attaches the activity's count listener and refreshes selection, so disabling leaves the
     * activity's current adapter in place.
     */
    fun setMultipleSelection(enabled: Boolean, adapter: VideoListAdapter) {
        val activity = target as PrivateLockerActivity
        activity.binding.flowMultipleMenu.visibility =
            if (enabled) View.VISIBLE else View.GONE
        activity.binding.clMultipleTitle.visibility =
            if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            activity.adapter = adapter
            adapter.setSelectionListener(activity.selectedCountChange)
            adapter.notifySelectionChanged()
        }
    }

    /**
     * Runs under the binder's lock, so concurrent uncaught exceptions are handled one at a time.
     * The method logs at debug level only when loggable (3 is Log.DEBUG), submits a ReportTask
     * stamped with the current time, and waits on it through TaskAwaiter. A timeout or any other
     * exception is logged, not rethrown.
     */
    fun handleUncaughtException(serviceLocator: ServiceLocator3, thread: Thread, ex: Throwable) {
        val binder = target as AlbumBinding
        synchronized(binder) {
            val exMsg: String =
                "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", exMsg, null)
            }
            val timestamp: Long = System.currentTimeMillis()
            val workerTask: Task<Any?> =
                (binder.settings as ItemFolderGridBinding).submitTask(
                    ReportTask(
                        binder,
                        timestamp,
                        ex,
                        thread,
                        serviceLocator
                    )
                )
            try {
                TaskAwaiter.await<Any?>(workerTask)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }

        }
    }

    /**
     * Target must be a ParameterizedType whose first type argument is a Class. For example,
     * EnumMap<Color, String> gives an empty EnumMap keyed by Color. A raw type, or a wildcard or
     * type variable argument, throws JsonIOException.
     */
    override fun construct(): Any? {
        val type  = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)    }



}
