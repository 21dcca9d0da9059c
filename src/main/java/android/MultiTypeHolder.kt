/*
 * Holds an integer tag and two untyped slots, primary and secondary, and puts them to many
 * unrelated uses: a grouped linked map of recyclable keys, preference-backed settings, a
 * transport-stream program table reader, a closed-caption track writer, a view bounds finder, a
 * mapping Single observer and more. Each constructor decides what the slots hold, either from its
 * parameter types or from the tag, and the methods cast the slots back to those types. A caller
 * must therefore pair each method with the constructor that prepared its slots. For example,
 * addToGroup, takeFromGroup, pollFromGroup and toString share the header and map made for tag 13,
 * and initCaptionTracks must fill the track array before readCaptionData uses it.
 */
package android

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCodec
import android.os.Binder
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import com.lornerex.videoplayer.videoPlayer.player.SurfaceRenderView
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsPayloadReader

/**
 * Every override and helper casts primary and secondary to the types one particular constructor
 * stored. Calling a method on a holder built another way ends in a ClassCastException, or a
 * NullPointerException where a slot was left null.
 */
open class MultiTypeHolder : ValueLookup, Provider7, ContentWriter, SingleObserver, Renderable, SectionPayloadReader {
    /**
     * Only the Int constructor, the Context constructor and toString branch on this tag; the other
     * constructors set it to a fixed value or copy it through unchanged.
     */
    @JvmField
    var type: Int = 0
    @JvmField
    var primary : Any? = null
    @JvmField
    var secondary : Any? = null

    /**
     * The second argument goes to secondary and the third to primary, the reverse of the (party,
     * type, world) constructor below.
     */
    constructor(type: Int, second: Any?, first : Any?, injectables : Boolean ){
        this.type = type ;
        this.secondary = second ;
        this.primary = first ;

    }
    /**
     * Stores the first argument in primary and the third in secondary; encodeStrings builds its
     * result through this constructor.
     */
    constructor(party: Any?, type: Int, world : Any?){
        this.type = type ;
        this.primary = party ;
        this.secondary = world ;
    }
    /**
     * Leaves both slots null, so any method that casts a slot fails until the slots are assigned.
     */
    constructor(type: Int, injectables : Boolean ){
        this.type = type ;
    }
    
