package android

/**
 * Returns the result of VideoFileDao.insertIfMissing unchanged.
 */
suspend fun processItem(item: MediaFileInfo) =
    VideoFileDao.insertIfMissing(item)
