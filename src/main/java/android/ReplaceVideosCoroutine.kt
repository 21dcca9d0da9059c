/*
 * Inserts the items as a list through the dao's entryAdapter in one transaction, committed only if
 * insertAll returns without throwing.
 */
package android

private suspend fun replaceVideos(items: ReadEntry) {
    val _tmpList = items.toList()
    val dao = ReadEntryRepository.dao
    val database = dao.database
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        dao.entryAdapter.insertAll(_tmpList)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}
