/*
 * Rebuilds a fetch2 Request from a Parcel by reading its fields in a fixed order. It translates
 * the stored priority, network and enqueue-action integers into the values the Request takes and
 * rejects a negative retry limit.
 */
package android

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Extras

class RequestCreator : Parcelable.Creator<Request> {

    override fun createFromParcel(source: Parcel): Request {
        val url = source.readString() ?: ""
        val file = source.readString() ?: ""
        val identifier = source.readLong()
        val group = source.readInt()
        @Suppress("UNCHECKED_CAST")
        val headers = source.readSerializable() as Map<String, String>
        val priorityValue = source.readInt()
        // Unknown values fall back to a default. For example, a stored 1 gives 1, -1 gives 3, and
        // 7 gives the else value 2.
        val priority = when (priorityValue) {
            -1 -> 3
            0 -> 2
            1 -> 1
            else -> 2
        }

        val networkValue = source.readInt()
        val network = when (networkValue) {
            -1 -> 1
            0 -> 2
            1 -> 3
            2 -> 4
            else -> 2
        }
        val tag = source.readString()

        val enqueueActionValue = source.readInt()
        // Stored values 0 to 3 become 1 to 4, and anything else becomes 1.
        val enqueueAction = when (enqueueActionValue) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 1
        }
        val downloadOnEnqueue = source.readInt() == 1
        @Suppress("UNCHECKED_CAST")
        val extras = source.readSerializable() as Map<String, String>
        val autoRetryMaxAttempts = source.readInt()
        return Request(url, file).apply {
            this.b = identifier
            this.c = group
            // Headers are added one pair at a time with put instead of replacing the map.
            for ((key, value) in headers) {
                this.d.put(key, value)
            }
            this.f = priority
            this.g = network
            this.h = tag
            this.i = enqueueAction
            this.j = downloadOnEnqueue
            this.l = Extras(MapCopies.copyOf(extras))
            // This check runs after the other fields are set, but a negative count throws out of
            // createFromParcel, so no Request is returned.
            if (autoRetryMaxAttempts < 0) {
                throw IllegalArgumentException("The maximum number of attempts has to be greater than -1")
            }
            this.k = autoRetryMaxAttempts
        }
    }

    override fun newArray(size: Int): Array<Request?> {
        return arrayOfNulls(size)
    }

}
