/*
 * Collects static helpers that the Android app calls from many places. They cover receiver
 * registration and permission requests across API levels, themed ColorStateList lookup with a
 * cache, banner and native ad placement driven by per-place config, MediaStore deletion, Tink
 * keyset reading, Opus and mesh payload parsing, sRGB colour math, Guava-style index checks and
 * set helpers. Every helper lives in the companion object and works on its arguments, or on
 * AppProvider's ad config and ColorStateListCache's shared map. The ad helpers read AppProvider's
 * ad places first, reserve frame height, then either load directly or hand a listener to
 * AdPreloader. loadNativeAdView and createNativeAdView later inflate and bind the native card.
 */
package android

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationManagerCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdView as BaseAdView
import com.google.android.gms.ads.AdRequest
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.Feature
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import androidx.core.app.ActivityCompat.RequestPermissionsRequestCodeValidator as h2
import androidx.core.content.ContextCompat as SelfPermissions
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import androidx.core.graphics.drawable.WrappedDrawable as TintWrapper
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import androidx.lifecycle.ViewModel as StateModel
import androidx.media3.common.util.ParsableBitArray as JavaCharStream
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.common.util.Util as BuildInfo
import android.ColorStateListCache.Entry as CacheEntry
import android.ColorStateListCache.Key as CacheKey
import com.liulishuo.filedownloader.util.FileDownloadLog as DownloadLog
import org.jsoup.nodes.Document as dB
import org.jsoup.nodes.Node as TreeNode
import org.jsoup.nodes.NodeIterator as TypedNodeIterator
import org.jsoup.parser.HtmlTreeBuilder as HtmlBuilder
import org.jsoup.parser.Parser as MapSource
import com.google.common.base.Strings as CloseableHolder
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.LegacyProtoKey as UnparsedKey
import com.google.crypto.tink.internal.MutableSerializationRegistry as KeyParserRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization as SerializedKey
import com.google.crypto.tink.proto.Keyset as KeysetMessage
import com.google.crypto.tink.proto.OutputPrefixType as Variant
import com.google.protobuf.ExtensionRegistryLite as ProtoRegistry
import androidx.core.content.ContextCompat as ThemeColors
import androidx.activity.result.ActivityResultLauncher
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.SortedSet
import java.util.Spliterators
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.stream.Stream
import java.util.stream.StreamSupport
import java.util.zip.Inflater
import kotlin.jvm.internal.Intrinsics

/**
 * Subclasses supply the three abstract callbacks, but no helper below needs an instance, because
 * all of them sit in the companion.
 */
abstract class CompatHelper {
    abstract fun applyTransform(transform: TransformTarget, offsetX: Float, offsetY: Float)
    abstract fun onStateChanged(state: Int)
    abstract fun applyTypeface(typeface: Typeface, bold: Boolean)

    companion object {
        @JvmField
        val nullSentinel: Any? = null

        @JvmField
        var reflectMethod: Method? = null

        @JvmField
        var flag: Boolean = false

        @JvmField
        var cache: ProfileInstallerHolder? = null

        @JvmField
        var uiModeManager: UiModeManager? = null

        @JvmField
        val sharedHolder: SharedHolder = SharedHolder(3)

        @JvmField
        val lock: Any = Any()

        // Each Feature here has version 1, and the four held in named fields are the same
        // instances that appear again inside allFeatures.
        @JvmField
        val cxlessClientMinimalFeature: Feature = Feature("cxless_client_minimal", 1L)

        @JvmField
        val moduleFlagControlFeature: Feature = Feature("module_flag_control", 1L)

        @JvmField
        val analyticsProtoEnumTranslationFeature: Feature = Feature("analytics_proto_enum_translation", 1L)

        @JvmField
        val integerToIntegerMapFeature: Feature = Feature("integer_to_integer_map", 1L)

        // Holds thirteen features, and four of them are the named fields above, referenced rather
        // than rebuilt.
        @JvmField
        val allFeatures: Array<Feature> = arrayOf(
            Feature("client_side_logging", 1L),
            cxlessClientMinimalFeature,
            Feature("cxless_caf_control", 1L),
            moduleFlagControlFeature, Feature("discovery_hint_supply", 1L),
            Feature("relay_casting_set_active_account", 1L), analyticsProtoEnumTranslationFeature,
            integerToIntegerMapFeature, Feature("relay_casting_set_remote_casting_mode", 1L),
            Feature("get_relay_access_token", 1L), Feature("get_cast_settings", 1L),
            Feature("set_bundle_setting", 1L), Feature("get_client_updated_info", 1L)
        )

        @JvmField
        val sharedPool: SharedPool = SharedPool(26)

        // On API 33 and up the caller's flags reach the platform unchanged. On API 26–32 a
        // not-exported receiver is emulated by requiring the app's own dynamic-receiver permission
        // and passing flags 0. Below API 26 the flags are dropped. Exactly as written, the caller
        // must include RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, or an IllegalArgumentException
        // is thrown before anything is registered.
        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) {
            var flags = flags
            // Instant-app visibility implies an exported receiver
            if ((flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS) != 0) {
                // For example, flags holding only RECEIVER_VISIBLE_TO_INSTANT_APPS gain
                // RECEIVER_EXPORTED here, so the check below passes for them.
                flags = flags or Context.RECEIVER_EXPORTED
            }
            if ((flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED)) == 0) {
                throw IllegalArgumentException(
                    "One of either RECEIVER_EXPORTED or " + "RECEIVER_NOT_EXPORTED is required"
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.registerReceiver(context, receiver, filter, null, null, flags)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // dynamicReceiverPermission throws a RuntimeException when the app has not been
                // granted its own permission, so this branch fails hard when the manifest lacks
                // it.
                if ((flags and Context.RECEIVER_NOT_EXPORTED) != 0) {
                    ReceiverCompat.registerReceiver(context, receiver, filter, dynamicReceiverPermission(context), null, 0)
                } else {
                    ReceiverCompat.registerReceiver(context, receiver, filter, null, null, flags)
                }
            } else {
                // The four-argument registerReceiver has no flags parameter, so the exported or
                // not-exported choice has no effect at these API levels.
                context.registerReceiver(receiver, filter, null, null)
            }
        }

