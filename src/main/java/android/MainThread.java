/*
 * Shares one scheduler that posts work through a main-looper Handler.
 */
package android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final HandlerScheduler mainExecutor = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
