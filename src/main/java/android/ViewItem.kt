package android

/**
 * One row of a video list: type 0 is a date header, any other type a video.
 */
abstract class ViewItem(val type: Int)
