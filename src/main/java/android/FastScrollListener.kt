/*
 * Keeps a scrollbar in step with a RecyclerView after each scroll, for one of two scrollbar
 * widgets chosen at construction. For the thumb kind, it recomputes whether vertical and
 * horizontal bars are needed and their thumb centres and lengths, then moves the thumb's state
 * between 0 and 1. For the fast-scroller kind, it reads range, extent and offset along the
 * LinearLayoutManager's orientation, enables or disables the handle and track, and hands the
 * scroller a proportional handle position. The input object must match type, or the cast throws
 * ClassCastException.
 */
package android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlin.math.min

// Scroll listener shared by two scrollbar kinds, selected by type:
// 0 drives a FastScrollThumb, anything else a RecyclerViewFastScroller.
class FastScrollListener(
    private val input: Any, private val type: Int
) : RecyclerScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, deltaX: Int, deltaY: Int) {
        when (type) {

            0 -> {
                val xOffset: Int = recyclerView.computeHorizontalScrollOffset()
                val yOffset: Int = recyclerView.computeVerticalScrollOffset()
                val input = (input as FastScrollThumb)
                val yExtent: Int = input.recyclerView.computeVerticalScrollRange()
                val yRange: Int = input.recyclerViewHeight
                // A bar is needed only when content exceeds the visible size and that size is at
                // least minimumRange: a range of 3000 with a height of 1000 needs a bar if
                // minimumRange is 1000 or less.
                input.needVerticalScrollbar = (yExtent - yRange > 0) && (yRange >= input.minimumRange)
                val xExtent: Int = input.recyclerView.computeHorizontalScrollRange()
                val xRange: Int = input.recyclerViewWidth
                input.needHorizontalScrollbar = ((xExtent - xRange) > 0) && (xRange >= input.minimumRange)
                // With no bar needed, state is forced to 0 unless it already is.
                if (!(input.needVerticalScrollbar) && !(input.needHorizontalScrollbar)) {
                    if (input.state != 0) {
                        input.updateState(0)
                    }
                } else {
                    if (input.needVerticalScrollbar) {
                        val f: Float = yRange.toFloat()
                        // Example: yRange 1000, yExtent 4000 and yOffset 1000 give a centre of
                        // (500 + 1000) * 1000 / 4000 = 375 and a thumb height of min(1000, 1000000
                        // / 4000) = 250.
                        input.verticalThumbCenterY =
                                ((f / 2.0f + yOffset) * f / yExtent).toInt()
                        input.verticalThumbHeight = min(yRange, yRange * yRange / yExtent)
                    }
                    if (input.needHorizontalScrollbar) {
                        val f: Float = xRange.toFloat()
                        input.horizontalThumbCenterX =
                                ((f / 2.0f + xOffset) * f / xExtent).toInt()
                        input.horizontalThumbWidth = min(xRange, xRange * xRange / xExtent)
                    }
                    val state = input.state
                    // State is raised to 1 only from 0 or 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        input.updateState(1)
                    }
                }
            }

            else -> {
                val input = (input as RecyclerViewFastScroller)
                // The whole update is skipped when both input.r and input.c are true.
                if (!(input.r) || !(input.c)) {
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // 0 and 1 are LinearLayoutManager's horizontal and vertical orientations; any
                    // other value throws.
                    val triple: ValueTriple = when (layoutManager.orientation) {
                        0 -> ValueTriple(
                            recyclerView.computeHorizontalScrollRange(),
                            recyclerView.computeHorizontalScrollExtent(),
                            recyclerView.computeHorizontalScrollOffset()
                        )
                        1 -> ValueTriple(
                            recyclerView.computeVerticalScrollRange(),
                            recyclerView.computeVerticalScrollExtent(),
                            recyclerView.computeVerticalScrollOffset()
                        )
                        else -> throw IllegalStateException("The orientation of the LinearLayoutManager should be horizontal or vertical".toString())
                    }
                    val scrollRange: Int = triple.first as Int
                    val scrollExtent: Int = triple.second as Int
                    val scrollOffset: Int = triple.third as Int
                    // The handle is active only when the content is longer than the visible
                    // extent.
                    if (scrollExtent < scrollRange) {
                        // The handle is re-enabled only by movement along the list's orientation.
                        if ((deltaY != 0 && layoutManager.orientation == 1)
                            || (deltaX != 0 && layoutManager.orientation == 0)
                        ) {
                            RecyclerViewFastScroller.d(
                                input.handleImageView,
                                true
                            )
                            input.handleImageView.isEnabled = true
                            input.trackView.isEnabled = true
                        }

                        // The fraction scrolled is mapped onto the extent minus b(input): offset
                        // 500, range 3000 and extent 1000 give 0.25, and with b returning 100 the
                        // handle goes to 0.25 * 900 = 225.
                        val scrollOff: Float =
                            scrollOffset.toFloat() / (scrollRange - scrollExtent)
                        val sc: Float =
                            scrollOff * (scrollExtent - RecyclerViewFastScroller.b(input))
                        if ((deltaY != 0 && layoutManager.orientation == 1)
                            || (deltaX != 0 && layoutManager.orientation == 0)
                        )
                            input.e(sc)
                    } else if ((deltaY != 0 && layoutManager.orientation == 1)
                        || (deltaX != 0 && layoutManager.orientation == 0)
                    ) {
                        // Content fits, so the handle and track are turned off, again only on
                        // movement along the orientation.
                        RecyclerViewFastScroller.d(
                            input.handleImageView,
                            false
                        )

                        input.trackView.isEnabled = false
                        input.handleImageView.isEnabled = false
                    }
                }
            }
        }
    }
}
