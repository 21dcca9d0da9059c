/*
 * A mutable holder that binds a non-null coroutine scope and an index to a replaceable Listener
 * value; the constructor rejects a null scope.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedState {

    public final CoroutineScope2 scope;
    public final int index;
    public Listener value;

    public ScopedState(CoroutineScope2 scope, int index, Listener value) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.index = index;
        this.value = value;
    }
}
