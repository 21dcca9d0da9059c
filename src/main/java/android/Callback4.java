package android;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type ({@link Function1}) under another name. */
public interface Callback4 extends Function1<Object, Object> {
}
