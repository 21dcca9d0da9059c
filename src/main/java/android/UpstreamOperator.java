/*
 * Base for operators that wrap one source Observable, which is rejected through RxChecks when
 * null.
 */
package android;

public abstract class UpstreamOperator extends Observable {
  public final Observable source;

  public UpstreamOperator(Observable source) {
    RxChecks.requireNonNull(source, "source is null");
    this.source = source;
  }
}
