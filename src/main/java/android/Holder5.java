package android;

/** Kotlin's marker of function types ({@link kotlin.Function}) under another name. */
public interface Holder5 extends kotlin.Function<Object> {
}
