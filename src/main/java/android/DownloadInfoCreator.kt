package android

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.database.DownloadInfo
import com.tonyodev.fetch2core.Extras

class DownloadInfoCreator : Parcelable.Creator<DownloadInfo> {

    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * [Parcelable.writeToParcel].
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel) = DownloadInfo().apply {
        // Reads must follow the exact order the writer used. Moving or dropping one read shifts
        // every field after it.
        id = source.readInt()
        namespace = source.readString() ?: ""
        url =  source.readString() ?: ""
        file =  source.readString() ?: ""
        group = source.readInt()
        // Only -1 and 1 have their own priority. 0 and any unknown value give NORMAL.
        priority = when (source.readInt()) {
            -1 -> Priority.LOW
            1 -> Priority.HIGH
            else -> Priority.NORMAL
        }
        headers = source.readSerializable() as Map<String, String>
        downloaded = source.readLong()
        total = source.readLong()
        // Codes 1 to 9 map to statuses. 0 and any other value give NONE.
        status = when (source.readInt()) {
            1 -> Status.QUEUED
            2 -> Status.DOWNLOADING
            3 -> Status.PAUSED
            4 -> Status.COMPLETED
            5 -> Status.CANCELLED
            6 -> Status.FAILED
            7 -> Status.REMOVED
            8 -> Status.DELETED
            9 -> Status.ADDED
            else -> Status.NONE
        }
        error = SharedHelpers.fromInt(source.readInt())
        // An unknown code falls back to ALL, the same as 0.
        networkType = when (source.readInt()) {
            -1 -> NetworkType.GLOBAL_OFF
            0 -> NetworkType.ALL
            1 -> NetworkType.WIFI_ONLY
            2 -> NetworkType.UNMETERED
            else -> NetworkType.ALL
        }
        created = source.readLong()
        tag = source.readString()
        // 0 and any unknown code give REPLACE_EXISTING.
        enqueueAction = when (source.readInt()) {
            1 -> EnqueueAction.INCREMENT_FILE_NAME
            2 -> EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING
            3 -> EnqueueAction.UPDATE_ACCORDINGLY
            else -> EnqueueAction.REPLACE_EXISTING
        }
        identifier = source.readLong()
        // Only the value 1 counts as true.
        downloadOnEnqueue = source.readInt() == 1
        etaInMilliSeconds = source.readLong()
        downloadedBytesPerSecond = source.readLong()
        extras = Extras(source.readSerializable() as Map<String, String>)
        autoRetryMaxAttempts = source.readInt()
        autoRetryAttempts = source.readInt()
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     */
    override fun newArray(size: Int): Array<DownloadInfo?> {
        // Entries stay null until they are filled.
        return arrayOfNulls(size)
    }
}
