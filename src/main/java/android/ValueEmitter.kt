/*
 * Implements emit as a flow collector that dispatches on kind. Kind 0 stores the value and stops
 * the flow. Kind 1 animates a sliding pane to the new value. Kind 2 caches session data. Kind 3
 * unwraps a DataState and forwards or throws it. Any other kind updates a progress float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.internal.AbortFlowException

// Collector whose behaviour is selected by kind; target holds the object each kind works on
class ValueEmitter(@JvmField val target: Any, @JvmField val kind: Int) : DownloadItem {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                target as FormattedValueHolder
                target.value = value
                // Throwing AbortFlowException with this collector as its owner stops upstream
                // collection after the first stored value.
                throw AbortFlowException(this)
            }
            1 -> {
                value as XT
                target as TimelineHolder
                // When no pane holder is set, the value is dropped and no animation runs.
                val paneHolder = target.paneHolder ?: return
                val slidingPaneLayout = paneHolder.view as SlidingPaneLayout
                slidingPaneLayout.w = value
                val slideTransition = SlideTransition()
                slideTransition.d = 300L
                slideTransition.f = Interpolators.pathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                pV0.a(slidingPaneLayout, slideTransition)
                slidingPaneLayout.requestLayout()
            }
            2 -> {
                target as PreferenceRepository
                target.cachedValue.set(value as SessionData)
            }
            3 -> {
                target as DownloadItem
                // Only a wrapped value reaches the downstream collector; each error result
                // rethrows its stored error.
                when (val v = value as DataState) {
                    is ValueWrapper<*> -> target.emit(v.value)
                    is ErrorWrapper -> throw v.error
                    is ErrorResult -> throw v.error
                    is UnknownState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any Number is accepted; for example, an Int 50 becomes 50.0f.
                val progress = (value as Number).toFloat()
                (target as ProgressHolder).progressState.update(progress)
            }
        }
    }
}
