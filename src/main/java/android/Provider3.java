package android;

/**
 * Supplies a value.
 */
public interface Provider3 {
  /**
   * Gets a value.
   */
  Object get();
}
