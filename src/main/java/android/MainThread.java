package android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final MainLooperScheduler mainExecutor = new MainLooperScheduler(new Handler(Looper.getMainLooper()));
}
