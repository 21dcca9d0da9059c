/*
 * A mutable holder for a label's text and size, with no behavior of its own.
 */
package android;

public final class LabelConfig {
   public String text;
   public float size;
}
