/*
 * Holds a constant array of five attribute resource ids.
 */
package android;

public abstract class AttrIds {
  public static final int[] attrIds = {
    16843071,
    16843072,
    2130969231,
    2130969232,
    2130969654
  };
}
