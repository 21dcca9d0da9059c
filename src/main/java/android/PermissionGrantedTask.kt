package android

import com.lornerex.videoplayer.waSaver.WAActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** Once the storage permission is granted, reads the statuses on the dispatcher it is launched on. */
class PermissionGrantedTask(val activity: WAActivity, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.loadStatuses()
        return Unit
    }
}
