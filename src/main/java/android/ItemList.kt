/*
 * One class fills many small roles, and the value in type says which role an instance serves. Each
 * constructor sets type and fills primary and secondary with the state that role needs. The
 * methods then cast those two fields back to the types their role expects. So a method only works
 * on an instance built by the matching constructor, and any other pairing fails with a
 * ClassCastException. The roles are: tracking per-holder layout records, per-thread values, temp
 * files, transport stream table parsing, JSON body conversion, cast session callbacks, subtitle
 * download callbacks, crash report sending and lazy extension loading.
 */
package android

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lornerex.videoplayer.videoPlayer.player.TextureRenderView
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonIOException
import com.ixvivia.R

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.apache.xmlrpc.XmlRpcException
import org.apache.xmlrpc.client.XmlRpcClient

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder

// Shared implementation of several small helpers; [type] selects which one an instance serves.
class ItemList : AppSetIdClient, ResourceWriter, SessionStateListener, SuccessContinuation<SettingsData, Void>,
    FlowSource, ResponseConverter, StackTraceTrimmer, RenderSurfaceHolder, SectionReader, ResultObserver
{
    // Role selector. Each constructor sets it, and release() branches on it to decide what to
    // clean up.
    @JvmField
    val type: Int

    // Role-specific state. Its runtime type depends entirely on the constructor used, so each
    // reader casts it.
    @JvmField
    var primary: Any? = null

    // Second slot of role-specific state. Like primary, its type is fixed by the constructor.
    @JvmField
    var secondary: Any? = null

    companion object {
        @JvmField
        var instance: ItemList? = null

        /**
         * Shared keyed entry for registries.
         */
        @JvmField
        val keyedEntry = KeyedEntry()

        /**
         * Shared base entry. The no-role constructor registers it first in every registry it
         * builds.
         */
        @JvmField
        val baseEntry = BaseEntry()

        @JvmStatic
        fun getAppSetIdPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(AppSetIdStoreException::class)
        fun recordAppSetIdLastUsedTime(context: Context) {
            val preferences = getAppSetIdPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit() writes synchronously and returns false on failure. That lets a failure
            // surface here as an exception instead of being lost.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                Log.e("AppSet", "Failed to store app set ID last used time for App ${context.packageName}")
                throw AppSetIdStoreException("Failed to store the app set ID last used time.")
            }
        }
    }

    // The marker flag is not read. Only type and the two slots are stored.
    constructor(type: Int, second: Any?, first: Any?, marker: Boolean) {
        this.type = type
        this.secondary = second
        this.primary = first
    }

    constructor(type: Int, marker: Boolean) {
        this.type = type
    }

    // Attaches a text watcher to the field. It also installs one process-wide editable factory,
    // created lazily with double-checked locking under WatcherEditableFactory.LOCK.
    constructor(editText: EditText) {
        this.type = 10
        this.primary = editText
        val watcher = EditTextWatcher(editText)
        this.secondary = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // If the lookup fails, the error is swallowed and watcherClass stays
                        // unset. The factory is still published and used.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(first: Any?, type: Int, second: Any?)
    {
        this.type = type
        this.primary = first
        this.secondary = second
    }

    constructor(context: Context, type: Int) {
        this.type = type
        // Types 7 and 9 only keep the context. Type 25 resolves a package name for string lookups
        // in getString. Every other type starts the scheduled task and the background executor.
        when (type){
            7 ->{
                this.primary = context
            }
            9 ->{
                this.primary = context
                this.secondary = null
            }
            25 ->{
                Precondition.checkNotNull(context)
                val resources = context.resources
                this.primary = resources
                // The package that owns this resource becomes the package that getString searches.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                // A single-thread executor, so getAppSetIdInfo lookups run one at a time in
                // submission order.
                this.secondary = Executors.newSingleThreadExecutor()
                this.primary = context
                // Runs once a day, starting immediately.
                service.scheduleAtFixedRate(DailyTask(this, 27), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    constructor(pointers: List<*>, motionEvent: MotionEvent) {
        this.type = 21
        this.primary = pointers
        this.secondary = motionEvent
    }

    constructor(trimmers: Array<StackTraceTrimmer>) {
        this.type = 18
        this.primary = trimmers
        // The fallback used by trim when no trimmer in the array gets the trace down to the limit.
        this.secondary = TrimStrategy(3)
    }

    constructor(type: Int) {
        this.type = type
        when (type){
            11 ->{
                // Fixed at 10 threads with an unbounded queue, so extra tasks wait instead of
                // being rejected. Because core threads may time out, idle threads end after 15
                // seconds.
                val pool = ThreadPoolExecutor(10, 10, 15L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), NamedThreadFactory("EventPool"))
                pool.allowCoreThreadTimeOut(true)
                this.primary = pool
                this.secondary = HashMap<Any?, Any?>()
            }
            19 ->{
                // The temp directory path. createTempFile creates its files here and records them
                // in the list, so release() can delete them.
                this.primary = System.getProperty("java.io.tmpdir")
                this.secondary = ArrayList<TempFile>()
            }
            24 ->{
                // The per-thread map starts empty and is replaced through this reference. The
                // plain object in secondary serves as the write lock.
                this.primary = AtomicReference<ThreadValueMap>(ThreadValueMaps.EMPTY)
                this.secondary = Any()
            }
            29 ->{
                this.primary = HolderInfoMap()
                this.secondary = LongValueArray()
            }
            else -> {
                // Builds an empty registry and registers baseEntry, so every such registry starts
                // with that one entry.
                this.primary = EntryList()
                this.secondary = EntryIndex()
                register(baseEntry)
            }
        }
    }

    constructor(executor: ExecutorService) {
        this.type = 22
        this.secondary = ExecutionQueue()
        this.primary = executor
    }

    // Only the container and the progress bar are kept. The other views are accepted but not
    // stored.
    constructor(root: RelativeLayout, button: MaterialButton, container: FrameLayout, image: AppCompatImageView,
                progress: ProgressBar, list: RecyclerView) {
        this.type = 16
        this.primary = container
        this.secondary = progress
    }

    constructor(formats: List<*>) {
        this.type = 23
        this.primary = formats
        // One slot per format, all null until createTracks fills them in the same order.
        this.secondary = arrayOfNulls<TrackSink>(formats.size)
    }

    // Copies, for every key set in the flag set, its EventInfo from events. A key with no entry
    // there makes the cast to EventInfo throw.
    constructor(flagSet: FlagSet, events: SparseArray<*>) {
        this.type = 2
        this.primary = flagSet
        val flags: SparseBooleanArray = flagSet.flags
        val byKey = SparseArray<EventInfo>(flags.size())
        for (i in 0 until flags.size()) {
            val key = flagSet.keyAt(i)
            val info = events.get(key) as EventInfo
            byKey.append(key, info)
        }
        this.secondary = byKey
    }

    constructor(loader: ExtensionLoader) {
        this.type = 8
        this.primary = loader
        // Becomes true once loading finds no class, so createExtension stops retrying after that.
        this.secondary = AtomicBoolean(false)
    }

    constructor(extractor: TransportStreamExtractor) {
        this.type = 27
        this.secondary = extractor
        // A 4-byte buffer that consume reuses for each table entry.
        this.primary = BitReader(ByteArray(4), 4, 3, '\u0000')
    }

    // Collects the upstream flow and hands a failure to the catch action; the frame's label tracks the resume point.
    override fun collect(collector: FlowSink?, continuation: FlowContinuation<Unit>?): Any? {
        // Reuses the caller's frame only when it is this method's own frame with the sign bit set.
        // Clearing the bit yields the stored resume label; any other continuation gets a fresh
        // frame wrapping it.
        val frame: CatchContinuation
        if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = CatchContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var target = collector
        val owner: ItemList
        // Label 0 starts the work. Label 1 resumes after the upstream collection suspended. Label
        // 2 resumes after the catch action suspended, and then just finishes.
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                frame.owner = this
                frame.collector = target
                frame.label = 1
                // The result is the failure caught from the upstream source, or null when
                // collection completed normally.
                result = FlowCatching.catchErrors(primary as FlowSource, target, frame)
                if (result === suspended) {
                    return suspended
                }
                owner = this
            }
            1 -> {
                target = frame.collector
                owner = frame.owner
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.instance
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val error = result as Throwable?
        if (error != null) {
            // The frame's fields are cleared before handing off, so nothing stays referenced after
            // the action completes.
            val action = owner.secondary as CatchAction
            frame.owner = null
            frame.collector = null
            frame.label = 2
            if (action.handle(target, error, frame) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    fun getString(name: String): String? {
        val packageName = this.secondary as String?
        val resources = this.primary as Resources
        // getIdentifier returns 0 when no string with that name exists in the package, so the
        // method returns null instead of throwing.
        val identifier = resources.getIdentifier(name, "string", packageName)
        return if (identifier == 0) null else resources.getString(identifier)
    }

    fun isItemChecked(id: Long): Boolean {
        var item: ListItem? = null
        // The items live in another instance's primary list. Only the first item with a matching
        // id counts, and no match means false.
        val items = (secondary as ItemList).primary as List<*>
        for (obj in items){
            if ((obj as ListItem).id == id){
                item = obj
                break
            }
        }
        return item?.checked ?: false
    }

    // Takes one stage's info off the holder's record and clears that stage's bit. Flag 4 returns
    // preInfo and flag 8 returns postInfo. Example: flags 12 with flag 4 leaves 8 and returns
    // preInfo; a later call with flag 8 leaves 0, so the record is removed and pooled.
    fun popFromLayoutStep(holder: androidx.recyclerview.widget.j, flag: Int): HolderInfo? {
        val map = primary as HolderInfoMap
        val index = map.indexOfKey(holder)
        if (index < 0){
            return null
        }
        val record = map.valueAt(index) as HolderRecord?
        if (record != null){
            val flags = record.flags
            // If the requested bit is not set, the method returns null and throws nothing, even
            // for flags other than 4 or 8.
            if ((flags and flag) != 0){
                val remaining = (flag.inv() and flags)
                record.flags = remaining
                val info = if (flag == 4){
                    record.preInfo
                }
                else{
                    if (flag != 8){
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    record.postInfo
                }
                // Once neither the 4 nor the 8 bit remains, the record leaves the map. It is reset
                // before going back to the pool, so a reused record starts empty.
                if ((remaining and 12) == 0){
                    map.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    HolderRecord.pool.release(record)
                }
                return info
            }
        }
        return null
    }

    fun clearDisappearedFlag(holder: androidx.recyclerview.widget.j) {
        val map = primary as HolderInfoMap
        val record = map.getOrDefault(holder, null) as HolderRecord?
        if (record == null){
            return
        }
        // Clears only bit 1 and leaves the other stage bits. A holder without a record is ignored.
        record.flags = record.flags and 1.inv()
    }

    fun removeViewHolder(holder: androidx.recyclerview.widget.j) {
        val byId = this.secondary as LongValueArray
        // Scans from the end and stops at the first identity match, so at most one slot is marked.
        var i = byId.size() - 1
        while (i >= 0){
            if (holder !== byId.valueAt(i)){
                i--
                continue
            }
            val values = byId.values
            val deleted = LongValueArray.DELETED
            // Marks the slot DELETED and sets garbage instead of shifting entries, which leaves
            // compaction for later. A slot that is already deleted is left alone.
            if (values[i] !== deleted) {
                values[i] = deleted
                byId.garbage = true
            }
            break
        }
        // The layout record is dropped and recycled as well, whether or not an id slot matched.
        val record = (primary as HolderInfoMap).remove(holder) as HolderRecord?
        if (record != null){
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    fun setForCurrentThread(value: Any?) {
        val id = Thread.currentThread().id
        val lock = this.secondary as Any
        synchronized(lock) {
            // Writers serialize on the lock, and readers in getForCurrentThread go through the
            // reference without it. An existing entry is overwritten in place; a new thread id
            // installs the map returned by with().
            val map = (primary as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(id)
            if (index >= 0){
                map.values[index] = value
            }
            else {
                (primary as AtomicReference<ThreadValueMap>).set(map.with(id, value))
            }
        }
    }

    fun register(entry: Entry) {
        (this.primary as EntryList).add(entry)
        // Every entry joins the list. Only keyed and linked entries are also indexed, and a linked
        // entry is indexed by its link, not by itself.
        val keyed = entry is KeyedEntry
        val index = this.secondary as EntryIndex
        if (keyed){
            index.addKeyed(entry as KeyedEntry)
        }
        else if (entry is LinkedEntry){
            index.addLinked(entry.link)
        }
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames pass through unchanged.
        if (elements.size <= 1024) {
            return elements
        }
        var trimmed = elements
        val trimmers = this.primary as Array<StackTraceTrimmer>
        // Trimmers run in order until a result fits. Example: 2000 frames, the first trimmer
        // returns 1500 and the second returns 900, so the loop stops and 900 are returned. If none
        // fits, the last result goes to the fallback strategy.
        for (trimmer in trimmers){
            if (trimmed.size <= 1024){
                break
            }
            // Each strategy works on the untrimmed trace.
            trimmed = trimmer.trim(elements)
        }
        return if (trimmed.size > 1024) (this.secondary as TrimStrategy).trim(trimmed) else trimmed
    }

    override fun getRenderView(): RenderView? {
        // Hands back the view kept in primary.
        return primary as TextureRenderView
    }

    override fun initialize(adjuster: TimestampMapper?, output: ExtractorOutputSink?, idGenerator: TrackIdSource?) {
    }

    override fun convert(value: Any): Any? {
        val body = value as ResponseBodyData
        var reader = body.reader
        // The reader is cached on the body, so a later conversion of the same body reuses it
        // instead of decoding again.
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            var charset: Charset = StandardCharsets.UTF_8
            if (contentType != null) {
                try {
                    val name = contentType.charset
                    if (name != null) {
                        // Charset.forName throws an IllegalArgumentException subtype for bad or
                        // unsupported names, and that is swallowed. Such charsets, like a missing
                        // content type, leave UTF-8 in use.
                        charset = Charset.forName(name)
                    }
                }
                catch (e: IllegalArgumentException){
                }
            }
            reader = BomReader(source, charset)
            body.reader = reader
        }
        val jsonReader = JsonTokenReader(reader)
        jsonReader.strictness = 2
        // The body is closed in finally, so it is released even when parsing or the
        // full-consumption check throws.
        return try {
            val result = (secondary as JsonAdapter).read(jsonReader)
            // 10 marks the end of the document.
            if (jsonReader.peek() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            else{
                result
            }
        } finally {
            body.close()
        }
    }

    fun addToPostLayout(holder: androidx.recyclerview.widget.j, info: HolderInfo?) {
        val map = this.primary as HolderInfoMap
        // Takes a pooled record on first use and keeps bits already set, so pre and post info can
        // coexist on one record.
        var record = map.getOrDefault(holder, null) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            map.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    override fun onSessionEnding(session: RemoteSession?) {
    }

    override fun onSessionResumeFailed(session: RemoteSession?, error: Int) {
    }

    override fun onSubscribe(handle: CancelHandle?) {
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val taskCompletionSource = TaskCompletionSource<AppSetIdInfo>()
        // The lookup runs on the single-thread executor in secondary. This method returns the task
        // at once and does not complete the source itself.
        val runnable = GmsTaskRunnable(this, 6, taskCompletionSource)
        (secondary as ExecutorService).execute(runnable)
        return taskCompletionSource.task
    }

    override fun onSessionStarting(session: RemoteSession?) {
    }

    override fun bindToMediaPlayer(iMediaPlayer: IMediaPlayer?) {
        if (iMediaPlayer == null) {
            return
        }
        // The texture kept in secondary may be null.
        val texture = this.secondary as SurfaceTexture?
        if (iMediaPlayer is ISurfaceTextureHolder) {
            val textureHolder = iMediaPlayer
            val view = this.primary as TextureRenderView
            // The player supplies or takes the surface texture, so the view is told it does not
            // own the texture.
            view.callback.ownsSurfaceTexture = false
            val surfaceTexture: SurfaceTexture? = textureHolder.getSurfaceTexture()
            // If the player already has a texture, the view shows it. Otherwise the player
            // receives the stored one.
            if (surfaceTexture != null) {
                view.setSurfaceTexture(surfaceTexture)
            }
            else{
                textureHolder.setSurfaceTexture(texture)
            }
        } else {
            // Other players get a Surface wrapped around the stored texture, or null to clear
            // their output.
            iMediaPlayer.setSurface(if (texture == null) null else Surface(texture))
        }
    }

    fun post(strategy: TrimStrategy) {
        (this.primary as ThreadPoolExecutor).execute(EventRunnable(8, this, strategy, false))
    }

    override fun onSessionEnded(session: RemoteSession?, error: Int) {
        // The options menu is refreshed before the handler detaches. Nothing happens when no
        // activity is set.
        val activity = primary as Activity?
        if (activity != null){
            activity.invalidateOptionsMenu()
            (this.secondary as CastSessionHandler).onSessionDetached()
        }
    }

    // Reads the program association table and registers a reader for each program map PID.
    override fun consume(data: PacketData) {
        val bits = this.primary as BitReader
        val extractor = this.secondary as TransportStreamExtractor
        // Stops unless the first byte is 0 and the next byte has its top bit set.
        if (data.readUnsignedByte() != 0){
            return
        }
        if ((data.readUnsignedByte() and 128) == 0){
            return
        }
        data.skipBytes(6)
        // Each remaining 4-byte group is one entry. For example, 12 bytes left gives 3 entries.
        val count = data.bytesLeft() / 4
        var i = 0
        while (true){
            if (i >= count){
                break
            }
            data.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            // An entry holds 16 bits of program number, 3 skipped bits, then 13 bits of PID.
            // Entries with program number 0 skip their PID.
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            if (programNumber == 0){
                bits.skipBits(13)
            }
            else{
                val pid = bits.readBits(13)
                // A PID that already has a reader is not registered again and does not raise the
                // count.
                if (extractor.readers.get(pid) == null){
                    extractor.readers.put(pid, SectionPayloadReader(ProgramMapReader(extractor, pid)))
                    extractor.remainingPmtCount++
                }
            }
            i++
        }
        // After the entries are registered, the reader under key 0 is removed.
        extractor.readers.remove(0)
    }

    fun release()
    {
        // Type 13 just drops both references. Every other type treats secondary as the temp file
        // list from createTempFile.
        when (this.type){
            13 ->{
                this.primary = null
                this.secondary = null
            }
            else ->{
                val files = this.secondary as MutableList<TempFile>
                for (tempFile in files){
                    try {
                        // Each file is closed and deleted with its errors swallowed, so one
                        // failure does not stop the cleanup. The list is emptied afterwards.
                        IoStreams.closeQuietly(tempFile.stream)
                        tempFile.file.delete()
                    }
                    catch (e: Exception){
                    }
                }
                files.clear()
            }
        }
    }

    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        // Unwraps the drawable to its bitmap and rewraps it with the store from primary. The
        // writer in secondary does the actual encoding.
        val drawable = (data as ResourceHolder).get()
        val bitmap = (drawable as BitmapDrawable).getBitmap()
        val store = this.primary as BitmapStore
        return (secondary as ResourceWriter).encode(BitmapResourceHolder(store, bitmap), file, options)
    }

    fun contains(flag: Int): Boolean {
        val flagSet = this.primary as FlagSet
        // SparseBooleanArray.get returns false for an absent key, so unset flags read as false.
        return flagSet.flags.get(flag)
    }

    override fun onError(error: Throwable) {
        val dialog = primary as SubtitleDownloadDialog
        // The dialog is updated only while shown. The toast depends only on a listener being set.
        if (dialog.isShowing()) {
            dialog.progressView.visibility = View.INVISIBLE
            dialog.messageView.setText("Can't download subtitle file please try again later")
            dialog.retryButton.visibility = View.VISIBLE
        }
        val listener = this.secondary as SubtitleDownloadListener?
        if (listener != null) {
            val host = listener.host as SubtitleHost
            ToastUtils.show(host.context, R.string.fail)
        }
    }

    override fun onSuccess(result: Any?) {
        val s = result as String
        val file = File(s)
        val dialog: Dialog = primary as SubtitleDownloadDialog
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
        val listener = this.secondary as SubtitleDownloadListener?
        if (listener != null) {
            val path = file.path
            val host = listener.host as SubtitleHost
            Toast.makeText(host.context, R.string.success, 0).show()
            // The saved file's path is broadcast on the event hub under the key SRT_PATH.
            val event = Pair2("SRT_PATH", path)
            EventHub.getDefault().post(event)
        }
    }

    override fun getEncodeStrategy(options: EncodeOptions?): Int {
        // Delegates to the same wrapped writer that encode uses.
        return (secondary as ResourceWriter).getEncodeStrategy(options)
    }

    override fun onSessionResumed(session: RemoteSession?, wasSuspended: Boolean) {
        val castSession = session as CastRemoteSession?
        val activity = primary as Activity?
        if (activity != null) {
            // Both start and resume refresh the menu and then attach the session. They do nothing
            // when no activity is set.
            activity.invalidateOptionsMenu()
            (this.secondary as CastSessionHandler).onSessionAttached(castSession)
        }
    }

    override fun onSessionStartFailed(session: RemoteSession?, error: Int) {
    }

    override fun onSessionSuspended(session: RemoteSession?, reason: Int) {
    }

    override fun onSessionStarted(session: RemoteSession?, sessionId: String?) {
        val castSession = session as CastRemoteSession?
        val activity = primary as Activity?
        if (activity != null){
            activity.invalidateOptionsMenu()
            (this.secondary as CastSessionHandler).onSessionAttached(castSession)
        }
    }

    // Sends cached crash reports once app settings are available.
    override fun then(settings: SettingsData?): Task<Void> {
        val task: Task<Void>
        // Null settings only log a warning. Either way the returned task is already complete, so
        // callers never wait on the sending.
        if (settings == null){
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult<Void>(null)
        }
        else{
            val state = this.secondary as StartupReportState
            // Reports are prepared first and then sent on the executor in primary. The handled
            // signal is set afterwards, and trySetResult does not throw if it was already
            // completed.
            CrashReportController.prepareReports((state.holder as ControllerHolder).controller as CrashReportController)
            val holder = state.holder as ControllerHolder
            ((holder.controller as CrashReportController).reportSender as ReportSender).sendReports(null, primary as Executor)
            ((holder.controller as CrashReportController).reportsHandled as TaskCompletionSource<Any?>).trySetResult(null)
            task = Tasks.forResult<Void>(null)
        }
        return task
    }

    @Throws(IOException::class)
    fun createTempFile(): TempFile {
        val tempFile = TempFile()
        // The file is created in the directory kept in primary, and its output stream is opened
        // right away.
        val createdFile = File.createTempFile("NanoHTTPD-", "", File(primary as String))
        tempFile.file = createdFile
        tempFile.stream = createdFile.outputStream()
        val files = this.secondary as MutableList<TempFile>
        // Recorded so release() can close and delete it later.
        files.add(tempFile)
        return tempFile
    }

    override fun onSessionResuming(session: RemoteSession?, sessionId: String?) {
    }

    // Creates one closed caption track per configured format.
    fun createTracks(output: TrackOutputFactory, idGenerator: TrackIdSource) {
        var i = 0
        while (true){
            // Each index takes the next id from the generator, opens a track, checks the format
            // and fills outputs at the same index.
            val outputs = this.secondary as Array<TrackSink?>
            if (i >= outputs.size){
                return
            }
            idGenerator.nextId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (this.primary as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            // Only the two CEA caption MIME types pass the check.
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", valid)
            var id = format.id
            // A format without its own id takes the generator's format id.
            if (id == null){
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }
            // Only id, MIME type, selection flags, language, accessibility channel and
            // initialization data carry over to the new format.
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            track.format(TrackFormat(builder))
            outputs[i] = track
            i++
        }
    }

    fun getForCurrentThread(): Any? {
        val map = (primary as AtomicReference<ThreadValueMap>).get()
        val index = map.indexOf(Thread.currentThread().id)
        // Reads without the lock. The value is null when this thread has stored nothing.
        return if (index >= 0) map.values[index] else null
    }

    fun createExtension(vararg args: Any?): ContainerExtractor? {
        val loadFailed = this.secondary as AtomicBoolean
        // Loading happens under the flag's monitor, so concurrent callers do not load at the same
        // time. A missing class sets the flag, and every later call returns null without retrying.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(this.secondary as AtomicBoolean).get()) {
                try {
                    (this.primary as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (this.secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any other loading error is wrapped and rethrown, and the flag stays false,
                    // so the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Each call builds a new extractor from the same constructor.
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }
}
