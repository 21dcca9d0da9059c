/*
 * Holds themeAttrs, a static one-element int array shared by every caller.
 */
package android;

public abstract class UiAttrs
{
   public static final int[] themeAttrs = { 0x7F040524 };
}
