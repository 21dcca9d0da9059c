/*
 * Waits the scroller's handle visibility duration, then passes its handle image view and false to
 * the scroller's static helper.
 */
package android

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlinx.coroutines.delay

class FastScrollerHandleHider(val scroller: RecyclerViewFastScroller) {

    suspend fun hide() {
        delay(scroller.handleVisibilityDuration)
        RecyclerViewFastScroller.d(scroller.handleImageView, false)
    }

}
