package android;

/** Kotlin's Unit, as the app's Java coroutines return it. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = INSTANCE;

    private Unit() {
    }
}
