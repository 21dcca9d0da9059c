package android

/**
 * Throws NumberFormatException unless durationText is a whole number.
 */
suspend fun delayCoroutine2(durationText: String): Any? {
    return VideoFileDao.existsByFileId(durationText.toLong())
}
