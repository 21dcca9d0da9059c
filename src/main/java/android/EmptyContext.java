/*
 * A coroutine context with no elements, shared through INSTANCE. get finds nothing, fold returns
 * the initial value untouched, plus yields the other context, and minusKey leaves it unchanged.
 */
package android;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
  public static final EmptyContext INSTANCE = new EmptyContext();

  @Override
  public Element get(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return null;
  }

  @Override
  public Object fold(Object initial, Function2 operation) {
    return initial;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Adding to the empty context is the identity, so EMPTY + c returns c itself.
    return context;
  }

  @Override
  public CoroutineContext minusKey(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }
}
