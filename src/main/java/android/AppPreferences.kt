/*
 * Gathers several unrelated interface implementations in one open class and keeps a single
 * SharedPreferences handle in the companion object. The class has no instance fields, so the
 * instances handed out by the companion's getters differ only by identity. The preference helpers
 * all read and write through the one shared handle, so initPrefs must run with a Context before
 * any get or put call, or they throw. createSelections turns each track group's bitrates into a
 * sorted ladder and raises one group at a time, calling addCheckpoint after each change. The
 * companion also builds an ad request from an AdRequestConfig and checks the digest of an APK's
 * signing certificate.
 */
package android

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.zzaqh
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.StringTokenizer
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

open class AppPreferences : AdapterFactory, Handler2, WebViewProviderFactory, KeyConverter, SelectionFactory, Listener2, PaddingInsetsHandler, ValueApplier, ValueSupplier2, SuccessContinuation<Any?, Boolean> {
    /**
     * mediaInfo is ignored; every call returns a new AdapterImpl built with 1.
     */
    override fun createAdapter(mediaInfo: MediaInfoHolder): Adapter = AdapterImpl(1)

    override fun onSuccess(p0: LifecycleListener) {}

    /**
     * Only failure reaches the listener, by calling its onStart; onSuccess does nothing.
     */
    override fun onFailure(p0: LifecycleListener) {
        p0.onStart()
    }

    /**
     * p0 must be a TextSource, or the cast throws ClassCastException. The whole source is read
     * into a new buffer before the media type and length are read. The finally block closes the
     * source whether reading succeeds or throws, and it runs only after the result has been built
     * from the filled buffer.
     */
    override fun convert(p0: Any?): Any {
        val builder = p0 as TextSource
        try {
            val buffer = JsonStringBuffer()
            builder.getSource().readAll(buffer)
            val mediaType = builder.getMediaType()
            val length = builder.getLength()
            return ConvertedResult(mediaType, length, buffer, 1)
        } finally {
            builder.close()
        }
    }

    /**
     * No provider is ever created here: every call throws UnsupportedOperationException.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, " +
                "if this method was called it means we're trying to reach into WebView APK code " +
                "on an incompatible device. This most likely means the current method is being called too early, " +
                "or is being called on start-up rather than lazily")
    }

    /**
     * The base answer is false for every key; only a subclass override can change it.
     */
    open fun containsKey(key: Key): Boolean {
        return false
    }

