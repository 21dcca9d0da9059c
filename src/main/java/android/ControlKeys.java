/*
 * Holds one shared table of six key strings built by MultiTypeHolder.encodeStrings.
 */
package android;

public abstract class ControlKeys {
   public static final MultiTypeHolder keys = MultiTypeHolder.encodeStrings("nm",  "c","o", "fillEnabled", "r", "hd");
}
