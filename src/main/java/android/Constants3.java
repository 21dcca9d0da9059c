/*
 * Holds one shared ValueBuilder made once when the class loads.
 */
package android;

public abstract class Constants3 {
  public static final ValueBuilder EMPTY_BUILDER = new ValueBuilder();
}
