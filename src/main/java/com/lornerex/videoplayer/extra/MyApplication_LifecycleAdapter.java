package com.lornerex.videoplayer.extra;

import android.GeneratedLifecycleAdapter;
import android.LifecycleEvent;
import android.MethodCallInfo;

public class MyApplication_LifecycleAdapter implements GeneratedLifecycleAdapter {
  public final MyApplication receiver;

  public MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleEvent event, boolean onAny,
      MethodCallInfo logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatch is ignored. Only an ON_START event reaches onMoveToForeground, and only if
    // there is no logger or the logger reports the call as callable.
    if (onAny) {
      return;
    }
    if (event == LifecycleEvent.ON_START) {
      if (!hasLogger || logger.isCallable()) {
        receiver.onMoveToForeground();
      }
    }
  }
}
