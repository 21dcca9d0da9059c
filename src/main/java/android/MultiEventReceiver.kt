package android

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.lornerex.music.EqualizerActivity
import com.lornerex.videoplayer.HomeActivity
import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.videoPlayer.service.PlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Broadcast receiver whose reaction is chosen by [eventType]; [target] is the object the
 * broadcast is forwarded to.
 */
class MultiEventReceiver(var target: Any?, val eventType: Int) : BroadcastReceiver() {

    /**
     * Each eventType casts target to its own type, so pairing an eventType with the wrong target
     * throws ClassCastException on the first broadcast.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (eventType) {
            5 -> {
                val activity = target as EqualizerActivity
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                activity.binding.sbVolume.progress = volume
            }
            6 -> {
                // The result is null when the intent is null and -1 when the extra is missing.
                val downloadId = intent?.getLongExtra("extra_download_id", -1L)
                val app = MyApplication.instance
                // Only the download id equal to app.timeoutMillis starts the delayed coroutine on
                // the activity's lifecycle scope.
                if (downloadId != null && downloadId == app.timeoutMillis) {
                    LifecycleScopes.scopeOf(target as HomeActivity).launch(
                        Dispatchers.Main,
                        block = DelayCoroutine()
                    )
                }
            }
            10 -> {
                val service: Service = target as PlayerService
                // Passing true removes the notification as the service leaves the foreground.
                service.stopForeground(true)
                service.stopSelf()
            }
            15 -> (target as SettingsObserver).update(3)
            16 -> {
                val manager = target as ChipSelectionManager
                // Matches are collected first, then delivered, all under the manager's lock. A
                // null intent throws here.
                synchronized(manager) {
                    val receivers = ArrayList<BroadcastReceiver>()
                    for ((receiver, filter) in manager.registry as Map<BroadcastReceiver, IntentFilter>) {
                        if (filter.hasAction(intent!!.action)) {
                            receivers.add(receiver)
                        }
                    }
                    val size = receivers.size
                    for (i in 0 until size) {
                        receivers[i].onReceive(context, intent)
                    }
                }
            }
        }
    }
}