        // Rejects the whole request if any entry is null or empty. Below API 33 it strips
        // POST_NOTIFICATIONS before asking the system, because that permission cannot be requested
        // there. The relative order of the remaining permissions is kept.
        @JvmStatic
        fun requestPermissionsCompat(activity: Activity, permissions: Array<String?>, requestCode: Int) {
            // Indices of POST_NOTIFICATIONS, which does not exist below API 33
            val requestIndices = HashSet<Int?>()
            // The loop stops at the first null or empty entry, and the exception message prints
            // the whole array, not just the bad entry.
            for (i in permissions.indices) {
                if (TextUtils.isEmpty(permissions[i])) {
                    throw IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(permissions) + " must not contain null " + "or empty values"
                    )
                }
                // From API 33 on the index set stays empty, so the caller's array is passed
                // through as the same instance.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (TextUtils.equals(permissions[i], Manifest.permission.POST_NOTIFICATIONS)) {
                        requestIndices.add(i)
                    }
                }
            }
            val numRequestedPermissions = requestIndices.size
            val permissionsToRequest: Array<String?>
            if (numRequestedPermissions > 0) {
                // If POST_NOTIFICATIONS was the only entry, for example ["POST_NOTIFICATIONS"] on
                // API 30, nothing is requested and the method returns without any result being
                // delivered.
                if (numRequestedPermissions == permissions.size) {
                    return
                }
                // Example: [CAMERA, POST_NOTIFICATIONS, RECORD_AUDIO] on API 30 gives a two-slot
                // array, filled below as [CAMERA, RECORD_AUDIO].
                permissionsToRequest = arrayOfNulls<String>(permissions.size - numRequestedPermissions)
            } else {
                permissionsToRequest = permissions
            }
            if (numRequestedPermissions > 0) {
                var filteredIndex = 0
                for (i in permissions.indices) {
                    if (!requestIndices.contains(i)) {
                        permissionsToRequest[filteredIndex++] = permissions[i]
                    }
                }
            }

            // The request code is handed to the activity for validation before the request is
            // made, and only when the activity is an h2.
            if (activity is h2) {
                (activity as h2).validateRequestPermissionsRequestCode(requestCode)
            }
            PermissionRequests.requestPermissions(activity, permissionsToRequest, requestCode)
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, tint: Int) {
            DrawableTint.setTint(drawable, tint)
        }

        @JvmStatic
        fun setDrawableTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableTint.setTintList(drawable, tint)
        }

        @JvmStatic
        fun setDrawableTintMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            DrawableTint.setTintMode(drawable, tintMode)
        }

        // Returns a theme-aware ColorStateList for a resource id. Cached entries are grouped per
        // Resources and Theme pair and then by resource id. A cached entry is used only while the
        // current configuration equals the stored one and the theme hash matches, with a null
        // theme stored as hash 0. On a miss, a value that is not a plain colour int is inflated
        // from XML and cached. Everything else, including failed inflation, falls back to
        // Resources.getColorStateList.
        @JvmStatic
        fun getColorStateList(resourceId: Int, context: Context): ColorStateList? {
            val resources: Resources = context.getResources()
            val theme: Resources.Theme? = context.getTheme()

            val key: CacheKey = CacheKey(resources, theme)
            var inflated: ColorStateList? = null

            // The lock covers only map reads and writes. Inflation happens outside it, so two
            // threads can inflate the same id, and the later append simply replaces the earlier
            // entry.
            synchronized(ColorStateListCache.lock) {
                val themeCache: SparseArray<CacheEntry>? = ColorStateListCache.entries.get(key)
                if (themeCache != null && themeCache.size() > 0) {
                    val cached: CacheEntry? = themeCache.get(resourceId)

                    if (cached != null) {
                        // Match the cached version
                        if (cached.configuration.equals(resources.configuration) &&
                            ((theme == null && cached.themeHash == 0) || (theme != null && cached.themeHash == theme.hashCode()))) {
                            // A hit needs both checks to pass; for example, a rotation that
                            // changes the configuration makes the entry stale even under the same
                            // theme.
                            inflated = cached.colors
                        } else {
                            // Stale entry; drop it from the cache
                            themeCache.remove(resourceId)
                        }
                    }
                }
            }

            if (inflated == null) {
                // A single TypedValue is kept in the holder and reused, so repeated misses do not
                // allocate a new one each time.
                val typedValueHolder = ColorStateListCache.typedValueHolder
                var tv: TypedValue? = typedValueHolder.get()
                if (tv == null) {
                    tv = TypedValue()
                    typedValueHolder.set(tv)
                }
                // Passing true resolves references, so a colour that aliases another resource is
                // typed by its final value.
                resources.getValue(resourceId, tv, true)
                val tvType: Int = tv.type
                var list: ColorStateList? = null
                // Plain color values are left to the framework
                if (tvType < TypedValue.TYPE_FIRST_COLOR_INT || tvType > TypedValue.TYPE_LAST_COLOR_INT) {
                    val file: XmlResourceParser = resources.getXml(resourceId)
                    try {
                        // Any exception during inflation is logged and leaves list null, which
                        // routes the call to the framework lookup below.
                        list = ColorStateListInflater.inflate(resources, file, theme)
                    } catch (e: Exception) {
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    }
                }

                if (list != null) {
                    synchronized(ColorStateListCache.lock) {
                        var themeCache: SparseArray<CacheEntry>? = ColorStateListCache.entries.get(key)
                        if (themeCache == null) {
                            themeCache = SparseArray<CacheEntry>()
                            ColorStateListCache.entries.put(key, themeCache)
                        }
                        // The entry records the configuration and theme in force now, which are
                        // exactly what the hit test above compares against next time.
                        themeCache.append(resourceId, CacheEntry(list, key.resources.configuration, theme))
                        inflated = list
                    }
                } else {
                    // Framework results are not cached here, so this path repeats on every call
                    // for plain colour values.
                    inflated = resources.getColorStateList(resourceId, theme)
                }
            }

            return inflated
        }

        // Does nothing when no ad places are loaded. When the place key is missing or maps to
        // null, the frame's minimum height drops to 0. When errorLoadHide is set and the place is
        // not refreshed on resume, the frame is left untouched. Otherwise a new AdView is added to
        // the frame, sized for the activity and loaded. Collapsible places add the
        // bottom-collapsible network extra.
        @JvmStatic
        fun loadBannerAd(activity: Activity, bannerPlaceKey: String, layplace: FrameLayout, errorLoadHide: Boolean) {
            val data: ConfigSession? = AppProvider.getInstance().adPlaces
            if (data != null) {
                val mapBannerIds = data.bannerAdConfigs as HashMap<*, *>

                if (mapBannerIds.containsKey(bannerPlaceKey)) {
                    val place = mapBannerIds[bannerPlaceKey] as BannerAdConfig?
                    if (place == null) {
                        // A key that is present but mapped to null collapses the reserved space,
                        // the same as an absent key at the end.
                        layplace.setMinimumHeight(0)
                    } else if (errorLoadHide && !place.refreshOnResume) {
                    } else {
                        if (place.collapsibleBanner) {
                            // The view is added to the frame before its size is set, and the size
                            // is always set before loadAd is called.
                            val adView: BaseAdView = AdView(activity)
                            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                            layplace.addView(adView)
                            adView.setAdSize(MediaHelper.getAdSize(activity))

                            // The extras bundle goes to the AdMob adapter, asking for a banner
                            // that collapses from the bottom.
                            val extras = Bundle()
                            extras.putString("collapsible", "bottom")

                            val requestBuilder = AdRequest.Builder()
                            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            adView.loadAd(requestBuilder.build())
                        } else {
                            val adView: BaseAdView = AdView(activity)
                            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                            layplace.addView(adView)
                            adView.setAdSize(MediaHelper.getAdSize(activity))

                            val requestBuilder = AdRequest.Builder()
                            adView.loadAd(requestBuilder.build())
                        }
                    }
                } else {
                    layplace.setMinimumHeight(0)
                }
            }
        }

        // Same as loadNativeAdInternal with no callback, so the caller learns nothing about
        // whether a load was started.
        @JvmStatic
        fun loadNativeAd(
            activity: Activity,
            lifecycleOwner: LifecycleProvider,
            nativePlaceKey: String,
            adPlace: FrameLayout?,
            errorLoadHide: Boolean
        ) {
            loadNativeAdInternal(activity, lifecycleOwner, nativePlaceKey, adPlace, errorLoadHide, null)
        }

        /**
         * @param adLoadCallback Told of the ad shown for the place, or of none (null) when no ad
         * load is started for it.
         */
        @JvmStatic
        fun loadNativeAdInternal(
            activity: Activity,
            lifecycleOwner: LifecycleProvider,
            nativePlaceKey: String,
            adPlace: FrameLayout?,
            errorLoadHide: Boolean,
            adLoadCallback: NativeAdListener?
        ) {
            // Every early exit reports insertAdItem(null, null) to the callback: no ad places,
            // unknown key, null or disabled config, or errorLoadHide without refreshOnResume. Only
            // the first three also shrink the frame to height 0. Once a load is started, reporting
            // to the callback is left to NativeAdPlaceListener.
            val data = AppProvider.getInstance().adPlaces
            if (data != null) {
                val mapNativeIds = data.nativeAdConfigs as HashMap<*, *>

                if (!mapNativeIds.containsKey(nativePlaceKey)) {
                    if (adPlace != null) adPlace.setMinimumHeight(0)
                    adLoadCallback?.insertAdItem(null, null)
                } else {
                    val mapPlace = mapNativeIds[nativePlaceKey] as NativeAdConfig?

                    if (mapPlace == null || !mapPlace.enabled) {
                        adPlace?.setMinimumHeight(0)
                        adLoadCallback?.insertAdItem(null, null)
                    } else if (errorLoadHide && !mapPlace.refreshOnResume) {
                        // Here the frame keeps whatever minimum height it already had and only the
                        // callback hears that no ad is coming.
                        adLoadCallback?.insertAdItem(null, null)
                    } else {
                        // Insert space for small or meduim add
                        if (mapPlace.medium) {
                            var addHeight = 0

                            // Heights in dp
                            if (mapPlace.medium)
                                addHeight = 174
                            else if (!mapPlace.showMediaView)
                                addHeight = 124

                            if (addHeight != 0 && adPlace != null) {
                                val densityDpi = activity.getResources().getDisplayMetrics().densityDpi
                                // This converts dp to pixels by densityDpi / 160; for example, 174
                                // dp at 480 dpi gives 480 / 160 × 174 = 522 px.
                                val adHeightDp = densityDpi.toFloat() / 160 * addHeight
                                adPlace.setMinimumHeight(adHeightDp.toInt())
                            }
                        }

                        // The listener receives the frame, config, activity and optional callback,
                        // and AdPreloader ties the load to lifecycleOwner through the request.
                        val loadCallbacks = NativeAdPlaceListener(adPlace, mapPlace, activity, adLoadCallback)
                        AdPreloader.loadAd(AdLoadRequest(lifecycleOwner, loadCallbacks))
                    }
                }
            } else {
                adLoadCallback?.insertAdItem(null, null)
            }
        }

        // Lazily walks the jsoup tree from start and yields only the nodes the NodeIterator
        // matches against type. The stream is sequential, and the tree should not be changed while
        // it is being consumed.
        @JvmStatic
        fun streamOfType(start: TreeNode, type: Class<*>): Stream<*> {
            // 273 = ORDERED | DISTINCT | NONNULL
            return StreamSupport.stream(Spliterators.spliteratorUnknownSize(TypedNodeIterator(start, type as Class<TreeNode>), 273), false)
        }

        /**
         * Wrapped drawables yield null.
         */
        @JvmStatic
        fun unwrapDrawable(raw: Drawable): Drawable? {
            // Any drawable that is not a WrappedDrawable is returned as the same instance.
            return if (raw !is TintWrapper) {
                raw
            } else null
        }

        /**
         * Parses the keyset in the reader's stream and builds a handle with one entry per key;
         * a key that cannot be turned into a primitive gets a null entry.
         *
         * @throws GeneralSecurityException thrown when the keyset is empty
         * @throws IOException thrown when reading the keyset has failed
         */
        @Throws(GeneralSecurityException::class, IOException::class)
        @JvmStatic
        fun readKeyset(keysetReader: LanguageHandler): ConfidenceResult {

            // The reader's source must be a ByteArrayInputStream, because of the cast in the parse
            // call. It is closed in the finally block even when parsing throws.
            val protoKeysetFormat: InputStream = keysetReader.source as InputStream
            val protoKeyset: KeysetMessage
            try {
                // The empty extension registry means protobuf extensions in the stream are not
                // interpreted.
                protoKeyset = KeysetMessage.parseFrom(protoKeysetFormat as ByteArrayInputStream, ProtoRegistry.getEmptyRegistry())
            } finally {
                protoKeysetFormat.close()
            }

            if (protoKeyset.getKeyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val listOfKeysetEntries: ArrayList<SourceHolder?> = ArrayList<SourceHolder?>(
                protoKeyset.getKeyCount()
            )
            for (protoKey in protoKeyset.getKeyList()) {
                try {
                    val keyId = protoKey.getKeyId()
                    // RAW keys carry no ID requirement; for any other prefix type, for example key
                    // ID 42 with a non-RAW prefix, 42 is passed so the parsed key is bound to that
                    // ID.
                    val idRequirement: Int? = if (protoKey.getOutputPrefixType() == Variant.RAW) null else keyId
                    val keyValue: SerializedKey = SerializedKey.create(
                        protoKey.getKeyData().getTypeUrl(),
                        protoKey.getKeyData().getValue(),
                        protoKey.getKeyData().getKeyMaterialType(),
                        protoKey.getOutputPrefixType(),
                        idRequirement
                    )
                    val registry = KeyParserRegistry.globalInstance()
                    // When no parser is registered for the type URL, the serialization is kept as
                    // a LegacyProtoKey instead of failing, so unknown key types still get an
                    // entry.
                    val primitive: Key =
                        if (!registry.hasParserForKey(keyValue)) UnparsedKey(keyValue, InsecureSecretKeyAccess.get()) else registry.parseKey(keyValue, InsecureSecretKeyAccess.get())
                    val statusOrdinal = protoKey.getStatus().ordinal
                    // Only status ordinals 1 to 3 are accepted. Any other status throws, and the
                    // catch below turns that key's slot into null rather than failing the whole
                    // keyset.
                    if (statusOrdinal != 1 && statusOrdinal != 2 && statusOrdinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    listOfKeysetEntries.add(SourceHolder(primitive))
                } catch (e: GeneralSecurityException) {
                    listOfKeysetEntries.add(null)
                }
            }
            // Entries keep the keyset's key order, one slot per key, and the list cannot be
            // modified by callers; the parsed proto is returned alongside it.
            val entries: MutableList<SourceHolder?> = Collections.unmodifiableList<SourceHolder?>(listOfKeysetEntries)
            return ConfidenceResult(protoKeyset, entries)
        }

        // Accepts only 0 <= index < size. A negative index is reported first, even when size is
        // also negative. A non-negative index with a negative size throws
        // IllegalArgumentException. Example: index 5 with size 3 gives "index (5) must be less
        // than size (3)".
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: " + size)
                }
                message = CloseableHolder.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CloseableHolder.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Retries the compare-and-set while the field still holds [expect].
         */
        @JvmStatic
        fun <T : Any, V> casWithRetry(updater: AtomicReferenceFieldUpdater<T, V>, obj: T, expect: V, update: V): Boolean {
            // compareAndSet compares by reference, and so does the loop test, so retrying
            // continues only while the field still holds the very same expect object; once another
            // thread stores something else, the method returns false.
            do {
                if (updater.compareAndSet(obj, expect, update)) {
                    return true
                }
            } while (updater.get(obj) === expect || updater.get(obj) === expect)
            return false
        }

        // Valid ranges satisfy 0 <= start <= end <= size. The message reports a bad start first,
        // then a bad end, and then the ordering. For example, start 2, end 1 and size 5 gives "end
        // index (1) must not be less than start index (2)". Start 6 with size 5 gives "start index
        // (6) must not be greater than size (5)".
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            CloseableHolder.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        // Builds the message without throwing, except that a non-negative index with a negative
        // size raises IllegalArgumentException.
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return CloseableHolder.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: " + size)
            }
            return CloseableHolder.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Opus initialization data: the header, the pre-skip converted to nanoseconds at 48 kHz,
         * and a fixed 80 ms value in nanoseconds.
         */
        @JvmStatic
        fun buildOpusInitData(header: ByteArray): ArrayList<ByteArray> {
            // Pre-skip is the little-endian 16-bit field at header bytes 10 and 11. For example,
            // bytes 0x38 and 0x01 give 0x0138 = 312 samples. A header shorter than 12 bytes throws
            // ArrayIndexOutOfBoundsException.
            val preSkip: Long = (((header[11].toInt() and 0xff) shl 8) or (header[10].toInt() and 0xff)).toLong()
            val initializationData = ArrayList<ByteArray>(3)
            initializationData.add(header)
            // The multiplication happens before the division, so whole-sample precision survives
            // integer math: 312 × 1,000,000,000 / 48,000 = 6,500,000 ns.
            val preSkipNanos = preSkip * 1000000000L / 48000L
            // Both longs are written in the device's native byte order, so whoever reads them must
            // use the same order.
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array())
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return initializationData
        }

        /**
         * Opus packet duration in microseconds from the TOC byte and, for code 3 packets,
         * the frame count byte that follows it.
         */
        @JvmStatic
        fun getOpusPacketDurationUs(toc: Byte, nextByte: Byte): Long {
            val tocValue = toc.toInt() and 0xff
            // The low two TOC bits pick the frame count: code 0 means one frame, codes 1 and 2
            // mean two, and code 3 takes the low six bits of the next byte, giving 0 to 63 frames.
            val frameCountCode = toc.toInt() and 3
            val frameCount: Int
            if (frameCountCode != 0) {
                frameCount = if (frameCountCode != 1 && frameCountCode != 2) nextByte.toInt() and 0x3f else 2
            } else {
                frameCount = 1
            }
            // config is the upper five TOC bits, 0 to 31. Configs 16 and up give 2.5, 5, 10 or 20
            // ms frames. Configs 12 to 15 give 10 or 20 ms by their lowest bit. Below 12, the
            // frames are 10, 20, 40 or 60 ms.
            val config = tocValue shr 3
            val frameSizeCode = config and 3
            val frameDurationUs = if (config >= 16) {
                2500 shl frameSizeCode
            } else if (config >= 12) {
                10000 shl (config and 1)
            } else if (frameSizeCode == 3) {
                // This case is spelled out because 10000 shl 3 would give 80 ms, but size code 3
                // in this range means 60 ms.
                60000
            } else {
                10000 shl frameSizeCode
            }
            // Examples: TOC 0xFC is config 31 with one frame, giving 2500 shl 3 = 20,000 µs. TOC
            // 0x4B is config 9, code 3, and with next byte 0x03 it gives 3 × 20,000 = 60,000 µs.
            return frameCount.toLong() * frameDurationUs
        }

        // Applies the sRGB decoding curve to a channel in 0..1. It is linear below 0.04045 and a
        // 2.4 power above, so 0.5 maps to about 0.214.
        @JvmStatic
        fun srgbToLinear(value: Float): Float = if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }

        // Inverse of srgbToLinear, using exponent 1/2.4 above 0.0031308, so about 0.214 maps back
        // to about 0.5.
        @JvmStatic
        fun linearToSrgb(value: Float): Float = if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }

        /**
         * Packs two floats into one long, [first] in the high 32 bits.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits: Long = first.toBits().toLong()
            // The mask stops a negative second value from sign-extending over the high half. For
            // example, first 1f and second -1f pack to 0x3F800000BF800000.
            return (second.toBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        // Returns 0 for granted and -1 for denied, as PackageManager defines them, and a null
        // permission throws NullPointerException.
        @JvmStatic
        fun checkSelfPermissionCompat(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so whether
            // notifications are enabled for the app stands in for the grant.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else -1
            }
            // Checks the permission for this process's own pid and uid.
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        // Needs a no-argument constructor that the caller can access, and the class must be a
        // ViewModel, or the cast throws ClassCastException. The three reflective failures are
        // wrapped in RuntimeException. An exception thrown inside the constructor itself is not
        // one of them, so it is not wrapped here.
        @JvmStatic
        fun createInstance(modelClass: Class<*>): StateModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as StateModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            }
        }

        // The collection is picked from the MIME type prefix, and the row is found by its _data
        // path; the first match's _id is used. A file no row matches (the locker's) is deleted
        // directly. True only means delete did not throw; the number of rows removed is not checked.
        @JvmStatic
        fun deleteMediaFile(context: Context, file: File): Boolean {
            // The MIME prefix match is case-sensitive, because ignoreCase is false. For example,
            // "video/mp4" goes to the Video collection and "application/pdf" to the external Files
            // collection.
            val mimeType = MimeTypes.getMimeType(file)
            val uri: Uri
            val projection: Array<String>
            if (mimeType.startsWith("video", false)) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf("_id")
            } else if (mimeType.startsWith("image", false)) {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf("_id")
            } else if (mimeType.startsWith("audio", false)) {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf("_id")
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    uri = MediaStore.Files.getContentUri("external")
                } else {
                    uri = MediaStore.Files.getContentUri("external")
                }
                projection = arrayOf("_id")
            }
            val selectionArgs = arrayOf(file.path)
            // The path must equal the stored _data value exactly, or no row is found and the plain
            // file delete below is used instead.
            val cursor: Cursor? = context.contentResolver.query(uri, projection, "_data=?", selectionArgs, null)
            val contentUri: Uri?
            if (cursor != null && cursor.moveToFirst()) {
                contentUri = ContentUris.withAppendedId(uri, cursor.getLong(0))
                cursor.close()
            } else {
                contentUri = null
                cursor?.close()
            }
            if (contentUri == null) {
                return file.delete()
            }
            try {
                // The delete repeats the _data selection, so the row is removed only if it still
                // records the same path.
                context.contentResolver.delete(contentUri, "_data=?", selectionArgs)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        // Resolves each file to its MediaStore content URI and silently drops files that have no
        // row. On API 30 and up it asks the user to confirm a delete request through the launcher,
        // and the outcome arrives through whatever result callback the launcher was registered
        // with. Below API 30, or when no request can be built, callback(false) is called right
        // away. callback is never called with true here.
        @JvmStatic
        fun deleteMediaFiles(context: Context, files: ArrayList<File>, launcher: ActivityResultLauncher<IntentSenderRequest>, callback: BooleanCallback) {
            val uris = ArrayList<Uri>()
            val iterator = files.iterator()
            while (iterator.hasNext()) {
                var contentUri: Uri? = null
                val file = iterator.next()
                val mimeType = MimeTypes.getMimeType(file)
                val uri: Uri
                val projection: Array<String>
                if (mimeType.startsWith("video", false)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    projection = arrayOf("_id")
                } else if (mimeType.startsWith("image", false)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    projection = arrayOf("_id")
                } else if (mimeType.startsWith("audio", false)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    projection = arrayOf("_id")
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        uri = MediaStore.Files.getContentUri("external")
                    } else {
                        uri = MediaStore.Files.getContentUri("external")
                    }
                    projection = arrayOf("_id")
                }
                val selectionArgs = arrayOf(file.path)
                val cursor: Cursor? = context.contentResolver.query(uri, projection, "_data=?", selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    contentUri = ContentUris.withAppendedId(uri, cursor.getLong(0))
                    cursor.close()
                } else {
                    cursor?.close()
                }
                if (contentUri != null) {
                    uris.add(contentUri)
                }
            }
            var intent: PendingIntent?
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    // The URIs are passed as a fresh copy of the collected list.
                    intent = MediaStore.createDeleteRequest(context.contentResolver, ArrayList(uris))
                } else {
                    intent = null
                }
            } catch (e: Exception) {
                // If building the request throws a RecoverableSecurityException, its user action
                // intent is launched instead.
                if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                    intent = e.userAction.actionIntent
                } else {
                    intent = null
                }
            }
            if (intent != null) {
                val intentSender: IntentSender = intent.intentSender
                launcher.launch(IntentSenderRequest.Builder(intentSender).build())
            } else {
                callback.invoke(false)
            }
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // hypot avoids overflow in the intermediate squares; for example, (0,0) to (3,4) gives
            // 5.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        /**
         * Returns the max distance from a point to the four corners of a rect.
         */
        @JvmStatic
        fun distanceToFurthestCorner(pointX: Float, pointY: Float, width: Float, height: Float): Float {
            var max = distance(pointX, pointY, 0.0f, 0.0f)
            val topRight = distance(pointX, pointY, width, 0.0f)
            val bottomRight = distance(pointX, pointY, width, height)
            val bottomLeft = distance(pointX, pointY, 0.0f, height)
            // The top-left distance is kept only if it is strictly greater than all three others,
            // and ties go to a later corner. Example: the point (10,10) in a 100×50 rect gives
            // 14.1, 90.6, 98.5 and 41.2, so bottom-right, 98.5, is returned.
            if (!(max > topRight) || !(max > bottomRight) || !(max > bottomLeft)) {
                if (topRight > bottomRight && topRight > bottomLeft) {
                    max = topRight
                } else if (bottomRight > bottomLeft) {
                    max = bottomRight
                } else {
                    max = bottomLeft
                }
            }
            return max
        }

        /**
         * Set equality as Set.equals defines it; elements that cannot be compared count as unequal.
         */
        @JvmStatic
        fun setEquals(set: Set<Any?>, `object`: kotlin.Any?): Boolean {
            if (set === `object`) {
                return true
            }
            if (`object` is Set<*>) {
                try {
                    // Because the sizes must match first, checking containsAll in one direction is
                    // enough; for example, {1,2} against {1,2,3} fails on size alone.
                    return set.size == `object`.size && set.containsAll(`object`)
                } catch (ignored: NullPointerException) {
                    return false
                } catch (ignored: ClassCastException) {
                    return false
                }
            }
            return false
        }

        // Blends two ARGB ints by ratio, passing each channel to CacheUtil.interpolate. The colour
        // channels are converted to linear light first and back to sRGB afterwards, and alpha is
        // blended as stored.
        @JvmStatic
        fun blendColors(ratio: Float, startColor: Int, endColor: Int): Int {
            // These shortcuts return an input unchanged. Equal colours return startColor for any
            // ratio, and ratios outside 0..1 snap to the nearer end, so 1.3 returns endColor.
            if (startColor == endColor) return startColor
            if (ratio <= 0f) return startColor
            if (ratio >= 1f) return endColor

            // Alpha is blended as is, color channels in linear space
            val startA = (startColor shr 24 and 0xff) / 255.0f
            val startR = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
            val startG = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
            val startB = srgbToLinear((startColor and 0xff) / 255.0f)

            val endR = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
            val endG = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
            val endB = srgbToLinear((endColor and 0xff) / 255.0f)

            val a = CacheUtil.interpolate((endColor shr 24 and 0xff) / 255.0f, startA, ratio, startA)
            val r = CacheUtil.interpolate(endR, startR, ratio, startR)
            val g = CacheUtil.interpolate(endG, startG, ratio, startG)
            val b = CacheUtil.interpolate(endB, startB, ratio, startB)

            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            // The alpha is rounded and shifted into the top byte, so any alpha of 128 or more
            // makes the Int negative, which is still a valid ARGB value.
            val alphaBits = Math.round(a * 255.0f) shl 24
            val alphaRedGreen = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            // Each channel is rounded to the nearest integer, so a blend can differ by one from a
            // truncating implementation.
            return Math.round(blue) or alphaRedGreen
        }

        /**
         * Filters [set] by [predicate]; an already filtered set gets both predicates combined.
         */
        @JvmStatic
        fun filterSet(set: Set<*>, predicate: ElementPredicate): PredicateFilteredSet {
            // Sorted sets stay sorted by being wrapped in PredicateFilteredSortedSet. When the
            // input is already a filtered view, the new filter wraps the underlying unfiltered set
            // with both predicates. That way repeated filtering does not stack wrappers.
            if (set is SortedSet<*>) {
                val filtered: PredicateFilteredSortedSet
                if (set is PredicateFilteredSet) {
                    val current = set.predicate
                    // A filtered set whose predicate is null fails here with NullPointerException
                    // before any new view is built.
                    Objects.requireNonNull(current)
                    val combined = AllOfPredicate(Arrays.asList(current, predicate))
                    filtered = PredicateFilteredSortedSet(set.unfiltered as SortedSet<*>, combined)
                } else {
                    filtered = PredicateFilteredSortedSet(Objects.requireNonNull(set), predicate)
                }
                return filtered
            }
            if (set is PredicateFilteredSet) {
                val current = set.predicate
                Objects.requireNonNull(current)
                val combined = AllOfPredicate(Arrays.asList(current, predicate))
                return PredicateFilteredSet(set.unfiltered as Set<*>, combined)
            }
            return PredicateFilteredSet(set, predicate)
        }

        /**
         * Sum of the element hash codes, as Set.hashCode defines it.
         */
        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var hashCode = 0
            for (obj in set) {
                // The sum wraps on Int overflow, which Set.hashCode allows, and null elements add
                // 0; for example, {1, 2} gives 3.
                hashCode = (hashCode + (obj?.hashCode() ?: 0)).inv().inv()
            }
            return hashCode
        }

        @JvmStatic
        fun combineSets(set: Set<*>, other: Set<*>): CombinedSetView {
            // Either set being null throws NullPointerException with its parameter name in the
            // message.
            Intrinsics.checkNotNull(set, "set1")
            Intrinsics.checkNotNull(other, "set2")
            return CombinedSetView(set, other, 0)
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Not clamped, so fractions outside 0..1 extrapolate; for example, start 10, stop 20
            // and fraction 0.25 gives 5 + 7.5 = 12.5.
            return fraction * stop + (1.0f - fraction) * start
        }

        @JvmStatic
        fun logServiceNotConnected(message: String, vararg args: Any?) {
            // The fixed guidance text is appended to message, and args go through as the vararg
            // arguments of FileDownloadLog.w.
            DownloadLog.w(
                CompatHelper::class.java,
                message + ", but the download service isn't connected yet.\nYou can use FileDownloader#isServiceConnected() to check whether the service has been connected, \nbesides you can use following functions easier to control your code invoke after the service has been connected: \n1. FileDownloader#bindService(Runnable)\n2. FileDownloader#insureServiceBind()\n3. FileDownloader#insureServiceBindAsync()",
                *args
            )
        }

        @JvmStatic
        fun newIdentitySet(): MutableSet<Any?> {
            // Membership uses identity (===), not equals, so two equal but distinct strings are
            // both kept.
            return Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }

        @JvmStatic
        fun dynamicReceiverPermission(context: Context): String {
            // For example, the package "com.example.app" yields
            // "com.example.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
            val permissionName: String =
                context.packageName + "." + "DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // The app must hold this permission itself. Otherwise the RuntimeException below is
            // thrown, which is what registerReceiverCompat relies on for not-exported receivers on
            // API 26–32.
            val permissionState: Int = SelfPermissions.checkSelfPermission(context, permissionName)
            return if (permissionState == PackageManager.PERMISSION_GRANTED) {
                permissionName
            } else {
                throw RuntimeException(
                    ("Permission " + permissionName
                            + " is required by your application to receive broadcasts, please add it to your manifest")
                )
            }
        }

        /**
         * Parses the 'mesh' boxes of a projection payload that is stored raw ('raw ')
         * or deflate-compressed ('dfl8'); returns null on malformed data.
         */
        @JvmStatic
        fun parseAudioTracks(pp: ParsableBytes): ArrayList<MeshGroup>? {
            // The first byte must be zero. Then seven bytes are skipped before the four-byte tag
            // that selects how the rest is stored.
            if (pp.readUnsignedByte() != 0) return null

            pp.skipBytes(7)

            val opusSignature: kotlin.Int = pp.readInt()
            var dataParagraphsForDecode: ParsableBytes
            if (opusSignature == 1684433976) {
                val inflatedParagraphs = ParsableBytes()
                // Inflater(true) reads raw deflate data without a zlib header. end() in the
                // finally block releases the native memory whether inflation succeeds or not.
                val inflater = Inflater(true)
                try {
                    if (!BuildInfo.inflate(pp, inflatedParagraphs, inflater)) {
                        return null
                    }
                } finally {
                    inflater.end()
                }
                dataParagraphsForDecode = inflatedParagraphs
            } else if (opusSignature == 1918990112) {
                dataParagraphsForDecode = pp
            } else {
                return null
            }

            // The data is a run of boxes, each starting with a four-byte size that includes
            // itself, followed by a four-byte type. The loop walks them from the current position
            // to the limit.
            val framePositions = ArrayList<MeshGroup>()
            var frameStart: kotlin.Int = dataParagraphsForDecode.position
            val streamEnd: kotlin.Int = dataParagraphsForDecode.limit()

            while (frameStart < streamEnd) {
                val frameSize: kotlin.Int = dataParagraphsForDecode.readInt()
                val frameEnd: kotlin.Int = frameStart + frameSize
                // A size of zero or less, or a box running past the end, rejects the whole payload
                // rather than skipping the box.
                if (frameEnd <= frameStart || frameEnd > streamEnd) return null

                val frameType: kotlin.Int = dataParagraphsForDecode.readInt()
                if (frameType != 1835365224) { // not a 'mesh' box
                    dataParagraphsForDecode.setPosition(frameEnd)
                    frameStart = frameEnd
                    continue
                }

                val mesh: MeshGroup? = run readMesh@{
                    val dataPackets: kotlin.Int = dataParagraphsForDecode.readInt()
                    // This caps the value count at 10000 before allocating; each value is a float
                    // rebuilt from its raw 32-bit pattern.
                    if (dataPackets > 10000) return@readMesh null

                    val vertices = FloatArray(dataPackets) { Float.fromBits(dataParagraphsForDecode.readInt()) }

                    val indexCount: kotlin.Int = dataParagraphsForDecode.readInt()
                    // The entry count is capped at 32000, which bounds skinWeights at 160,000
                    // floats.
                    if (indexCount > 32000) return@readMesh null

                    val log2 = Math.log(2.0)
                    // Index deltas use ceil(log2(2 × count)) bits, so a count of 1000 gives
                    // ceil(log2 2000) = 11 bits.
                    val vertexBits: kotlin.Int = Math.ceil(Math.log(dataPackets * 2.0) / log2).toInt()
                    val data = dataParagraphsForDecode.data
                    val bitReader = JavaCharStream(data, data.size)
                    // The bit reader shares the byte reader's array and starts at its current byte
                    // position times eight. Bit reads do not move the byte reader, which is why it
                    // is repositioned to the box end afterwards.
                    bitReader.setPosition(dataParagraphsForDecode.position * 8)

                    // Each entry holds 5 values, every one delta-coded against the previous entry
                    val skinWeights = FloatArray(indexCount * 5)
                    val vertexIndices = IntArray(5)
                    var weightIndex = 0
                    for (i in 0 until indexCount) {
                        for (j in 0 until 5) {
                            val delta = bitReader.readBits(vertexBits)
                            // This is a zigzag decode: 0, 1, 2, 3 and 4 map to 0, -1, 1, -2 and 2,
                            // so a raw 5 becomes -3. It is added to the running value for column
                            // j.
                            val index = ((delta shr 1) xor -(delta and 1)) + vertexIndices[j]
                            // Any decoded index outside the value array rejects the whole mesh,
                            // and with it the whole payload.
                            if (index >= dataPackets || index < 0) {
                                return@readMesh null
                            }
                            skinWeights[weightIndex] = vertices[index]
                            vertexIndices[j] = index
                            weightIndex++
                        }
                    }

                    // Align to byte boundary
                    bitReader.setPosition((bitReader.getPosition() + 7) and 7.inv())

                    // The part count is read as 32 bits with no cap, unlike the other counts.
                    val keyframeCount: kotlin.Int = bitReader.readBits(32)
                    val subMeshes = arrayOfNulls<MeshPart>(keyframeCount)
                    for (i in 0 until keyframeCount) {
                        val textureId = bitReader.readBits(8)
                        val drawMode = bitReader.readBits(8)

                        val keyframePairCount: kotlin.Int = bitReader.readBits(32)
                        if (keyframePairCount > 128000) return@readMesh null

                        // Entry indices use ceil(log2(2 × indexCount)) bits, so 500 entries give
                        // 10 bits.
                        val indexBits = Math.ceil(Math.log(indexCount * 2.0) / log2).toInt()
                        val offsets = FloatArray(keyframePairCount * 3)
                        val durations = FloatArray(keyframePairCount * 2)

                        // The running index restarts at 0 for every part, so deltas never carry
                        // over between parts.
                        var lastIndex = 0
                        for (j in 0 until keyframePairCount) {
                            val delta = bitReader.readBits(indexBits)
                            lastIndex = ((delta shr 1) xor -(delta and 1)) + lastIndex
                            if (lastIndex < 0 || lastIndex >= indexCount) return@readMesh null
                            // Each entry holds five floats: the first three go into the three-wide
                            // array and the last two into the two-wide array, in entry order.
                            val displacement = lastIndex * 5
                            offsets[j * 3 + 0] = skinWeights[displacement + 0]
                            offsets[j * 3 + 1] = skinWeights[displacement + 1]
                            offsets[j * 3 + 2] = skinWeights[displacement + 2]
                            durations[j * 2 + 0] = skinWeights[displacement + 3]
                            durations[j * 2 + 1] = skinWeights[displacement + 4]
                        }

                        subMeshes[i] = MeshPart(textureId, offsets, durations, drawMode, 1)
                    }
                    MeshGroup(subMeshes)
                }

                // One malformed mesh box discards every mesh already gathered, and the method
                // returns null.
                if (mesh == null) return null
                framePositions.add(mesh)
                // Jumping to the box end skips whatever the bit reader consumed, along with any
                // trailing bytes inside the box.
                dataParagraphsForDecode.setPosition(frameEnd)
                frameStart = frameEnd
            }
            return framePositions
        }

        @JvmStatic
        fun getOrCreateCache(source: TreeNode): MapSource {
            // Returns the owning document's parser when the node belongs to a document that has
            // one. Otherwise a new HTML parser is built on each such call, and nothing is stored.
            val node: TreeNode? = source.ownerDocument()
            val document: dB? = if (node is dB) node else null
            if (document != null) {
                val result: MapSource? = document.parser()
                if (result != null) {
                    return result
                }
            }
            return MapSource(HtmlBuilder())
        }

        // Acts only when ad places are loaded and the key maps to an enabled config. A null
        // placeKey matches only if the map actually holds a null key. Medium places reserve height
        // first. Then the style is chosen, the card is built, and the frame's contents are
        // replaced with it and made visible.
        @JvmStatic
        fun loadNativeAdView(layout: FrameLayout, nativeAd: ItemInfo, placeKey: String?) {
            val data = AppProvider.getInstance().adPlaces
            if (data != null) {
                val mapNativeIds = data.nativeAdConfigs as HashMap<*, *>
                if (mapNativeIds.containsKey(placeKey)) {
                    val mapPlace = mapNativeIds[placeKey] as NativeAdConfig?
                    if (mapPlace != null && mapPlace.enabled) {
                        val isMedium = mapPlace.medium
                        if (isMedium) {
                            // Heights in dp
                            val addHeight: Int = if (isMedium) {
                                174
                            } else if (!mapPlace.showMediaView) {
                                124
                            } else {
                                0
                            }
                            if (addHeight != 0) {
                                val context = layout.context
                                val densityDpi = context.resources.displayMetrics.densityDpi
                                // For example, 174 dp at 320 dpi sets a minimum height of 320 /
                                // 160 × 174 = 348 px.
                                layout.setMinimumHeight((densityDpi.toFloat() / 160 * addHeight).toInt())
                            }
                        }
                        // Medium takes precedence; otherwise the buttonUp flag picks between the
                        // two compact layouts.
                        val style = if (isMedium) {
                            NativeAdStyle.NativeMedium
                        } else if (mapPlace.buttonUp) {
                            NativeAdStyle.NativeBtnUp
                        } else {
                            NativeAdStyle.NativeBtnDown
                        }
                        val context = layout.context
                        val adCard = createNativeAdView(nativeAd, context, style, mapPlace.showMediaView)
                        try {
                            // Exceptions from swapping the views are swallowed, so the frame may
                            // keep its old contents without any error.
                            layout.removeAllViews()
                            layout.addView(adCard)
                            layout.visibility = View.VISIBLE
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        // Inflates the card layout that matches the style and binds body, headline and the call to
        // action. Medium cards also get the advertiser and star rating. The icon is added when one
        // exists, and the media view only when isVideo is set. ad must be an ItemInfoImpl, or the
        // casts below throw ClassCastException.
        @JvmStatic
        fun createNativeAdView(ad: ItemInfo, context: Context, inter: NativeAdStyle, isVideo: Boolean): MaterialCardView {

            val ordinal = inter.ordinal
            val layoutAdId: Int
            if (ordinal != 0) {
                // The mapping goes by enum ordinal: 0 picks the button-up layout, 2 or 3 the
                // medium layout, and 1 or anything above 3 the button-down layout. Reordering
                // NativeAdStyle changes which layout each style gets.
                layoutAdId = if (ordinal != 2 && ordinal != 3) R.layout.native_view_btn_down else R.layout.native_view_medium
            } else {
                layoutAdId = R.layout.native_view_btn_up
            }

            val layoutInflater = LayoutInflater.from(context)
            // Inflated with no parent, so the card's root layout params are not applied until
            // loadNativeAdView adds it to a frame.
            val containerLayout: MaterialCardView = layoutInflater.inflate(layoutAdId, null) as MaterialCardView
            val adView: NativeAdView = containerLayout.findViewById<NativeAdView>(R.id.native_ad_view)

            // Set background color for layout
            val clRoot: ConstraintLayout? = adView.findViewById<ConstraintLayout>(R.id.clRoot)
            if (clRoot != null) {
                // The background follows MediaHelper's dark-theme flag at inflation time, not
                // later theme changes.
                val colorId: kotlin.Int = if (MediaHelper.isDarkTheme()) R.color.inputBgColorDarkTheme else R.color.inputBgColorLightTheme
                val bgColor: Int = ThemeColors.getColor(context, colorId)
                clRoot.setBackgroundColor(bgColor)
            }
            // findViewById on a view returns that view itself when the id matches, so nativeAdView
            // and adView refer to the same view.
            val nativeAdView: NativeAdView = adView.findViewById<NativeAdView>(R.id.native_ad_view)
            val body: TextView = adView.findViewById<MaterialTextView>(R.id.body)
            body.text = ad.getName()
            adView.setBodyView(body)
            val headline: TextView = adView.findViewById<MaterialTextView>(R.id.ad_headline)
            headline.text = ad.getPath()
            adView.setHeadlineView(headline)

            if (inter == NativeAdStyle.NativeMedium) {
                val advertiser = adView.findViewById<MaterialTextView>(R.id.tvAdvertiser)
                val delegate = (ad as ItemInfoImpl).delegate
                var advertiserStr: String?
                try {
                    // A RemoteException is logged and treated as having no advertiser.
                    advertiserStr = delegate.getAdvertiser()
                } catch (e: RemoteException) {
                    Logger3.error("", e)
                    advertiserStr = null
                }
                // The advertiser view is shown and registered only for a non-null advertiser, and
                // hidden otherwise.
                if (advertiserStr != null) {
                    var advertiserText: String?
                    try {
                        advertiserText = delegate.getAdvertiser()
                    } catch (e: RemoteException) {
                        Logger3.error("", e)
                        advertiserText = null
                    }
                    advertiser.text = advertiserText
                    adView.setAdvertiserView(advertiser)
                    advertiser.visibility = View.VISIBLE
                } else advertiser!!.visibility = View.GONE

                val starRating = adView.findViewById<AppCompatRatingBar>(R.id.adStars)
                // The rating is shown and registered only when the ad has a value. When the value
                // is null, the view is hidden.
                if (ad.getValue() != null) {
                    if (starRating != null) {
                        val ratingValue: Double = ad.getValue()!!
                        starRating.setRating(ratingValue.toFloat())
                        adView.setStarRatingView(starRating)
                        starRating.visibility = View.VISIBLE
                    }
                } else starRating!!.visibility = View.GONE
            }

            val adImpl = ad as ItemInfoImpl
            val adIcon = adImpl.icon
            // With no icon, the icon view is neither filled nor hidden, so it keeps whatever the
            // layout gives it.
            if (adIcon != null) {
                val icon = adView.findViewById<AppCompatImageView>(R.id.icon)
                icon.setImageDrawable(adIcon.drawable)
                adView.setIconView(icon)
            }

            val mediaView = adView.findViewById<MediaView>(R.id.media_view)
            // Without video the media view is hidden and never registered with the ad view.
            if (isVideo) nativeAdView.setMediaView(mediaView)
            else mediaView!!.visibility = View.GONE

            val callToActionButton: TextView = adView.findViewById<AppCompatButton>(R.id.cta)
            var callToAction: String? = null
            try {
                // If fetching the text fails, callToAction stays null and the button shows empty
                // text.
                callToAction = adImpl.delegate.getCallToAction()
            } catch (e: RemoteException) {
                Logger3.error("", e)
            }
            callToActionButton.text = callToAction
            adView.setCallToActionView(callToActionButton)
            nativeAdView.setCallToActionView(callToActionButton)
            // setNativeAd comes last, after all asset views are registered on the ad view.
            nativeAdView.setNativeAd(ad)
            return containerLayout
        }
    }
}