    /**
     * Returns one entry per definition, at the same index: null for a null definition or one with
     * no tracks, otherwise an AdaptiveSelection over its group and tracks.
     */
    open fun createSelections(p0: Array<SelectionDefinition?>): Array<AdaptiveSelection?> {
        // Only definitions with more than one track get a builder, seeded with TimeRange(0, 0); a
        // null builder marks a group that is not adaptive through all later steps.
        val listOf2 = ArrayList<ImmutableList2Builder<Any>?>()
        for (i in p0.indices) {
            val list = p0[i]
            listOf2.add(if(list != null && list.tracks.size > 1) {
                val sy = ImmutableList2.builder<Any>()
                sy.add(TimeRange(0L, 0L))
                sy
            } else null)
        }
        val factories = Array<LongArray>(p0.size){ LongArray(0) }
        for (i in p0.indices) {
            val factory = p0[i]
            if(factory == null) {
                factories[i] = LongArray(0)
            } else {
                val possibleAdaptiveFormats = factory.tracks
                val bitrates = LongArray(possibleAdaptiveFormats.size)
                for (i2 in possibleAdaptiveFormats.indices) {
                    // A bitrate of -1 becomes 0 before sorting, so unknown bitrates sit at the
                    // bottom of the ladder.
                    bitrates[i2] = factory.group.formats[possibleAdaptiveFormats[i2]].bitrate.toLong().run {
                        if(this == -1L) 0L else this
                    }
                }
                factories[i] = bitrates
                Arrays.sort(factories[i])
            }
        }
        // iArr holds each group's current index in its sorted bitrate ladder, starting at 0.
        val iArr = IntArray(p0.size)
        val desiredSelectedBitrates = LongArray(p0.size)
        for (i in 0 until p0.size) {
            val factory = factories[i]
            // Every group starts at its lowest bitrate, or at 0 when it has no bitrates.
            desiredSelectedBitrates[i] = if (factory.size == 0) 0L else factory[0]
        }
        AdaptiveSelection.addCheckpoint(listOf2, desiredSelectedBitrates)
        // Values are put under a double key, and the order in which values() returns them decides
        // which group is raised next in the loop below.
        val forNumberOfLevels = NextLevelEstimator.getConfigurationInstance().getPixelsForDefaultWidthEstimator().forNumberOfLevels()
        for(i in 0 until p0.size) {
            val factory = factories[i]
            if(factory.size > 1) {
                val numArr = DoubleArray(factory.size) { 0.0 }
                for (i2 in 0 until factories[i].size) {
                    val factory1 = factories[i][i2]
                    numArr[i2] = if(factory1 == -1L) 0.0 else Math.log(factory1.toDouble())
                }
                // A group with n bitrates adds n - 1 entries, one for each step up its ladder.
                val i3 = factory.size - 1
                val d = numArr[i3] - numArr[0]
                for (i4 in 0 until i3) {
                    val d2 = (numArr[i4] + numArr[i4 + 1]) * 0.5
                    // The key is the midpoint between two neighbouring log bitrates, scaled so the
                    // lowest bitrate maps to 0 and the highest to 1. Example: bitrates 100, 400
                    // and 1600 give keys ln2/ln16 = 0.25 and ln8/ln16 = 0.75. When all bitrates
                    // are equal, the span is 0 and the key is 1.0.
                    forNumberOfLevels.put(if(d == 0.0) 1.0 else (d2 - numArr[0]) / d, i)
                }
            }
        }
        val castList = ImmutableList2.copyOf(forNumberOfLevels.values())
        // Each value is a group index, and each occurrence moves that group up one rung. Since
        // group i has exactly size - 1 entries, iArr[i] ends on the last index and never runs past
        // it.
        for (i in 0 until castList.size) {
            val intValue = castList[i] as Int
            iArr[intValue] = iArr[intValue] + 1
            desiredSelectedBitrates[intValue] = factories[intValue][iArr[intValue]]
            AdaptiveSelection.addCheckpoint(listOf2, desiredSelectedBitrates)
        }
        // For adaptive groups, the top bitrate is doubled before the final addCheckpoint.
        for (i in p0.indices) {
            if (listOf2[i] != null) {
                val j = desiredSelectedBitrates[i]
                desiredSelectedBitrates[i] = j * 2
            }
        }
        AdaptiveSelection.addCheckpoint(listOf2, desiredSelectedBitrates)
        // Non-adaptive groups get an empty list, so castList2 stays index-aligned with p0.
        val sy2 = ImmutableList2.builder<Any>()
        var i5 = 0
        while(i5 < listOf2.size) {
            val list2 = listOf2[i5]
            sy2.add(if(list2 == null) ImmutableList2.of<Any>() else list2.build())
            i5++
        }
        val castList2 = sy2.build()
        val arr = arrayOfNulls<AdaptiveSelection>(p0.size)
        for (i in p0.indices) {
            val factory3 = p0[i]
            if(factory3 != null) {
                val possibleAdaptiveFormats2 = factory3.tracks
                if (possibleAdaptiveFormats2.size != 0) {
                    // A single-track definition is built with just that track; for more tracks,
                    // the group's checkpoint list is fetched by the same index.
                    arr[i] = if (possibleAdaptiveFormats2.size == 1) {
                        val selectedTracks = intArrayOf(possibleAdaptiveFormats2[0])
                        val selectionType = factory3.type
                        AdaptiveSelection(factory3.group, selectedTracks)
                    } else {
                        val castList3 = castList2[i] as ImmutableList2<*>
                        val bVar2 = AdaptiveSelection(factory3.group, possibleAdaptiveFormats2)
                        if (25000L < 10000L) {
                            ToolbarViews.warn("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs")
                        }
                        ImmutableList2.copyOf(castList3)
                        bVar2
                    }
                }
            }
        }
        return arr
    }

    /**
     * True only when the instance is also a CornerSize, which takes a subclass.
     */
    open fun isSpecialMarker(): Boolean = this is CornerSize

    /**
     * Never returns; the Any return type only lets it stand where a value is expected.
     */
    open fun throwUnsupported(): Any {
        throw IllegalStateException("".toString())
    }

