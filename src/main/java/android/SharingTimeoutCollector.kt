/*
 * Maps a subscriber count to sharing commands: START while any subscriber exists, otherwise a stop
 * sequence after waiting stopTimeout.
 */
package android

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun collectSharingTimeout(
    collector: FlowCollector<SharingCommand>,
    subscriptionCount: Int,
    sharingConfig: StartedWhileSubscribed
) {
    if (subscriptionCount > 0) {
        collector.emit(SharingCommand.START)
    } else {
        // Delay before stopping when no subscribers
        kotlinx.coroutines.delay(sharingConfig.stopTimeout)
        // A replayExpiration of zero or less resets the replay cache at once; a positive one sends
        // STOP first and resets only after that further delay.
        if (sharingConfig.replayExpiration <= 0) {
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        } else {
            collector.emit(SharingCommand.STOP)
            kotlinx.coroutines.delay(sharingConfig.replayExpiration)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
