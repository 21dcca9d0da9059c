/*
 * Starts the video-replacement coroutine for a bookmark on the background dispatcher.
 */
package android

suspend fun replaceVideos(bookmark: Bookmark) {
    val dispatcher = CoroutineDispatchers.background
    CoroutineLauncher.runOn(dispatcher, ReplaceVideosCoroutine(bookmark, null))
}
