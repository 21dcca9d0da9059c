/*
 * Function1 callback for VideoPlayerControls whose behavior kind selects. Kind 0 sets the
 * favourite flag from a Boolean result, and kind 1 does the same and then dismisses the menu. Any
 * other kind treats the result as an Integer selection. It resets the static
 * VideoPlayerControls.activeSession and, unless the selection is -1, installs a new RetryScheduler
 * there.
 */
package android;

import android.preference.PreferenceManager;

import com.lornerex.videoplayer.extra.MyApplication;

import org.joda.time.DateTime;

import kotlin.jvm.functions.Function1;

public final class SettingsCallback implements Function1<Object, Object> {
    public final int kind;
    public final VideoPlayerControls owner;

    public SettingsCallback(VideoPlayerControls videoPlayerControls, int callbackType) {
        this.kind = callbackType;
        this.owner = videoPlayerControls;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                this.owner.setFavourite((Boolean) result);
                return null;
            case 1:
                this.owner.setFavourite((Boolean) result);
                this.owner.dismissMenu();
                return null;
            default:
                int durationSelection = (Integer) result;
                VideoPlayerControls videoPlayerControls = this.owner;
                videoPlayerControls.getClass();
                // A running session is reset first, so a -1 selection only resets it and leaves
                // that object in activeSession.
                if (VideoPlayerControls.activeSession != null) {
                    VideoPlayerControls.activeSession.reset();
                }
                if (durationSelection != -1) {
                    RetryScheduler scheduler = new RetryScheduler();
                    // minutes is assigned again after reset(), so the chosen value is the one in
                    // place when schedule runs.
                    scheduler.minutes = -1;
                    scheduler.tag = "video";
                    scheduler.preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance);
                    scheduler.reset();
                    scheduler.minutes = durationSelection;
                    // 0 stands for "at the end of the current video"
                    scheduler.endOfVideo = durationSelection == 0;
                    // The end time is now plus the selected minutes, so 30 gives half an hour from
                    // now and 0 gives now.
                    scheduler.endTimeMillis = DateTime.now().plusMinutes(durationSelection).getMillis();
                    scheduler.schedule(new LanguageHandler(videoPlayerControls, 5), videoPlayerControls);
                    VideoPlayerControls.activeSession = scheduler;
                    return null;
                }
                return null;
        }
    }
}
