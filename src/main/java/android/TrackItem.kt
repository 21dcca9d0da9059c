package android

/**
 * A video row of a video list. subtitle holds the row's date text.
 */
class TrackItem(val subtitle: String, val file: MediaFileInfo) : ViewItem(1)
