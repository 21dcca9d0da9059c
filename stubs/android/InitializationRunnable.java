package android;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's deferred initialization task: finishes the stand-in's setup. */
public final class InitializationRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final int taskId;
    public final Context context;

    public InitializationRunnable(MobileAdsSettingManager manager, int taskId, Context context) {
        this.manager = manager;
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
