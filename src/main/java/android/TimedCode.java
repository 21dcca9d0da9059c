/*
 * Immutable pair of an int code and a millisecond timestamp.
 */
package android;

public final class TimedCode {
   public final int code;
   public final long setAtMillis;

   public TimedCode(int code, long setAtMillis) {
      this.code = code;
      this.setAtMillis = setAtMillis;
   }
}
