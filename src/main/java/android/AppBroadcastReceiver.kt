/*
 * Reacts to broadcasts according to the position given at construction. Only position 0 does
 * anything, and only a screen-on intent leads to work. On screen on it scans the running tasks for
 * one whose base activity is LockscreenActivity. If none is found while PlaybackState reports
 * playback, it reads a saved flag and starts that activity. The shared preferences holder is
 * filled lazily before the flag is read, so the check still works if this receiver runs first.
 */
package android

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lornerex.music.LockscreenActivity

class AppBroadcastReceiver(val position: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // 0 handles screen events.
        when (position) {
            0 -> {

                // A missing intent or action ends the call, because the switch below needs an
                // action to choose a branch.
                if (intent == null || intent.action == null) {

                    return
                }

                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {


                    }

                    Intent.ACTION_SCREEN_ON -> {

                        // start LockscreenActivity unless it is already the base activity of a running task

                        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                        val taskList = am.getRunningTasks(Int.MAX_VALUE)

                        var activityFound = false

                        taskList.forEach {

                            // Class names are compared as strings. A task with no base activity
                            // gives null and never matches.
                            if (LockscreenActivity::class.java.canonicalName == it.baseActivity?.className) {

                                activityFound = true
                            }
                        }

                        if (!activityFound && PlaybackState.isPlaying()) {

                            context!!

                            if (PrefsAdRequestHelper.prefs == null) {

                                PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                            }

                            if (PrefsAdRequestHelper.getBoolPref("lockScreenPlayingCheck", false)) {

                                // A receiver starts the screen in a task of its own.
                                context.startActivity(Intent(context, LockscreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }

                    Intent.ACTION_USER_PRESENT -> {


                    }
                }
            }
        }
    }
}