    /**
     * Like createWebView, every call throws UnsupportedOperationException.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, " + "if this method was called it means we're trying to reach into WebView APK code " + "on an incompatible device. This most likely means the current method is being called too early, " + "or is being called on start-up rather than lazily")
    }

    /**
     * Mutates padding in place: passing the same ViewPadding twice adds the insets twice. The top
     * padding is left unchanged, and the insets are returned without being consumed.
     */
    override fun applyPaddingInsets(view: View, windowInsetsCompat: ViewInsets, padding: ViewPadding): ViewInsets {
        padding.bottom += windowInsetsCompat.bottom
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL, where start is on the right.
        // Example: left 10, right 20, start 4, end 6 gives start 14 and end 26 in LTR, but start
        // 24 and end 16 in RTL.
        val isLayoutRtl = view.layoutDirection == 1
        val i = windowInsetsCompat.left
        val i2 = windowInsetsCompat.right
        padding.start = (if(isLayoutRtl) i2 else i) + padding.start
        padding.end += if(isLayoutRtl) i else i2
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return windowInsetsCompat
    }

    /**
     * Only f is used, drawing a straight line to (f, 0); f2 and f3 are ignored.
     */
    open fun applyValues(f: Float, f2: Float, f3: Float, path: EdgePath) {
        path.lineTo(f, 0.0f)
    }

