/*
 * Hands out reusable slots from a growable array, with a lock on the pool guarding the array, the
 * allocated count and the next search position. `acquireSlot` and `releaseSlot` report +1 and −1
 * to the subscription counter, if it exists, after leaving the lock. `getSubscriptionCount`
 * creates that counter lazily, seeded with the current allocation count.
 */
package android

import java.util.Arrays

abstract class SlotPool {

    var slots: Array<Slot?>? = null

    var allocated = 0

    var nextIndex = 0

    var subscriptionCount: DownloadTaskManager? = null

    abstract fun createSlot(): Slot

    abstract fun createSlotArray(): Array<Slot?>

    fun acquireSlot(): Slot {
        var s: Slot?
        var count: DownloadTaskManager?
        synchronized(this) {
            var array = slots
            if (array == null) {
                array = createSlotArray()
                slots = array
            } else if (allocated >= array.size) {
                // When every slot is taken, the array doubles, for example from 4 to 8. The new
                // entries stay null until the search fills them.
                val copy = Arrays.copyOf(array, array.size * 2)
                slots = copy
                array = copy
            }
            var i = nextIndex
            // The search starts at `nextIndex`, wraps to 0 at the end, and stops at the first slot
            // whose `allocate` returns true.
            while (true) {
                s = array[i]
                if (s == null) {
                    s = createSlot()
                    array[i] = s
                }
                i++
                if (i >= array.size) i = 0
                if (s!!.allocate(this)) break
            }
            // The next search begins just past the slot that was taken.
            nextIndex = i
            allocated++
            count = subscriptionCount
        }
        count?.updateCount(1) // notified outside of the lock
        return s!!
    }

    fun releaseSlot(c: Slot) {
        var continuations: Array<Resumable?>
        var count: DownloadTaskManager?
        synchronized(this) {
            allocated--
            count = subscriptionCount
            // Once the pool is empty, searching restarts from the beginning.
            if (allocated == 0) nextIndex = 0
            // `free` returns continuations that are resumed only after the lock is released.
            continuations = c.free(this)
        } // resumed outside of the lock
        for (continuation in continuations) {
            continuation?.resumeWith(UnitValue.INSTANCE)
        }
        count?.updateCount(-1)
    }

    fun getSubscriptionCount(): DownloadTaskManager {
        synchronized(this) {
            var ls = subscriptionCount
            if (ls == null) {
                val slots = allocated
                ls = DownloadTaskManager(1, Int.MAX_VALUE, OverflowPolicy.DROP_OLDEST)
                // The new counter starts at the number of slots already allocated.
                ls.resetReplayCache(slots)
                subscriptionCount = ls
            }
            return ls
        }
    }
}
