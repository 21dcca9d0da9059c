package android

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Spans of the video lists' three-column grid: a date header takes the whole row, and so does a
 * video in list mode; in grid mode ("videoType" = "videoGrid") a video takes one column.
 */
class VideoSpanSizeLookup(private val adapter: VideoListAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val grid = PrefsAdRequestHelper.getPrefs().getString("videoType", "videoList") == "videoGrid"
        return if (grid && adapter.getItemViewType(position) != 0) 1 else 3
    }
}
