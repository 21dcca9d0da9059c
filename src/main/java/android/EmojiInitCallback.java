/*
 * Runs once when the observed lifecycle reports initialization: it schedules DelayedTask(1) on the
 * main looper 500 ms later, then unregisters itself from that lifecycle. From API 28 the
 * main-looper handler comes from AsyncHandlers.create instead of a plain Handler.
 */
package android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements LifecycleListener {
  public final EmojiCompatInitializer initializer;
  public final ObservableLifecycle listener;

  public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, ObservableLifecycle lifecycle) {
    this.initializer = emojiCompatInitializer;
    this.listener = lifecycle;
  }

  @Override
  public final void onInitialized(LifecycleProvider lifecycleProvider) {
    (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
        .postDelayed(new DelayedTask(1), 500L);
    this.listener.removeListener(this);
  }
}
