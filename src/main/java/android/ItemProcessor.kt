package android

/**
 * Returns the result of VideoFileDao.insertIfMissing unchanged.
 */
suspend fun processItem(item: MediaFileInfo) =
    VideoFileDao.insertIfMissing(item)

/**
 * The favourites are the rows of playlist 99 in tblVideoFiles (see VideoFileDao.existsByFileId).
 * Returns the row id; 0 means the video was not added.
 */
suspend fun insertFavouriteRecord(item: MediaFileInfo): Long {
    item.order = 99
    return processItem(item)
}

/**
 * Takes the video out of the favourites.
 */
fun removeFavouriteRecord(item: MediaFileInfo): Result<Int> = runCatching {
    item.order = 99
    VideoFileDao.updateVideo(item)
}
