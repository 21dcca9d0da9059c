/*
 * Mutable holder for a ConfigHolder, set directly through its public field; it starts as null.
 */
package android;

public final class SessionHolder2 implements SessionAware {
   public ConfigHolder config;
}