    /**
     * The handle lives in the companion object, so the first Context to arrive sets it for all
     * instances and later calls change nothing. Mode 0 is Context.MODE_PRIVATE.
     */
    open fun initPrefs(context: Context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences("MySharedPref", 0)
        }
    }

    /**
     * Looks up the Executor registered under the BackgroundExecutor qualifier; anything that is
     * not an Executor fails the cast.
     */
    override fun transform(container: ComponentContainer): Any {
        val e = container.get(QualifiedType(BackgroundExecutor::class.java, Executor::class.java))
        return ExecutorHolder(e as Executor)
    }

    /**
     * Every call returns the same shared zero-length array.
     */
    override fun getEmptyNames(): Array<String> {
        return emptyNames
    }

    /**
     * The input is only cast, never used: a non-null value that is not Void throws, and any other
     * input gives a Task already completed with true.
     */
    override fun then(p0: Any?): Task<Boolean> {
        p0 as Void?
        return Tasks.forResult(true)
    }

    /**
     * Each call builds a new, empty sorted map that is safe for concurrent use; its keys must be
     * mutually comparable.
     */
    override fun get2(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    companion object {
        @JvmField
        var sharedPrefs: SharedPreferences? = null

        /**
         * Runs every suspend block that is in arrayList once updateData returns, even after an
         * earlier block has failed. The first failure is rethrown with later ones attached as
         * suppressed. Example: A succeeds, B throws X and C throws Y, so X is thrown with Y
         * suppressed. A failure inside updateData propagates before any block runs.
         */
        suspend fun invokeAllSuspending(list: List<Any>, ei: DataStoreUpdater) {
            val arrayList = ArrayList<suspend () -> Unit>()
            ei.updateData(CollectListCoroutine(list, arrayList, null))
            var failure: Throwable? = null
            arrayList.forEach {
                try {
                    it()
                } catch (th: Throwable) {
                    val th2 = failure
                    if (th2 == null) {
                        failure = th
                    } else {
                        th2.addSuppressed(th)
                    }
                }
            }
            failure?.let {
                throw it
            }
        }

        /**
         * The default comes first and the key second, the reverse of SharedPreferences.getInt.
         * Returns the stored value or i, and throws when initPrefs has not run.
         */
        fun getIntPref(i: Int, str: String?): Int {
            val prefs = sharedPrefs
            prefs?.let { prefs ->
                return prefs.getInt(str, i)
            }
            this.throwPrefsNotInitialized()
        }

        /**
         * Returns the stored value or z, and throws in the same way when the handle is still null.
         */
        fun getBoolPref(str: String?, z: Boolean): Boolean {
            sharedPrefs?.let { prefs ->
                return prefs.getBoolean(str, z)
            }
            this.throwPrefsNotInitialized()
        }


        /**
         * commit writes synchronously on the calling thread and its boolean result is dropped; the
         * early return skips the throw below.
         */
        fun putIntPref(i: Int, str: String?) {
            sharedPrefs?.let { sharedPrefs ->
                val edit = sharedPrefs.edit()
                edit.putInt(str, i)
                edit.commit()
                return
            }
            this.throwPrefsNotInitialized()
        }

        /**
         * Same commit and early-return pattern as putIntPref.
         */
        fun putBoolPref(str: String?, z: Boolean) {
            sharedPrefs?.let { sharedPrefs ->
                val edit = sharedPrefs.edit()
                edit.putBoolean(str, z)
                edit.commit()
                return
            }
            this.throwPrefsNotInitialized()
        }

        /**
         * The Nothing return type lets the getters above end with this call without returning a
         * value.
         */
        fun throwPrefsNotInitialized(): Nothing {
            throw Exception("prefs not initialize")
        }

        fun buildAdRequest(context: Context, c: AdRequestConfig): zzl {
            val keywords = c.keywords
            // An empty keyword set becomes null rather than an empty list; otherwise the keywords
            // are copied into an unmodifiable list.
            val list = if(keywords.isEmpty()) null else Collections.unmodifiableList(ArrayList(keywords))
            val config = AdClientRegistry.getInstance().requestSettings as AdRequestSettings?
            val helper = AdClientServices.instance.deviceUtil
            val p = AdDeviceUtil.getDeviceId(context)
            var z: Boolean
            // config!! is reached only when the request's own test devices lack this id, so
            // missing global settings throw only in that case. z is true when either list holds
            // this device's id.
            if (!(c.testDevices.contains(p) || ArrayList(config!!.testDeviceIds).contains(p))) {
                z = false
            } else {
                z = true
            }
            val name: String = AdMobAdapter::class.java.name
            // Null when the network extras hold nothing under the AdMobAdapter class name.
            val bundle: Bundle? = c.networkExtras.getBundle(name)
            val applicationContext: Context? = context.applicationContext
            var s1: String? = null
            if (applicationContext != null) {
                var str: String? = applicationContext.packageName
                val stackTrace = Thread.currentThread().stackTrace
                var i = 0
                // Looks for the class that called loadAd on one of the ad entry points
                while (true) {
                    val i2 = i + 1
                    // The loop stops one frame before the end, so a matching frame in the last
                    // slot is never used and s1 stays null.
                    if (i2 >= stackTrace.size) {
                        s1 = null
                        break
                    }
                    val stackTraceElement = stackTrace[i]
                    val classname = stackTraceElement.className
                    if ("loadAd".equals(stackTraceElement.methodName, ignoreCase = true) && (AdDeviceUtil.baseAdViewClass.equals(classname, ignoreCase = true) || AdDeviceUtil.adLoaderClass.equals(classname, ignoreCase = true) || AdDeviceUtil.interstitialAdClass.equals(classname, ignoreCase = true) || AdDeviceUtil.rewardedAdClass.equals(classname, ignoreCase = true) || AdDeviceUtil.rewardedInterstitialAdClass.equals(classname, ignoreCase = true) || AdDeviceUtil.appOpenAdClass.equals(classname, ignoreCase = true))) {
                        // Frames grow toward callers, so the next index is the class that called
                        // loadAd.
                        s1 = stackTrace[i2].className
                        break
                    }
                    i = i2
                }
                if (str != null) {
                    // Keeps at most the first three parts of the package name
                    val stringTokenizer: StringTokenizer = StringTokenizer(str, ".")
                    val stringBuilder: StringBuilder = StringBuilder()
                    if (stringTokenizer.hasMoreElements()) {
                        stringBuilder.append(stringTokenizer.nextToken())
                        var i2 = 2
                        while (i2 > 0 && stringTokenizer.hasMoreElements()) {
                            stringBuilder.append(".").append(stringTokenizer.nextToken())
                            i2--
                        }
                        // Example: a.b.c.d becomes a.b.c, while a two-part name stays as it is.
                        str = stringBuilder.toString()
                    }
                    // A caller inside the app's own package prefix is dropped, so only outside
                    // callers are reported.
                    if (s1 != null && s1.contains(str)) {
                        s1 = null
                    }
                } else {
                    s1 = null
                }
            }
            // The settings are read again here; a null value fails this cast to a non-null type.
            val config2 = AdClientRegistry.getInstance().requestSettings as AdRequestSettings
            // Values below -1 are raised to -1.
            val i = Math.max(c.childDirectedTreatment, -1)
            val s2: String? = Collections.max(Arrays.asList<String?>(null, ""), SortComparator(13))
            val a1 = ArrayList(c.neighboringContentUrls)
            val g = Collections.unmodifiableList(ArrayList(c.categoryExclusions))
            val x = SettingCodes.toCode(config2.privacySetting)
            val requestTime = c.requestTime
            val bundleB2 = c.networkExtras
            val i2bundle = c.customTargeting
            val bool = c.designedForFamilies
            val i4 = c.requestFlags
            // The constructor is positional, so each gathered value must stay in its slot.
            return zzl(8, -1L, bundle, -1, list, z, i, false, null, null, null, null, bundleB2, i2bundle, g, null, s1, bool, null, -1, s2, a1, i4, null, x, requestTime)
        }

        @Throws(GeneralSecurityException::class)
        fun verifySignature(file: File): Boolean {
            val v = try {
                ApkSignatures.verify(file.absolutePath)
            } catch (e: zzaqh) {
                throw GeneralSecurityException("Package is not signed", e)
            } catch (e2: IOException) {
                throw GeneralSecurityException("Failed to verify signatures", e2)
            } catch (e3: RuntimeException) {
                throw GeneralSecurityException("Failed to verify signatures", e3)
            }
            if(v.size != 1) throw GeneralSecurityException("APK has more than one signature.")
            val digest = MessageDigest.getInstance("SHA-256").digest(v[0][0].encoded)
            // The second certificate is only accepted on non-user builds
            return Arrays.equals(releaseSignature, digest) || ("user" != Build.TYPE && Arrays.equals(debugSignature, digest))
        }


        /**
         * A 32-byte SHA-256 digest, matched against the signer's certificate on any build type.
         */
        @JvmField
        val releaseSignature = byteArrayOf(61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74)
        /**
         * A second 32-byte digest, accepted only when Build.TYPE is not user.
         */
        @JvmField
        val debugSignature = byteArrayOf(-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83)
        @JvmField
        val emptyNames = emptyArray<String>()

        val instance: AppPreferences
            @JvmStatic
            get() = instanceB

        val instance2: AppPreferences
            @JvmStatic
            get() = instanceC

        val instance3: AppPreferences
            @JvmStatic
            get() = instanceD

        val instance4: AppPreferences
            @JvmStatic
            get() = instanceF

        val instance6: AppPreferences
            @JvmStatic
            get() = instanceH

        val instance7: AppPreferences
            @JvmStatic
            get() = instanceI

        val instance8: AppPreferences
            @JvmStatic
            get() = instanceK

        val instance9: AppPreferences
            @JvmStatic
            get() = instanceL

        val instance10: AppPreferences
            @JvmStatic
            get() = instanceM

        val instance11: AppPreferences
            @JvmStatic
            get() = instanceP

        val instance12: AppPreferences
            @JvmStatic
            get() = instanceQ

        val instance13: AppPreferences
            @JvmStatic
            get() = instanceR

        val instance17: AppPreferences
            @JvmStatic
            get() = instanceS

        val instance18: AppPreferences
            @JvmStatic
            get() = instanceT

        val instance20: AppPreferences
            @JvmStatic
            get() = instanceU

        val instance21: AppPreferences
            @JvmStatic
            get() = instanceV

        val instance22: AppPreferences
            @JvmStatic
            get() = instanceW

        val instance23: AppPreferences
            @JvmStatic
            get() = instanceX

        /**
         * The eighteen instances are built eagerly when the companion object is initialised.
         */
        private val instanceB = AppPreferences()
        private val instanceC = AppPreferences()
        private val instanceD = AppPreferences()
        private val instanceF = AppPreferences()
        private val instanceH = AppPreferences()
        private val instanceI = AppPreferences()
        private val instanceK = AppPreferences()
        private val instanceL = AppPreferences()
        private val instanceM = AppPreferences()
        private val instanceP = AppPreferences()
        private val instanceQ = AppPreferences()
        private val instanceR = AppPreferences()
        private val instanceS = AppPreferences()
        private val instanceT = AppPreferences()
        private val instanceU = AppPreferences()
        private val instanceV = AppPreferences()
        private val instanceW = AppPreferences()
        private val instanceX = AppPreferences()
        }
}
