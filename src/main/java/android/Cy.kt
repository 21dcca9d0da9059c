/*
 * Cy is a single class that serves many one-method interfaces, and most members act the same
 * whatever the constructor tag is. It creates and recycles bitmaps, logs number picker changes,
 * looks up one MediaStore file by id and turns it into a w01 record, reads points from a JSON
 * reader, registers encoder pairs on a p10, writes ByteBuffers to files, and maps metadata MIME
 * types to decoders. The companion holds ready-made tagged instances. Before l is called, bE.j
 * must already hold the preferences.
 */
package android

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor

/**
 * The tag b is read only by toString; every other member ignores it.
 */
open class Cy(@JvmField val b: Int) : no, BI1, rg, GO, eF, KZ0, Pr, NZ0, OJ0, Kc1, ge0, Bk0, Continuation<Any?, Any?> {
    /**
     * Allocates a new bitmap on every call, with nothing reused or pooled; c below does the same.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After recycle the bitmap's pixels are released, so the caller must not draw or read it
     * again.
     */
    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * fromUser 3 logs "manually set" and 1 logs "incremented"; every other value logs
     * "decremented", so r(5, 2) logs "NumberPicker is decremented to 5".
     */
    override fun r(progress: Int, fromUser: Int) {
        val verb = when (fromUser) {
            3 -> "manually set"
            1 -> "incremented"
            else -> "decremented"
        }
        val logText = String.format("NumberPicker is %s to %d", verb, progress)
        Log.v(Cy::class.java.simpleName, logText)
    }

    /**
     * Always throws, so a caller must never reach this on a Cy.
     */
    override fun i(): Any {
        throw IllegalStateException()
    }

    /**
     * Returns a new empty list on each call, so callers never share one.
     */
    override fun u(): Any {
        return ArrayList<Any>()
    }

    /**
     * Ignores the finished task and passes null on to the next continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * Starts WR with an empty selection set and hands it to Bs.N together with LA.b; the cast
     * throws if the result is not a List.
     */
    suspend fun s(context: Context, listOfFolders: ArrayList<*>, listener: TQ) {
        val selection = HashSet<Any>()
        val files = Bs.N(LA.b, WR(context, listOfFolders, selection, null)) as List<*>
        listener.b(files)
    }

    /**
     * The count given to the listener is the file count minus whatever UR left in selection: 10
     * files with 3 selected entries reports 7.
     */
    suspend fun q(context: Context, listOfFolderId: ArrayList<*>, sortValue: Int, listener: hV) {
        val sortBy = sy0()
        val selection = HashSet<Any>()
        val files = Bs.N(LA.b, UR(context, listOfFolderId, sortBy, selection, sortValue, null)) as List<*>
        listener.f(files, sortBy.b, files.size - selection.size)
    }

    /**
     * Tags 1 to 20 go to c through x; m and n both carry tag 10.
     */
    companion object {
        @JvmField val c = Cy(1)
        @JvmField val d = Cy(2)
        @JvmField val f = Cy(3)
        @JvmField val g = Cy(4)
        @JvmField val h = Cy(5)
        @JvmField val i = Cy(6)
        @JvmField val j = Cy(7)
        @JvmField val k = Cy(8)
        @JvmField val l = Cy(9)
        @JvmField val m = Cy(10)
        @JvmField val n = Cy(10)
        @JvmField val o = Cy(11)
        @JvmField val p = Cy(12)
        @JvmField val q = Cy(13)
        @JvmField val r = Cy(14)
        @JvmField val s = Cy(15)
        @JvmField val t = Cy(16)
        @JvmField val u = Cy(17)
        @JvmField val v = Cy(18)
        @JvmField val w = Cy(19)
        @JvmField val x = Cy(20)

        @JvmStatic
        suspend fun l(context: Context, videoId: Long): List<w01> {
            // Both branches yield the same external files URI, so the SDK level changes nothing
            // here.
            val contentUri = if (Build.VERSION.SDK_INT >= 29) {
                MediaStore.Files.getContentUri("external")
            } else {
                MediaStore.Files.getContentUri("external")
            }
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DURATION
            )
            // Throws before any query if the preferences were never set.
            val prefs = bE.j ?: throw Exception("prefs not initialize")
            // The stored value is put into the ORDER BY clause word for word, with "DESC" used
            // when none is stored.
            val sortOrder = prefs.getString("playlistSubSortBy", "DESC")
            val orderValue = sortOrder.toString()
            // _ID is unique in MediaStore, so at most one row comes back and the sort order has no
            // visible effect.
            val selection = "${MediaStore.Files.FileColumns._ID} = ?"
            val selectionArgs = arrayOf<String?>(videoId.toString())
            val sortOrderClause = MediaStore.Files.FileColumns.DATE_MODIFIED + " " + orderValue
            val filesList = mutableListOf<w01>()

            // A null cursor skips the block, and use closes the cursor even if a row throws.
            context.contentResolver.query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrderClause
            )?.use { cursor: Cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val displayNameCol =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val dateCol =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val mimeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)

