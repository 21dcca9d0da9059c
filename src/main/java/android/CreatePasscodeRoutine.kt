package android

import com.lornerex.videoplayer.homePrivate.PinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched in PinActivity's lifecycle scope after the first entry of a new PIN: the entry stays
 * shown for a moment, then is cleared for the confirmation.
 */
class CreatePasscodeRoutine(private val activity: PinActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in kotlin.Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in kotlin.Unit>): Any? =
        suspend {
            delay(300)
            activity.clearOtp()
        }.startCoroutineUninterceptedOrReturn(completion)
}
