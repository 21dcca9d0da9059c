package android

/**
 * A video folder's list state, as VideoFolderFragment3 observes it (ViewStateObserver kind 1):
 * loading, or the loaded rows (MediaFolderLoader sends them).
 */
sealed class VideoEvent

object LoadingEvent : VideoEvent()

class ListEvent(val data: Any?) : VideoEvent()