                // Each row is read inside its own try, so a bad row is dropped silently and the
                // loop goes on to the next.
                while (cursor.moveToNext()) {
                    try {
                        val id = cursor.getLong(idCol)
                        val displayName = cursor.getString(displayNameCol)
                        // Size and date are kept as strings, just as the cursor returns them.
                        val size = cursor.getString(sizeCol)
                        val dateModified = cursor.getString(dateCol)
                        val mimeType = cursor.getString(mimeCol)
                        val filePath = cursor.getString(dataCol)
                        // When MediaStore has no duration, AY0.n works one out from the file path
                        // and its result is stored as a string.
                        var duration = if (cursor.isNull(durationCol)) null else cursor.getString(durationCol)
                        if (duration == null) {
                            duration = AY0.n(filePath).toString()
                        }
                        // Appends the id to the collection URI, so id 42 becomes the files URI
                        // ending in "/42".
                        val contentUriForFile = ContentUris.withAppendedId(contentUri, id)
                        // 99 when U01 reports this file id, otherwise 0
                        val status = if (U01.e(id)) 99 else 0
                        filesList.add(
                            w01(filePath, displayName, size, dateModified, contentUriForFile.toString(), mimeType, duration, status = status, id = id)
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            // The list can be empty but is never null.
            return filesList
        }
    }

    /**
     * Looks up the Executor keyed by Fv0(c40, Executor) and wraps it in WG; the cast throws if the
     * container returns something else.
     */
    override fun k(container: S01): Any {
        val executor = container.h(Fv0(c40::class.java, Executor::class.java)) as Executor
        return WG(executor)
    }

    /**
     * Does nothing, and g always answers false, so values passed here are never kept.
     */
    override fun d(key: Ld0, value: Boolean) {
    }

    override fun g(key: Ld0): Boolean {
        return false
    }

    override fun h(value: Int) {
    }

    override fun j() {
    }

    /**
     * == calls equals and handles null, so two nulls compare equal.
     */
    override fun e(o: Any?, o2: Any?): Boolean {
        return o == o2
    }

    /**
     * Token types 1 and 3 go to D10.b. Type 7 reads two numbers in a row, scales both and skips
     * any extra values: 2 and 3 with scale 2 give PointF(4, 6).
     */
    override fun f(json: w10, scale: Float): Any {
        val type = json.o()
        return when (type) {
            1 -> {
                D10.b(json, scale)
            }

            3 -> {
                D10.b(json, scale)
            }

            7 -> {
                val x = json.k().toFloat() * scale
                val y = json.k().toFloat() * scale
                // Consumes the trailing values so the reader stops after the point's last value.
                while (json.g()) {
                    json.u()
                }
                PointF(x, y)
            }

            else -> {
                // lv.s turns the token type into readable text for the message.
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + lv.s(type))
            }
        }
    }


