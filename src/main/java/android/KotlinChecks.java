package android;

/** Kotlin's null and equality checks under another name; see {@link Intrinsics}. */
public final class KotlinChecks extends Intrinsics {
    private KotlinChecks() {
    }
}
