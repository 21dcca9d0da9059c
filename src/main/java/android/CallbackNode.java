/*
 * Singly linked node pairing a runnable with the executor it should run on; EMPTY is one shared
 * sentinel whose runnable and executor are both null.
 */
package android;

import java.util.concurrent.Executor;

public final class CallbackNode {
  public static final CallbackNode EMPTY = new CallbackNode();

  public final Runnable runnable;
  public final Executor executor;
  /**
   * Mutable link to the following node; null ends the chain.
   */
  public CallbackNode next;

  public CallbackNode(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }

  public CallbackNode() {
    this.runnable = null;
    this.executor = null;
  }
}
