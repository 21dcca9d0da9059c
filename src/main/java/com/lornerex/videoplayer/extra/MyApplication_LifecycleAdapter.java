/*
 * Routes lifecycle events to MyApplication. On ON_START it calls onMoveToForeground when the
 * logger approves or no logger is given; the on-any pass and every other event do nothing.
 */
package com.lornerex.videoplayer.extra;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
  public final MyApplication receiver;

  public MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, approveCall for "onMoveToForeground" with call type 1 lets it block a
      // repeat call during the same dispatch; without one, the call always goes through.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        receiver.onMoveToForeground();
      }
    }
  }
}
