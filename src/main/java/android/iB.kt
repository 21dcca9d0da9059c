/*
 * Animates one of three dot page indicators while a pager scrolls: type 0 resizes and recolours
 * plain dots, type 1 moves the spring indicator, and any other type stretches the worm indicator.
 * onPageScrolled turns the pager position and fraction into a pair of adjacent dots and hands them
 * to applyScrollOffset. It then shrinks the dots left behind since the previous call, using
 * lastPage and nextPage as state carried between calls.
 */
package android

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsScrollHandler(
    val indicator: BaseDotsIndicator,
    val type: Int
) {
    /**
     * Both stay -1 until the first scroll, which skips the reset pass.
     */
    var lastPage = -1
    var nextPage = -1

    /**
     * Type must match the indicator's concrete class, or the cast throws.
     */
    val dotCount: Int
        get() = when (type) {
            0 -> (indicator as DotsIndicator).dots.size
            1 -> (indicator as SpringDotsIndicator).dots.size
            else -> (indicator as WormDotsIndicator).dots.size
        }

    fun onPageScrolled(fraction: Float, position: Int) {
        val count = dotCount
        val lastIndex = (count - 1).toFloat()
        var offset = position + fraction

        // Pulling the last index back slightly keeps next within range; e.g. with 4 dots, position
        // 3 and fraction 0 give offset 2.9999, so curr is 2 and next is 3.
        if (offset == lastIndex) offset = lastIndex - 1e-4f
        val curr = offset.toInt()
        val next = curr + 1

        if (next > lastIndex || curr < 0) return

        applyScrollOffset(offset % 1, curr, next)

        // Restablece los puntos que quedaron fuera del tramo entre curr y next
        if (lastPage != -1) {
            // Scrolling forward shrinks every dot from the previous curr up to the new one;
            // scrolling back shrinks the old next and any dot between the new next and it.
            if (curr > lastPage) {
                var i = lastPage
                while (i < curr) {
                    shrinkDot(i)
                    i++
                }
            }
            if (next < nextPage) {
                shrinkDot(nextPage)
                var i = curr + 2
                while (i <= nextPage) {
                    shrinkDot(i)
                    i++
                }
            }
        }
        lastPage = curr
        nextPage = next
    }

    fun applyScrollOffset(offset: Float, curr: Int, next: Int) {
        when (type) {
            0 -> {
                val ind = indicator as DotsIndicator
                val currentDot = ind.dots[curr]
                // The current dot narrows from l times dotsSize toward dotsSize as offset grows,
                // while the next dot widens by the same amount.
                ViewUtils.setWidth(
                    ((1 - offset) * ((ind.l - 1) * ind.dotsSize) + ind.dotsSize).toInt(),
                    currentDot
                )
                if (next >= 0 && next < ind.dots.size) {
                    val nextDot = ind.dots[next]
                    ViewUtils.setWidth(
                        ((ind.l - 1) * ind.dotsSize * offset + ind.dotsSize).toInt(),
                        nextDot
                    )
                    val currentB = currentDot.background as DotsGradientDrawable
                    val nextB = nextDot.background as DotsGradientDrawable
                    // Colours are blended only when the selected and normal colours differ.
                    if (ind.selectedDotColor != ind.dotsColor) {
                        val colorCurr = ind.p.evaluate(offset, ind.selectedDotColor, ind.dotsColor) as Int
                        val colorNext = ind.p.evaluate(offset, ind.dotsColor, ind.selectedDotColor) as Int
                        nextB.setColor(colorNext)
                        if (ind.m) {
                            // Con m activo, los puntos hasta la página actual conservan el color seleccionado
                            if (curr <= ind.pager!!.g()) {
                                currentB.setColor(ind.selectedDotColor)
                            } else {
                                currentB.setColor(colorCurr)
                            }
                        } else {
                            currentB.setColor(colorCurr)
                        }
                    }
                }
                ind.invalidate()
            }
            1 -> {
                val spring = indicator as SpringDotsIndicator
                // The spring moves by one dot plus spacing on both sides per page.
                val scrollDistance = spring.dotsSize + spring.dotsSpacing * 2
                val left = (spring.dots[curr].parent as ViewGroup).left + offset * scrollDistance
                spring.r?.a(left)
            }
            else -> {
                val worm = indicator as WormDotsIndicator
                var currLeft = (worm.dots[curr].parent as ViewGroup).left.toFloat()
                val nextLeft = (worm.dots[if (next != -1) next else curr].parent as ViewGroup).left.toFloat()

                // Entre 0.1 y 0.9 el punto se estira hasta el siguiente; después salta a él
                val dotWidth: Float
                // For example, offset 0.5 gives a width of dotsSize plus the gap between the two
                // dots' parents; above 0.9 the worm sits on the next dot at normal width.
                when {
                    offset in 0f..0.1f -> dotWidth = worm.dotsSize
                    offset in 0.1f..0.9f -> dotWidth = worm.dotsSize + (nextLeft - currLeft)
                    else -> {
                        dotWidth = worm.dotsSize
                        currLeft = nextLeft
                    }
                }
                worm.p?.a(currLeft)
                worm.q?.a(dotWidth)
            }
        }
    }

    fun shrinkDot(position: Int) {
        when (type) {
            0 -> {
                val ind = indicator as DotsIndicator
                val dot = ind.dots[position]
                // Only plain dots are reset; other types ignore this.
                ViewUtils.setWidth(ind.dotsSize.toInt(), dot)
                ind.d(position)
            }
        }
    }

    private fun onPageSelected(position: Int) {}
    private fun onPageDeselected(position: Int) {}
}
