/*
 * Holds a queue item list, and collectItems constructs another instance of this class on the IO
 * dispatcher.
 */
package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemListCoroutine(items: ArrayList<QueueItem>){

    suspend fun collectItems(items: ArrayList<QueueItem>) {
        withContext(Dispatchers.IO) {
            ItemListCoroutine( items)
        }
    }

}
