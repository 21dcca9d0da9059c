package android

import com.lornerex.videoplayer.homePrivate.PinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched in PinActivity's lifecycle scope after a wrong PIN: the boxes keep their error state
 * for a moment, then the entry is cleared for the next try.
 */
class ResetPasscodeRoutine(private val activity: PinActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in kotlin.Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in kotlin.Unit>): Any? =
        suspend {
            delay(600)
            activity.clearOtp()
        }.startCoroutineUninterceptedOrReturn(completion)
}
