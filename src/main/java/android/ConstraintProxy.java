/*
 * Broadcast receiver base that turns any broadcast it receives into an ACTION_CONSTRAINTS_CHANGED
 * command for SystemAlarmService. It logs the incoming intent at debug level first.
 */
package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver {
    public static final String TAG = ExecutorHolder2.tag("ConstraintProxy");

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ExecutorHolder2.get().debug(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        String str = SystemAlarmCommands.actionName;
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        // The intent's own action and extras are not forwarded; the service receives only the
        // fixed action. On recent Android versions, starting a service from the background can be
        // refused.
        context.startService(intent2);
    }
}
