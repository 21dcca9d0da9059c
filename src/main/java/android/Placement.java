/*
 * Mutable holder of two int values, x and y, and a float z.
 */
package android;

public final class Placement {
   public int x;
   public int y;
   public float z;
}
