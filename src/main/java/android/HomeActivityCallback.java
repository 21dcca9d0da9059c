/*
 * Reacts to a value on a home activity, with the reaction picked by kind at construction. Kind 0
 * takes a boolean and either sets up the views or checks storage permission again. Kinds 1 and 2
 * take update info and may start an update flow through the activity's overlay launcher with a
 * config built from the music state flag. Any other kind posts a reload event when its boolean is
 * true. Every branch returns the shared unit result.
 */
package android;

import com.lornerex.videoplayer.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityCallback implements Callback4 {
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity object, int kind) {
        this.kind = kind;
        this.activity = object;
    }

    @Override
    public final Object invoke(Object t) {
        final UnitResult ret = UnitResult.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (kind) {
        case 0: {
            // The cast unboxes, so a null argument throws NullPointerException.
            boolean it = (boolean) t;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (it) {
                activity.setupViews();
            } else {
                activity.checkStoragePermission();
            }
            return ret;

        }
        case 1: {
            PlaybackEvent2 info = (PlaybackEvent2) t;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int state = info.state;
            // With state 2, the flow starts only when updateIntentFor returns non-null for the
            // same kind of config.
            if (state == 2) {
                if (info.updateIntentFor(SessionConfig.newBuilder(HomeActivity.getMusicStateFlag()).build()) != null) {
                    activity.getAppUpdateManager();
                    SessionConfig config = SessionConfig.newBuilder(HomeActivity.getMusicStateFlag()).build();
                    NotificationHelper2.startFlow(info,
                            activity.overlayLauncher, config);
                }
            }
            return ret;
        }
        case 2: {
            PlaybackEvent2 appUpdateInfo = (PlaybackEvent2) t;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Install status 11 is checked first: the snackbar is shown and no flow starts, even
            // when state is 3.
            if (appUpdateInfo.installStatus == 11) {
                activity.showUpdateSnackbar();
            } else if (appUpdateInfo.state == 3) {
                activity.getAppUpdateManager();
                SessionConfig config = SessionConfig.newBuilder(HomeActivity.getMusicStateFlag()).build();
                NotificationHelper2.startFlow(appUpdateInfo,
                        activity.overlayLauncher, config);
            }
            return ret;
        }
        default: {
            boolean it = (boolean) t;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (it) {
                HomeActivity.postReloadEvent();
            }
            return ret;
        }
        }
    }
}
