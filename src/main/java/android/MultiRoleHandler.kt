/*
 * Implements many unrelated interfaces in one class, and kind changes the result only in toString
 * and getValue. Many overrides are no-ops or fixed answers. The real work sits in a few methods:
 * stack trace trimming, installation ID lookup, codec adapter creation, copying an animated
 * image's bytes, and a static helper that connects an ad service client. The class holds no state
 * besides kind, so its methods can be called in any order.
 */
package android

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import androidx.media3.common.Format
import com.google.android.gms.internal.ads.zzbcy
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.nio.Buffer

open class MultiRoleHandler(@JvmField val kind: Int) : ParserFactory2, ExtractorContext, StackTrimStrategy, NamedAction, ResultConverter, IndexedSource,
PositionReader, ItemSink, StringResolver, ByteCodec, BackgroundTask, CallbackTarget, ValueSupplier3 {

    /**
     * This constructor sets kind to 22 and uses the context only to look up the WiFi system
     * service.
     */
    constructor(context: Context) : this(22) {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    }

    companion object {
        @JvmStatic
        fun connectAdService(context: Context, request: zzbcy): PendingAdResult {
            // The callbacks and the failure listener share this holder and the returned result, so
            // either of them can reach the client stored in the holder.
            val holder = AdClientHolder(context, 8)
            val result = PendingAdResult(holder)
            val callbacks = AdConnectionCallbacks(0, holder, request, result)
            val failureListener = AdConnectionFailedListener(holder, 5, result)
            // The client is created, stored and connected while holding holder.lock, so other code
            // that takes the same lock sees the client only after connect was called.
            synchronized(holder.lock) {
                val client: ServiceClient = AdServiceClient(context, AdServices.instance.looperProvider.obtain(), callbacks, failureListener, 0)
                holder.client = client
                client.connect()
                return result
            }
        }
    }

    override fun resolve(key: String, fallback: String): String? = null

    override fun onSampleInfo(sampleInfo: SampleInfo2) {
    }

    /**
     * For example, a two-frame loop A,B repeated 15 times and then C (31 frames) keeps the first
     * run plus nine copies, since loops starts at 1 and copying stops at 10, so 21 frames remain.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // A run of frames that directly repeats the run before it is collapsed; each run is
        // copied again only a limited number of times in a row.
        val countBuffer = HashMap<StackTraceElement, Int>()
        val trimmedStackTrace = stackTrace.asList().toTypedArray()
        var loops = 1
        var lastLoopDepth = 0
        var trimmedDepth = 0
        while (lastLoopDepth < stackTrace.size) {
            var trimTop = true
            var nextDepth = lastLoopDepth
            val stackTraceElement = stackTrace[lastLoopDepth]
            // countBuffer maps each frame to the last index where it was seen, so the distance
            // back to that index is the candidate loop length.
            val loopStart = countBuffer[stackTraceElement]
            if (loopStart != null) {
                val loopLength = lastLoopDepth - loopStart
                // A repeat is tested only if a whole copy of the loop fits in the frames that
                // remain; otherwise the frame is kept as a plain one.
                if (lastLoopDepth + loopLength <= stackTrace.size) {
                    var equalsCount = 0
                    while (equalsCount < loopLength) {
                        if (stackTrace[loopStart + equalsCount] != stackTrace[lastLoopDepth + equalsCount]) {
                            break
                        }
                        equalsCount++
                    }
                    if (equalsCount == loopLength) {
                        var repeatsSameLoop = lastLoopDepth - loopStart
                        if (loops < 10) {
                            System.arraycopy(stackTrace, lastLoopDepth, trimmedStackTrace, trimmedDepth, repeatsSameLoop)
                            trimmedDepth += repeatsSameLoop
                            loops++
                        }
                        // The repeated loop is skipped in the input whether or not it was copied;
                        // nextDepth lands on its last frame, and the +1 below moves past it.
                        --repeatsSameLoop
                        nextDepth = lastLoopDepth + repeatsSameLoop
                        trimTop = false
                    }
                }
            }
            if (trimTop) {
                trimmedStackTrace[trimmedDepth] = stackTrace[lastLoopDepth]
                trimmedDepth++
                loops = 1
            }
            countBuffer[stackTraceElement] = lastLoopDepth
            lastLoopDepth = nextDepth + 1
        }
        val result = trimmedStackTrace.copyOfRange(0, trimmedDepth)
        // If nothing was dropped, the original array is returned instead of the copy.
        return if (trimmedDepth < stackTrace.size) result else stackTrace
    }

    override fun createSampleInfo(): SampleInfo2 = TimeOffset(-9223372036854775807L)

    override fun seekTo(position: Long) {
    }

    override fun readPosition(input: MediaInput): Long = -1

    override fun entryAt(index: Int): IndexedEntry = NoOpEntries.EMPTY

    override fun onTracksEnded() {
    }

    /**
     * The token is requested before the ID, and each failure is logged and replaced by an empty
     * string, so either failure still yields a NamePair with the ID first.
     */
    suspend fun fetchInstallationId(installations: Marker27): NamePair {
        // Get token
        val token = try {
            (installations as FirebaseInstallationsHandle).getAuthToken().await().token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }

        // Get ID
        val fids = try {
            (installations as FirebaseInstallationsHandle).getInstallationId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
            ""
        }
        return NamePair(fids, token)
    }

    override fun clearItems(items: Any?) {
        // A null or non-list argument makes this cast throw.
        val eventListeners = items as MutableList<*>
        eventListeners.clear()
    }

    override fun openTrack(index: Int, count: Int): TrackSink = DiscardingTrackSink()

    fun isMarkupText(sequence: CharSequence) : Boolean = sequence is MarkupText

    override fun run() {
    }

    override fun toString(): String {
        return if (kind == 6) "EmptyAction" else super.toString()
    }

    override fun getMetadataFor(format: Format): TextParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun getValue(): Any? {
        // Kind 27 reads the numeric flag as a Long and narrows it with toInt, keeping the low 32
        // bits; every other kind reads the text flag, which may be null.
        return if (kind == 27) {
            FlagHolder.supplier.get() as FlagRegistry
            (FlagRegistry.numericFlag.read() as Long).toInt()
        } else {
            FlagHolder.supplier.get() as FlagRegistry
            FlagRegistry.textFlag.read() as String?
        }
    }

    @Throws(IOException::class)
    override fun createParser(config: CodecConfig): CodecAdapter {
        val sdkInt = DataConfig.sdkInt
        // The asynchronous adapter, with its own thread suppliers for callbacks and queueing, is
        // built only when sdkInt is 31 or higher; below that SyncAdapterFactory(19) builds the
        // adapter.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypeHelper.trackTypeOf(config.format.sampleMimeType)
            SharedHelpers.logInfo("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + DataConfig.trackTypeName(trackType))
            val defaults = DownloadTaskManager.defaults
            val callbackThread = ThreadSupplier(trackType, 0)
            val queueingThread = ThreadSupplier(trackType, 2)
            val factory = DownloadTaskManager()
            factory.callbackThreadSupplier = callbackThread
            factory.queueingThreadSupplier = queueingThread
            return factory.createParser(config)
        }
        return SyncAdapterFactory(19).createParser(config)
    }

    override fun convert(resource: ResourceHolder, options: FileOptions): ResourceHolder {
        // Takes the decoder's raw data through a read-only view and returns its bytes in a
        // ByteArrayResource.
        val buffer = ((resource.get() as AnimatedImage).state.frameLoader as FrameLoader).decoder.rawData.asReadOnlyBuffer()
        val bufferRef = BufferUtils.bufferRef
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // Copies the bytes from position 0 up to limit into a new array; for the read-only
            // buffer made above, this is the path that runs.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)
    }

    override fun getFormatSupport(format: Format): Int {
        return 1
    }

    override fun isFormatSupported(format: Format): Boolean {
        return false
    }
}