    /**
     * Prepares the slots for the tag. 9 gives a lock object plus a LinkedHashMap for removeEntry
     * and clearMap. 13 gives a header LinkedEntry plus a key-to-entry HashMap for the group
     * methods. 29 gives a 16-slot ReferenceTable plus a ReferenceQueue. 19 gives two
     * AtomicIntegers, and 8 gives the HashSet that failPending reads. Any other tag leaves both
     * slots null.
     */
    constructor(type: Int){
        this.type = type ;
        when (type) {
            9 -> {
                primary = Any();
                secondary = LinkedHashMap<Any, Any>();
            }
            13 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any, Any>()
            }
            29 -> {
                val references = arrayOfNulls<Reference<*>>(16)
                val table = ReferenceTable()
                table.entries = references
                table.count = 0
                primary = table
                secondary = ReferenceQueue<Any>();
            }
            19 -> {
                primary = AtomicInteger();
                secondary = AtomicInteger();
            }
            8 -> {
                primary = HashSet<Any>()
            }
            else -> {
                primary = null ;
                secondary = null
            }
        }

    }

    /**
     * Tag 14 stores a cache folder name and tag 4 stores the private preferences that the color
     * and path getters read. Every other tag registers a SettingsObserver for SettingsUri.uri,
     * including descendants, inside this constructor, so building the holder has that side effect.
     */
    constructor(context: Context, type: Int){
        this.type = type ;
        when (type) {

            14 -> {
                primary = context;
                secondary = "image_manager_disk_cache"
            }
            4 -> {
                primary = context;
                secondary = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
            }
            else -> {
                primary = context;
                val mContentObserver = SettingsObserver(null);
                secondary =  mContentObserver ;
                context.getContentResolver().registerContentObserver(SettingsUri.uri, true, mContentObserver);
            }
        }
    }

    /**
     * Starts with the companion's shared no-op log store, so every holder built this way shares
     * one store instance until the next constructor replaces it.
     */
    constructor(packet3Source: FileStore) {
        this.type = 1 ;
        primary = packet3Source
        secondary = NOOP_LOG_STORE
    }
    
    /**
     * closeLogFile is called on the shared no-op store. A FileLogger on the session's "userlog"
     * file replaces it only when a file name is given; with null the no-op store stays.
     */
    constructor(packet3Sources: FileStore, fileNameVar: String?) : this(packet3Sources) {
        this.type = 1
        val noopStore: LogStore = NOOP_LOG_STORE
        noopStore.closeLogFile()
        this.secondary = noopStore

        if (fileNameVar != null) {
            val videoFileDir = packet3Sources.getSessionFile(fileNameVar, "userlog");
            this.secondary = FileLogger(videoFileDir);
        }
    }

    /**
     * Equal values are accepted, so 3..3 is a valid range, while 5..2 throws
     * IllegalArgumentException before any slot is set.
     */
    constructor(start: OrderedValue, end: OrderedValue) {
        this.type = 5 ;
        if (start.value <= end.value) {
            primary = start
            secondary = end
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * The 4-byte bit array is scratch space that consume refills for each 4-byte program entry of
     * the table.
     */
    constructor(templateItems: TsProgram){
        this.type = 26 ;
        secondary = templateItems;
        primary = ParsableBitArray(ByteArray(4));
    }

    /**
     * The flags start at 0; findViewInRange and isViewFullyVisible overwrite the flags and bounds
     * before every boundsMatch call.
     */
    constructor(templateItems: BoundsCallback){
        this.type = 28 ;
        primary = templateItems;
        val flags = BoundFlags()
        flags.flags = 0
        secondary = flags
    }

    constructor(source: EntrySource){
        this.type = 20 ;
        secondary = Collections.synchronizedMap(HashMap<Any,Any>());
        primary = source;
    }
    
    /**
     * The pattern holder starts with zero encrypted and zero clear blocks.
     */
    constructor(arrays: MediaCodec.CryptoInfo){
        this.type = 7 ;
        primary = arrays;
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0);
    }
    
    /**
     * Makes one empty TrackOutput slot per format; initCaptionTracks fills them in list order and
     * readCaptionData passes the whole array on.
     */
    constructor(vField: List<*>){
        this.type = 27 ;
        primary = vField;
        secondary= arrayOfNulls<TrackOutput>(vField.size);
    }

    /**
    * Fails all pending sessions.
    *
    * @param error The error passed to each session.
    * @param releasedPlayer Whether the sessions fail with reason 1 instead of 3.
    */
    fun failPending(error: Exception?, releasedPlayer: Boolean) {
        // The snapshot is taken before the clear, so onProvisionError callbacks iterate a fixed
        // list. A session that re-adds itself to the set during its callback stays pending for a
        // later call instead of being visited twice.
        secondary = null
        val pending = primary as HashSet<ProvisioningSession>
        val pendingSessions = com.google.common.collect.ImmutableList.copyOf(pending) // Snapshot taken before the set is cleared.
        pending.clear()
        val iterator = pendingSessions.listIterator(0);
        while ( iterator.hasNext()  ) {
            val session = iterator.next() as ProvisioningSession
            session.onProvisionError( if (releasedPlayer) 1 else 3, error)
        }
    }
  
     /**
      * Needs the tag 13 slots. The value is appended to its key's list, so takeFromGroup and
      * pollFromGroup, which remove from the end, return the values of one key newest first.
      */
     fun addToGroup(key: CacheKey2, value: Any?) {
        val groups = secondary as HashMap<CacheKey2, LinkedEntry>
        var entry = groups.get(key)

        // A new group is spliced in between header.prev and the header, which puts it at the tail
        // end of the ring, where pollFromGroup starts its walk. When the key already has a group,
        // the passed key is recycled because the stored entry keeps its own equal key.
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.next = entry
            entry.prev = entry
            val header = primary as LinkedEntry
            entry.prev = header.prev
            entry.next = header
            header.prev = entry
            entry.prev.next = entry

            groups[key] = entry
        } else {
            key.recycle()
        }

        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    /**
     * The Int is boxed and used as a map key, not as a position. The lock is the same primary
     * object that clearMap takes, so the two calls never interleave.
     */
    fun removeEntry(entryIndex: Int)  {

            synchronized(primary as Any) {
                (this.secondary as LinkedHashMap<Any, Any>).remove(entryIndex)
            }
    }

      /**
       * Walks from the tail (header.prev) toward the header and returns the last value of the
       * first group that still has one. Each empty group passed on the way is unlinked, dropped
       * from the map and has its key recycled. When every group is empty, all of them are removed
       * and the result is null.
       */
      fun pollFromGroup(): Any? {
        var entry: LinkedEntry = (primary as LinkedEntry).prev
        while (entry != primary) {
            var result: Any? = null
            if (entry.values != null) {
                result =
                    if (entry.values.size > 0) entry.values.removeAt(entry.values.size - 1) else null
            }
            if (result != null) {
                return result
            }
            val previous = entry.prev
            previous.next = entry.next
            entry.next.prev = previous

            (secondary as HashMap<Any?, Any?>).remove(entry.key)

            (entry.key as CacheKey2).recycle()

            // The unlinked entry still points to its old predecessor, so stepping to prev
            // continues the walk correctly.
            entry = entry.prev
        }
        return null

    }

    fun applyConverter(input: Any?): Any? {
        return (secondary as Converter).convert(input)

    }


     /**
      * The flag is true only when the color differs from the resource primary color. The flag and
      * the color are written in two separate apply calls.
      */
     fun storeAppIconColor(color: Int) {
                val changes: Boolean = color != (primary as Context).resources.getColor(com.ixvivia.R.color.color_primary)
        (secondary as SharedPreferences ).edit().putBoolean("is_using_modified_app_icon", changes).apply()
        (secondary as SharedPreferences ).edit().putInt("app_icon_color", color).apply()
    }

    /**
     * Copies byteCount bytes into the primary array at the offset kept in position[0], then
     * advances that offset. If read throws, the offset is not advanced, but the finally block
     * still closes the stream.
     */
    @Throws(IOException::class)
    override fun write(input: RingBufferInputStream, byteCount: Int) {
        val position = secondary as IntArray
        try {
            input.read(primary as ByteArray, position[0], byteCount)
            position[0] += byteCount
        } finally {
            input.close()
        }
    }

     override fun getRenderView(): VideoSurface {
        return primary as SurfaceRenderView

    }

     /** Releases the held references. */
    fun release() {
        primary = null
        secondary = null
    }


    /**
     * Returns null when there is no Context or ArrayOps.canRead refuses. The action is run a
     * second time with the caller identity cleared only after a SecurityException. If that retry
     * throws too, the outer catch logs it and null is returned.
     */
    override fun lookup(key: String?): Any? {
        val c = primary as Context?
        if (c != null && ArrayOps.canRead(c)) {
            try {
                var action : LookupAction = LookupAction(18);
                action.owner = this
                action.argument = key
                val result: Any? = try {
                    action.execute()
                } catch (e: SecurityException) {
                    // Retry with the calling identity cleared.
                    val identity = Binder.clearCallingIdentity()
                    try {
                        action.execute()
                    } finally {
                        // The identity is restored in finally, so it comes back even when the
                        // retry fails.
                        Binder.restoreCallingIdentity(identity)
                    }
                }
                return result as String?
            } catch (e: IllegalStateException) {
                Log.e("GservicesLoader", "Unable to read GServices for: $key", e)
            } catch (e: SecurityException) {
                Log.e("GservicesLoader", "Unable to read GServices for: $key", e)
            } catch (e: NullPointerException) {
                Log.e("GservicesLoader", "Unable to read GServices for: $key", e)
            }
        }
        return null
    }


    /**
     * Parses a transport-stream program association section. It returns early unless the table id
     * byte is 0 and the top bit of the next byte is set, then skips the rest of the fixed header.
     */
    override fun consume(data: ParsableByteArray) {
        if (data.readUnsignedByte() != 0) {
            return
        }

        val patHeaderIsValid =
            (data.readUnsignedByte() and 0x80) != 0;
        if (!patHeaderIsValid) {
            return
        }

        data.skipBytes(6)
        // Each program entry takes 4 bytes, and leftover bytes are ignored; for example, 10
        // remaining bytes give 2 entries with 2 bytes unread.
        val programCount: Int = data.bytesLeft() / 4;
        for (i in 0 until programCount) {
            val twoBytesVar : ParsableBitArray = primary as ParsableBitArray;
            data.readBytes( twoBytesVar.data, 0, 4);
            twoBytesVar.setPosition(0)

            // The 16-bit program number is followed by 3 reserved bits and a 13-bit PID. Under the
            // MPEG-2 transport stream standard, program number 0 carries the network PID rather
            // than a map table PID, so its PID is skipped.
            val programNumber: Int = twoBytesVar.readBits(16);
            twoBytesVar.skipBits(3)

            if (programNumber == 0) {
                twoBytesVar.skipBits( 13);
            } else {
                val pid: Int = twoBytesVar.readBits(13);
                val program = secondary as TsProgram
                // A PID that already has a reader is not registered or counted again, so
                // remainingPmtCount rises once per distinct PID.
                if (program.sectionReaders.get(pid) == null) {
                    program.sectionReaders.put(pid, SectionReader(PmtReader(program, pid)))
                    program.remainingPmtCount++
                }
            }
        }

        (secondary as TsProgram).sectionReaders.remove(0);
    }

    /**
     * Does nothing; consume needs no track output or timestamp adjuster.
     */
    override fun init(input: TimestampAdjuster,  context: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {

    }

    override fun forwardEvent(cancelable: Cancelable?) {
        (primary as SingleObserver).forwardEvent(cancelable)
    }


    /**
     * Builds a new BackendRegistry on every call from the current values of the two providers;
     * nothing is cached.
     */
    override fun get(): Any? {
        val context = (primary as Provider7).get() as Context
        val newConfig : BackendConfig = (secondary as Provider7).get() as BackendConfig;
       return BackendRegistry(context, newConfig);
    }


    /**
     * Removes all entries from the synchronized map.
     */
    fun clearMap() {
            // Takes the same primary lock as removeEntry.
            synchronized(primary as Any) { (secondary as LinkedHashMap<Any, Any>).clear()
            }
    }

    /**
     * A null player is ignored. A player that also holds a surface texture has it cleared first,
     * so the SurfaceHolder becomes its only output.
     */
    override fun setPlayerDisplay(player: IMediaPlayer?) {
        if (player != null) {
            if (player is ISurfaceTextureHolder)
                player.setSurfaceTexture(null);
            player.setDisplay(secondary  as SurfaceHolder);
        }
    }

    /**
     * Needs at least 9 bytes: two 4-byte ints and one unsigned byte. Those bytes are consumed even
     * on a mismatch, and only when all three match the constants are the remaining bytes handed to
     * CeaUtil with the track outputs. initCaptionTracks must have run before this, or the array
     * still holds nulls.
     */
    fun readCaptionData(presentationTimeUs: Long, sampleData: ParsableByteArray) {
        if (sampleData.bytesLeft() < 9) {
            return
        }
        val b24 = sampleData.readInt()
        val b8 = sampleData.readInt()
        val b5 = sampleData.readUnsignedByte()
        var a53flag  = false;

        if (b24 == 434 && b8 == 0x47413934 && b5 == 3) {
            a53flag = true;
        }
        if (a53flag) {

            CeaUtil.consume(presentationTimeUs,sampleData, secondary as  Array<TrackOutput> )

        }
    }

    /**
     * Creates one track per format, each with a fresh id from the generator. Any format whose MIME
     * type is neither CEA-608 nor CEA-708 fails the state check, and tracks made for earlier
     * formats stay in the array.
     */
    fun initCaptionTracks(trackProvider: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {
        for ( captionTrackIndex in 0 until (secondary as Array<TrackOutput?>).size ) {
            idGenerator.generateNewId()
            val output : TrackOutput = trackProvider.track(idGenerator.trackId, 3)
            val format : Format = (primary as List<Format>)[captionTrackIndex]
            val sampleMimeType = format.sampleMimeType
            var cea608AvType : Boolean =    "application/cea-608" == sampleMimeType;
            var cea708AvType : Boolean =   "application/cea-708" == sampleMimeType;

            Assertions.checkState(
                "Invalid closed caption MIME type provided: $sampleMimeType",
                cea608AvType || cea708AvType
            )
            // The new format keeps only the generated id, the normalized MIME type and the
            // source's selection flags, language, accessibility channel and initialization data.
            var formatBuilder : Format.Builder =  Format.Builder()
            formatBuilder.setId(idGenerator.formatId)
            formatBuilder.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(sampleMimeType!!))
            formatBuilder.setSelectionFlags(format.selectionFlags)
            formatBuilder.setLanguage(format.language)
            formatBuilder.setAccessibilityChannel(format.accessibilityChannel)
            formatBuilder.setInitializationData(format.initializationData)
            output.format(formatBuilder.build());

            (secondary as Array<TrackOutput?>)[captionTrackIndex] = output
        }
    }


      /**
       * Visits children from startPosition toward endPosition, excluding endPosition. For example,
       * 0 to 3 checks 0, 1 and 2, while 3 to 0 checks 3, 2 and 1, and equal positions check none
       * and return null.
       */
      fun findViewInRange(
        startPosition: Int,
        endPosition: Int,
        partiallyDetectable: Int,
        fullyDetectable: Int
    ): View? {
            val listener : BoundsCallback = primary as BoundsCallback;
        var firstPartiallyDetectableView: View? = null
        var firstFullyDetectableView : View ;
        val yInRecyclerView: Int = listener.getParentStart()
        val xInRecyclerView: Int = listener.getParentEnd()
        val step = if (endPosition > startPosition) 1 else -1
        var i = startPosition
        while (i != endPosition) {
             // firstFullyDetectableView holds the child being checked; the parent and child bounds
             // are loaded into BoundFlags before each flags check.
             firstFullyDetectableView = listener.getChildAt(i)
            val width: Int = listener.getChildStart(firstFullyDetectableView)
            val height: Int = listener.getChildEnd(firstFullyDetectableView)
            (secondary as BoundFlags).rvStart = yInRecyclerView
            (secondary as BoundFlags).rvEnd = xInRecyclerView
            (secondary as BoundFlags).childStart = width
            (secondary as BoundFlags).childEnd = height

            // A child matching the partiallyDetectable flags is returned at once. A flags value of
            // 0 skips that check.
            if (partiallyDetectable != 0) {
                (secondary as BoundFlags).flags = partiallyDetectable
                if (( secondary as BoundFlags).boundsMatch()) {
                    return firstFullyDetectableView
                }
            }
            // A child matching the fullyDetectable flags is only remembered. Later matches
            // overwrite it, so the one returned after the loop is the last match visited, or null.
            if (fullyDetectable != 0) {
                (secondary as BoundFlags).flags = fullyDetectable
                if (( secondary as BoundFlags).boundsMatch()){
                    firstPartiallyDetectableView = firstFullyDetectableView
                }
            }
            i += step
        }
        return firstPartiallyDetectableView;
    }


     /**
      * Gets or creates the key's group. A passed key that equals a stored one is recycled, and a
      * new group is added to the map even though it has no values yet; pollFromGroup later removes
      * such empty groups.
      */
     fun takeFromGroup(key: CacheKey2): Any? {
        val groups = secondary as HashMap<CacheKey2,LinkedEntry>
        var entry = groups.get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            groups[key] = entry
        } else {
            key.recycle()
        }
        // Unlinks the entry and splices it between the header and header.next. That puts it at the
        // head, the end farthest from where pollFromGroup starts, so groups taken here are polled
        // last.
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        entry.prev = primary as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry


        return   if (entry.values == null ||  entry.values.size <= 0) { null } else  entry.values.removeAt(entry.values.size - 1) ;
    }

     /**
      * Falls back to the resource primary color when no color has been saved.
      */
     fun getAppIconColor(): Int {
        val color: Int = (primary as Context).resources.getColor(com.ixvivia.R.color.color_primary)
        return  (secondary as SharedPreferences).getInt("app_icon_color", color)
    }



     fun getBackgroundColor(): Int {
        val color: Int = (primary as Context).resources.getColor(com.ixvivia.R.color.default_background_color)
        return  (secondary as SharedPreferences).getInt("background_color", color)
    }

    override fun onError(e: Throwable?) {
        (primary as SingleObserver ).onError(e)
    }
    /**
     * Maps the value with the secondary Mapper. A null result makes requireNonNull throw, and that
     * is routed to onError like any non-fatal mapper failure. Fatal errors are rethrown by
     * throwIfFatal. The downstream onSuccess call sits outside the try, so an exception from it is
     * not routed to onError.
     */
    override  fun onSuccess(value : Any?) {

        val mapped: Any?
        try {
            mapped = (secondary as Mapper).apply(value)
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.")
        } catch (ex: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex)
            onError(ex)
            return
        }

        (primary as  SingleObserver).onSuccess(mapped)

    }


     /**
      * The five defaults are used only when nothing is saved. A saved string is split into lines,
      * and each line is parsed as an Int, so any line that is not an integer, including an empty
      * saved string, makes toInt throw NumberFormatException. The result is a new mutable
      * LinkedList.
      */
     fun getRecentColors(): LinkedList<Int> {
        val defaultColors = arrayListOf(
            (primary as Context).resources.getColor(com.ixvivia.R.color.md_red_700),
            (primary as Context).resources.getColor(com.ixvivia.R.color.md_blue_700),
            (primary as Context).resources.getColor(com.ixvivia.R.color.md_green_700),
            (primary as Context).resources.getColor(com.ixvivia.R.color.md_yellow_700),
            (primary as Context).resources.getColor(com.ixvivia.R.color.md_orange_700),
        )

        var colors: List<Int> = defaultColors
        val savedColors: String? = (secondary as SharedPreferences).getString("color_picker_recent_colors", null)

            if (savedColors != null) {
                colors = savedColors.lines().map { it.toInt() }
            }

        return LinkedList(colors)
    }

     fun getOtgPartition(): String {

            return  (secondary as SharedPreferences).getString("otg_partition_2", "")!!

    }

    val otgTreeUri: String
         get() {

                    return  (secondary as SharedPreferences).getString("otg_tree_uri_2", "")!!

    }

     /**
      * Falls back to the resource primary color when no color is stored under the primary color
      * key.
      */
     fun getPrimaryColor(): Int {

                val color: Int = (primary as Context).resources.getColor(com.ixvivia.R.color.color_primary)
                return  (secondary as SharedPreferences).getInt("primary_color_2", color) ;

    }

    /**
     * Returns the saved SD card path. When none is saved yet, the path is detected first and,
     * unless /storage/sdcard1 is used, saved.
     * Can return an empty path.
     */
     fun getSdCardPath(): String {
        val prefs = secondary as SharedPreferences
        var defaultPath = ""
        // Detection runs only when no path is stored yet. It gathers volume roots, drops internal
        // and OTG paths, and picks a candidate in a fixed order of preference.
        if (!prefs.contains("sd_card_path_2")) {
            val context = primary as Context
            defaultPath = run detection@{
                val paths = HashSet<String>()
                System.getenv("EXTERNAL_STORAGE")
                val secondaryStorage: String? = System.getenv("SECONDARY_STORAGE")
                val emulatedStorageTarget: String? = System.getenv("EMULATED_STORAGE_TARGET")
                // Without EMULATED_STORAGE_TARGET, each external files directory is cut at
                // "Android/data" to get its volume root; for example,
                // /storage/ABCD-1234/Android/data/app/files gives /storage/ABCD-1234/.
                if (TextUtils.isEmpty(emulatedStorageTarget)) {
                    val absolutePaths = context.getExternalFilesDirs(null).filterNotNull().map { it.absolutePath }
                    for (dirPath in absolutePaths) {
                        paths.add(dirPath.substring(0, dirPath.indexOf("Android/data")))
                    }
                } else {
                    val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                    // The last segment of the external storage path is kept only when it parses as
                    // an integer. For example, /storage/emulated/0 adds the target followed by /0,
                    // while a non-numeric segment adds the target alone.
                    val folders = Pattern.compile("/").split(absolutePath)
                    var lastFolder = folders[folders.size - 1]
                    try {
                        Integer.valueOf(lastFolder)
                    } catch (e: NumberFormatException) {
                        lastFolder = ""
                    }
                    if (TextUtils.isEmpty(lastFolder)) {
                        paths.add(emulatedStorageTarget!!)
                    } else {
                        paths.add("$emulatedStorageTarget${File.separator}$lastFolder")
                    }
                }
                if (!TextUtils.isEmpty(secondaryStorage)) {
                    // SECONDARY_STORAGE may list several roots joined by the path separator;
                    // trailing empty parts are dropped before all of them are added.
                    val storages = secondaryStorage!!.split(File.pathSeparator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    Collections.addAll(paths, *storages)
                }
                val trimmedPaths = paths.map { it.trimEnd('/') }.toTypedArray()
                val candidates = ArrayList<String>()
                // Excludes the internal storage path, /storage/emulated/0 in any letter case, and,
                // when an OTG partition is set, any path that starts with it. The candidates come
                // from a HashSet, so "first" below follows the set's iteration order.
                for (candidate in trimmedPaths) {
                    if (candidate != StorageHelper.getInternalStoragePath(context)
                        && !candidate.equals("/storage/emulated/0", ignoreCase = true)
                        && (ContextExtensions.getConfig(context).getOtgPartition().length == 0
                                || !candidate.startsWith(ContextExtensions.getConfig(context).getOtgPartition()))
                    ) {
                        candidates.add(candidate)
                    }
                }
                val sdCardPattern = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
                // Prefers a /storage path whose name is two groups of four letters or digits
                // joined by a dash. It then tries the first candidate not in
                // StorageHelper.physicalPaths (compared in lower case), and otherwise uses an
                // empty string.
                var sdCardPath: String = candidates.firstOrNull { sdCardPattern.matcher(it).matches() }
                    ?: (candidates.firstOrNull { !StorageHelper.physicalPaths.contains(it.lowercase(Locale.getDefault())) } ?: "")
                if (sdCardPath.trimEnd('/').length == 0) {
                    val file = File("/storage/sdcard1")
                    if (file.exists()) {
                        return@detection file.absolutePath
                    }
                    sdCardPath = candidates.firstOrNull() ?: ""
                }
                // As a last resort, /storage itself is scanned, and the last matching name in
                // listing order wins. A failure while listing keeps the path found so far.
                if (sdCardPath.length == 0) {
                    val sdCardNamePattern = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
                    try {
                        val files = File("/storage").listFiles()
                        if (files != null) {
                            for (file in files) {
                                if (sdCardNamePattern.matcher(file.name).matches()) {
                                    sdCardPath = "/storage/${file.name}"
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Listing /storage failed; the path found so far is kept.
                    }
                }
                // The detected path is saved through the config holder returned by getConfig, and
                // the stored value is then read back with the detected path as the default.
                val finalPath = sdCardPath.trimEnd('/')
                (ContextExtensions.getConfig(context).secondary as SharedPreferences).edit()
                    .putString("sd_card_path_2", finalPath)
                    .apply()
                finalPath
            }
        }
        return  prefs.getString("sd_card_path_2", defaultPath)!!


    }

     /**
      * For tag 13, lists groups from head to tail as {key:count}, with the trailing ", " removed;
      * for example, "GroupedLinkedMap( {a:2}, {b:0} )". Other tags use the default Object text.
      */
     override fun toString(): String {
         var result = ""
        when (type) {
            13 -> {
                val sb = StringBuilder()
                sb.append("GroupedLinkedMap( ")
                var modified = false
                var e : LinkedEntry = (primary as LinkedEntry).next
                while (e != (primary as LinkedEntry)) {
                    sb.append('{').append(e.key)
                        .append(':').append( if(e.values!=null) e.values.size else 0).append("}, ")
                    e = e.next
                    modified = true
                }
                if (modified) {
                    sb.delete(sb.length - 2, sb.length)
                }
                result = sb.append(" )").toString()
                return result
            }
            else -> result = super.toString()
        }

        return result
    }


     fun getTreeUri(): String {

        return  (secondary as SharedPreferences).getString("tree_uri_2", "")!!


    }

     /**
      * Falls back to the resource default text color when none is stored.
      */
     fun getTextColor(): Int {
        val color: Int = (primary as Context).resources.getColor(com.ixvivia.R.color.default_text_color)
        return  (secondary as SharedPreferences).getInt("text_color", color)
    }

     /**
      * The widget text color falls back to the resource primary color, not to the default text
      * color.
      */
     fun getWidgetTextColor(): Int {
                val color: Int = (primary as Context).resources.getColor(com.ixvivia.R.color.color_primary)
                return  (secondary as SharedPreferences).getInt("widget_text_color", color)
    }

     /**
      * Uses the same bounds check as findViewInRange, but with a fixed flag set instead of
      * caller-supplied flags.
      */
     fun isViewFullyVisible(view: View): Boolean {
            var listener : BoundsCallback = primary as BoundsCallback;

                val yInRecyclerView: Int = listener.getParentStart()
                val xInRecyclerView: Int = listener.getParentEnd()
               var width = 0;
                width = listener.getChildStart(view)
                var height: Int = listener.getChildEnd(view)

        (secondary as BoundFlags).rvStart = yInRecyclerView
        (secondary as BoundFlags).rvEnd = xInRecyclerView
        (secondary as BoundFlags).childStart = width
            (secondary as BoundFlags).childEnd = height

        (secondary as BoundFlags).flags = 24579
            return (secondary as BoundFlags).boundsMatch()

    }


    fun onAnalyticsEvent(id : Int, bundle: Bundle) {

        val msg =
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                id,
                bundle
            )
        // The message is formatted even when verbose logging for the tag is off; only the Log.v
        // call is skipped.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }

        // Events without a name are dropped. Missing params become an empty Bundle. Params whose
        // "_o" value equals the literal in the code go to the primary receiver and all others to
        // the secondary; a null receiver receives nothing.
        val name = bundle.getString("name")
        if (name != null) {
            val params : Bundle = bundle.getBundle("params") ?: Bundle()

            val analytics: AnalyticsReceiver? = if ("clx" == params.getString("_o")) {
                primary as AnalyticsReceiver?
            } else {
                secondary as AnalyticsReceiver?
            }

            analytics?.onEvent(params, name)
        }

    }

    companion object {
        @JvmField
        var sInstance : MultiTypeHolder? = null;

        /**
         * One no-op store shared by every holder built from a FileStore.
         */
        @JvmField
        val NOOP_LOG_STORE = NoopLogStore(10)

        /**
         * Builds okio Options from JSON-escaped forms of the strings. The returned holder has tag
         * 15, a clone of the input array in primary and the Options in secondary.
         */
        @JvmStatic
        fun encodeStrings(vararg strings: String): MultiTypeHolder {

            try {
                var output = arrayOfNulls<okio.ByteString>( strings.size)
                val stringInstance = okio.Buffer()
                for (i in strings.indices) {
                    val string = strings[i]
                    val replacements = JsonReader2.REPLACEMENT_CHARS
                    stringInstance.writeByte(34)
                    var last = 0
                    val length = string.length
                    // Characters below 128 are escaped only when REPLACEMENT_CHARS has an entry
                    // for them. Code points 8232 and 8233 get the escapes shown, and every other
                    // character is copied unchanged. last marks the start of the pending unescaped
                    // run, which is written in bulk before each escape.
                    for (k in 0 until length) {
                        val c = string[k]
                        val escaped: String
                        escaped = if (c.code < 128) {
                            replacements[c.code] ?: continue
                        } else if (c.code == 8232) {
                            "\\u2028"
                        } else if (c.code == 8233) {
                            "\\u2029"
                        } else {
                            continue
                        }
                        if (last < k) {
                            stringInstance.writeUtf8(string, last, k)
                        }

                        stringInstance.writeUtf8(escaped, 0, escaped.length)
                        last = k + 1
                    }
                    if (last < length) {
                        stringInstance.writeUtf8(string, last, length)
                    }
                    // Byte 34 is written before and after the text, and readByte then drops the
                    // first one. So "ab" with no escapes yields the bytes of ab followed by one
                    // byte 34, and reading the whole size leaves the buffer empty for the next
                    // string.
                    stringInstance.writeByte(34)
                    stringInstance.readByte()
                   
                    try {
                        output[i]=  stringInstance.readByteString(stringInstance.size) ;
                    } catch (e: EOFException) {
                        throw AssertionError(e)
                    }
                }
               return MultiTypeHolder(strings.clone(), 15, okio.Options.of(*output.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

    }


}
