package android

/**
 * Every item in the list receives the same order value.
 */
suspend fun assignItemIds(list: List<MediaFileInfo>, order: Int) {
    // Sets the order on each item and stores it
    for (item in list) {
        item.order = order
        VideoFileDao.insertIfMissing(item)
    }
}
