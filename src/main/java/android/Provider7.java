package android;

/** Provides an instance on each call. */
public interface Provider7 {
    Object get();
}
