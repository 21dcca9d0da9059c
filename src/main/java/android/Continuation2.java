/*
 * Continuation contract: exposes its coroutine context and accepts a resume value or failure.
 */
package android;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
