/*
 * Four shared policies for modes 0 to 3, each predicate switching on mode. Mode 1 (STATE_OFF)
 * denies everything. The default branch covers mode 3 and any other mode, and it matches mode 0
 * except in allowsEvent.
 */
package android;

public final class PlaybackPolicy {

  public static final PlaybackPolicy STATE_ON = new PlaybackPolicy(0);
  public static final PlaybackPolicy STATE_OFF = new PlaybackPolicy(1);
  public static final PlaybackPolicy STATE_PARTIAL = new PlaybackPolicy(2);
  public static final PlaybackPolicy STATE_OTHER = new PlaybackPolicy(3);

  public final int mode;

  public PlaybackPolicy(int mode) {
    this.mode = mode;
  }

  public final boolean allowsPlayback() {
    final boolean result;
    switch (this.mode) {
      case 0:
        result = true;
        break;
      case 1:
        result = false;
        break;
      case 2:
        result = true;
        break;
      default:
        result = true;
    }

    return result;
  }

  public final boolean allowsRecording() {
    final boolean result;
    switch (this.mode) {
      case 0:
        result = true;
        break;
      case 1:
        result = false;
        break;
      case 2:
        result = false;
        break;
      default:
        result = true;
    }

    return result;
  }

  public final boolean allowsCode(int code) {
    boolean result;
    switch (this.mode) {
      case 0:
        result = code == 2;
        break;
      case 1:
        result = false;
        break;
      case 2:
        // In mode 2 every code but 3 and 5 passes. For example, code 4 is true here but false in
        // mode 0, which accepts only 2.
        result = code != 3 && code != 5;
        break;
      default:
        result = code == 2;
    }

    return result;
  }

  public final boolean allowsEvent(int event, int metrics, boolean extra) {
    boolean result;
    switch (this.mode) {
      case 0:
        result = event != 4 && event != 5;
        break;
      case 1:
        result = false;
        break;
      case 2:
        result = false;
        break;
      default:
        // && binds tighter than ||, so this reads ((extra && event == 3) || event == 1) && metrics
        // == 2. With metrics 2, event 1 passes whatever extra is, while event 3 passes only when
        // extra is true. Mode 0 ignores metrics and extra altogether.
        result = (extra && event == 3 || event == 1) && metrics == 2;
    }

    return result;
  }
}
