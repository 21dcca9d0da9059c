package android;

/**
 * Declares a single accessor that gives callers a Session.
 */
public interface ResourceSupplier {
    Session getSession();
}
