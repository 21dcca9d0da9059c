/*
 * Keeps one broadcast receiver for the install-status action, registered only while the listener
 * set holds entries. The registration follows the set only when updateReceiverRegistration runs
 * after it changes, and the receiver field doubles as the "registered" flag.
 */
package android;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

/**
 * Registers/unregisters a receiver automatically when there's at least one listener registered.
 */
public final class AppUpdateListenerRegistry {
  public final NamedThread thread;
  public final Context context;
  public final IntentFilter intentFilter;
  public final HashSet listeners;
  // Hold a reference to the receiver instance to unregister it.
  public MultiEventReceiver receiver = null;

  public AppUpdateListenerRegistry(Context context) {
    this.thread = new NamedThread("AppUpdateListenerRegistry", 9);
    this.intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
    this.listeners = new HashSet<>();
    Context applicationContext = context.getApplicationContext();
    // The application context is preferred so the registration does not keep a shorter-lived
    // context alive; the given context is the fallback when it is null.
    this.context = applicationContext != null ? applicationContext : context;
  }

  public final void updateReceiverRegistration() {
    if (!listeners.isEmpty() && receiver == null) {
      receiver = new MultiEventReceiver(this, 18);
      // On API 33 and above, registration goes through ReceiverHelper; older versions call
      // registerReceiver directly.
      if (Build.VERSION.SDK_INT >= 33) {
        ReceiverHelper.register(context, receiver, intentFilter);
      } else {
        context.registerReceiver(receiver, intentFilter);
      }
    }

    // This runs after the first check, but at most one of the two branches can apply on a given
    // call.
    if (listeners.isEmpty() && receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
