package android

import com.lornerex.videoplayer.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the splash screen's lifecycle scope once the config fetch has ended, however it ended.
 * With "isShowSplash" on (the default) the splash shows its start button after its animation;
 * with it off the app goes on at once.
 */
class SplashLauncherBlock(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        if (PrefsAdRequestHelper.getBoolPref("isShowSplash", true)) {
            revealSplash(activity)
        } else {
            activity.navigateNext()
        }
    }
}
