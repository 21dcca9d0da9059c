package android;

/** Argument, state and index checks under another name; see {@link Preconditions}. */
public final class Assertions extends Preconditions {
    private Assertions() {
    }
}
