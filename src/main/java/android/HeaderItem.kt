package android

/**
 * A date header row of a video list sorted by date, e.g. "2024 Mar 05".
 */
class HeaderItem(val date: String) : ViewItem(0)
