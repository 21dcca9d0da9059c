/*
 * Executor whose behavior depends on kind: 3 starts a new thread per command, 4 posts to the main
 * looper's handler, and kinds other than 3, 4 and 6 run the command at once on the calling thread.
 */
package android;

import java.util.concurrent.Executor;

/** Executes submitted {@link Runnable} instances. */
public final class SwitchingExecutor implements Executor {
  /**
   * All three shared instances use kinds 0 to 2, so each runs commands inline on the caller's
   * thread.
   */
  public static final SwitchingExecutor DIRECT =
      new SwitchingExecutor(0);
  public static final SwitchingExecutor INLINE =
      new SwitchingExecutor(1);
  public static final SwitchingExecutor SYNC =
      new SwitchingExecutor(2);

    public final int kind;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
    }

    private void discard(Runnable command) {}

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case (0):
                command.run();
                return;
            case (1):
                command.run();
                return;
            case (2):
                command.run();
                return;
            case (3):
                new Thread(command).start();
                return;
            case (4):
                MainLooper.getHandler().post(command);
                return;
            case (5):
                command.run();
                return;
            case (6):
                // This kind does not run the command.
                break;
            default:
                command.run();
                break;
        }
    }

}
