/*
 * Rebuilds a CompletedDownload from a Parcel. createFromParcel reads the fields in a fixed order,
 * sets defaults and then overwrites them with the values it read, and newArray supplies the typed
 * array that Parcelable needs.
 */
package android

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.CompletedDownload
import com.tonyodev.fetch2core.Extras
import java.util.Calendar

class CompletedDownloadCreator : Parcelable.Creator<CompletedDownload> {
    override fun createFromParcel(source: Parcel): CompletedDownload {
        // Parcel values must be read in the same order and with the same types as they were
        // written; a null string becomes empty here.
        val id = source.readString() ?: ""
        val namespace = source.readString() ?: ""
        val status = source.readInt()
        val total = source.readLong()
        // The cast checks only that the value is a Map, not its key and value types, so a null or
        // non-map value makes it throw.
        @Suppress("UNCHECKED_CAST")
        val responseBody = source.readSerializable() as Map<String, String>
        val error = source.readString()
        val downloaded = source.readLong()
        val downloadedBytesPerSecond = source.readLong()
        @Suppress("UNCHECKED_CAST")
        val extras = source.readSerializable() as Map<String, String>
        return CompletedDownload().apply {
            // Defaults first, then the values read from the parcel.
            this.b = ""
            this.c = ""
            this.g = EmptyMapValue.INSTANCE
            this.j = Calendar.getInstance().timeInMillis
            this.k = Extras.c
            this.b = id
            this.c = namespace
            this.d = status
            this.f = total
            this.g = responseBody
            this.h = error
            this.i = downloaded
            this.j = downloadedBytesPerSecond
            this.k = Extras(extras)
        }
    }

    override fun newArray(size: Int): Array<CompletedDownload?> {
        return arrayOfNulls(size)
    }
}
