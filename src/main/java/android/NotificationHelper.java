/*
 * Static pass-throughs asking a NotificationManager whether the app's notifications are enabled
 * and what importance level applies to them.
 */
package android;

import android.app.NotificationManager;

public abstract class NotificationHelper {
    public static boolean notificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    public static int importance(NotificationManager manager) {
        return manager.getImportance();
    }
}