    /**
     * Each encoder object is registered for two classes. The cast throws ClassCastException if i
     * is not a p10.
     */
    fun m(i: fF) {
        val jsonEncoder = Cb
        // After this cast, i can call p10's a for every registration below.
        i as p10
        i.a(Vs::class.java, jsonEncoder)
        i.a(zc::class.java, jsonEncoder)

        val protobufEncoder = Ib
        i.a(Us::class.java, protobufEncoder)
        i.a(Ic::class.java, protobufEncoder)

        val deviceEncoder = Fb
        i.a(Cs::class.java, deviceEncoder)
        i.a(Jc::class.java, deviceEncoder)

        val logSourceEncoder = Gb
        i.a(Bs::class.java, logSourceEncoder)
        i.a(Kc::class.java, logSourceEncoder)

        val networkEncoder = Yb
        i.a(Ts::class.java, networkEncoder)
        i.a(id::class.java, networkEncoder)

        val mobileSubtypeEncoder = Xb
        i.a(Ss::class.java, mobileSubtypeEncoder)
        i.a(hd::class.java, mobileSubtypeEncoder)

        val eventEncoder = Hb
        i.a(Ds::class.java, eventEncoder)
        i.a(Mc::class.java, eventEncoder)

        val firelogEncoder = Sb
        i.a(Rs::class.java, firelogEncoder)
        i.a(Oc::class.java, firelogEncoder)

        val byteArrayEncoder = Jb
        i.a(Ls::class.java, byteArrayEncoder)
        i.a(Pc::class.java, byteArrayEncoder)

        val protoEncoder = Lb
        i.a(Js::class.java, protoEncoder)
        i.a(Qc::class.java, protoEncoder)

        val complianceEncoder = Ob
        i.a(Is::class.java, complianceEncoder)
        i.a(Uc::class.java, complianceEncoder)

        val durationEncoder = Pb
        i.a(Hs::class.java, durationEncoder)
        i.a(Wc::class.java, durationEncoder)

        val externalExAEncoder = Mb
        i.a(Fs::class.java, externalExAEncoder)
        i.a(Sc::class.java, externalExAEncoder)

        val externalTypeEncoder = Ab
        i.a(xs::class.java, externalTypeEncoder)
        i.a(Cc::class.java, externalTypeEncoder)

        val externalTypePlusEncoder = zb
        i.a(ws::class.java, externalTypePlusEncoder)
        i.a(Dc::class.java, externalTypePlusEncoder)

        val externalPrivacyInfoEncoder = Nb
        i.a(Gs::class.java, externalPrivacyInfoEncoder)
        i.a(Tc::class.java, externalPrivacyInfoEncoder)

        val externalCodeEncoder = Kb
        i.a(Es::class.java, externalCodeEncoder)
        i.a(Rc::class.java, externalCodeEncoder)

        val externalCodeTypeEncoder = Bb
        i.a(ys::class.java, externalCodeTypeEncoder)
        i.a(Ec::class.java, externalCodeTypeEncoder)

        val externalLocationInfoEncoder = Qb
        i.a(Ks::class.java, externalLocationInfoEncoder)
        i.a(Yc::class.java, externalLocationInfoEncoder)

        val externalOsVersionEncoder = Rb
        i.a(Ms::class.java, externalOsVersionEncoder)
        i.a(ad::class.java, externalOsVersionEncoder)

        val externalOsVersionPlusEncoder = Tb
        i.a(Ns::class.java, externalOsVersionPlusEncoder)
        i.a(bd::class.java, externalOsVersionPlusEncoder)

        val externalOsVersionPlusAltEncoder = Wb
        i.a(Qs::class.java, externalOsVersionPlusAltEncoder)
        i.a(fd::class.java, externalOsVersionPlusAltEncoder)

        val externalOsVersionPlusAltAltEncoder = Ub
        i.a(Ps::class.java, externalOsVersionPlusAltAltEncoder)
        i.a(dd::class.java, externalOsVersionPlusAltAltEncoder)

        val externalOsVersionPlusAltAltAltEncoder = Vb
        i.a(Os::class.java, externalOsVersionPlusAltAltAltEncoder)
        i.a(ed::class.java, externalOsVersionPlusAltAltAltEncoder)

        val externalOsVersionPlusAltAltAltAltEncoder = Db
        i.a(As::class.java, externalOsVersionPlusAltAltAltAltEncoder)
        i.a(Fc::class.java, externalOsVersionPlusAltAltAltAltEncoder)

        val externalOsVersionPlusAltAltAltAltAltEncoder = Eb
        i.a(zs::class.java, externalOsVersionPlusAltAltAltAltAltEncoder)
        i.a(Gc::class.java, externalOsVersionPlusAltAltAltAltAltEncoder)
    }

    /**
     * Writes the buffer to the file through oi.b. An IOException gives false and is logged only
     * when DEBUG (3) is loggable for the tag; other exceptions propagate, and options is not used.
     */
    override fun n(data: Any?, file: File, options: jm0): Boolean {
        val buffer = data as ByteBuffer
        var success = false
        try {
            oi.b(buffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    /**
     * Each supported MIME type gets a new decoder instance, while a null or unknown type throws.
     */
    fun o(mediaFormat: androidx.media3.common.b): TX {
        val mimeType = mediaFormat.n
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return Y7()
                "application/x-icy" -> return NX()
                "application/id3" -> return RX(
                    null
                )

                "application/x-emsg" -> return uG()
                "application/x-scte35" -> return HK0()
            }
        }
        // When the MIME type is null, the message ends in "null".
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
    }

    /**
     * Accepts exactly the five MIME types that o handles, so a true result means o will not throw
     * for this format.
     */
    fun t(mediaFormat: androidx.media3.common.b): Boolean {
        val mimeType = mediaFormat.n
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * The companion instance k has tag 8 and prints "StructuralEqualityPolicy"; no companion
     * instance has tag 26.
     */
    override fun toString(): String {
        when (this.b) {
            8 -> return "StructuralEqualityPolicy"
            26 -> {
                return "Empty"
            }
            else -> return super.toString()
        }
    }

}
