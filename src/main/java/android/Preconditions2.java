package android;

/** Argument, state and index checks under another name; see {@link Preconditions}. */
public final class Preconditions2 extends Preconditions {
    private Preconditions2() {
    }
}
