package android;

/**
 * Adds no methods of its own to BaseCallback.
 */
public interface ContentCallback extends BaseCallback {}
