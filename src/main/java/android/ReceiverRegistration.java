package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver the way API 33 and later ask for: with the exported flag, as the system's
 * broadcasts (the volume change) come from outside the app.
 */
public final class ReceiverRegistration {
    private ReceiverRegistration() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
