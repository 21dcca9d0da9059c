package android;

/**
 * Declares no members. Being abstract, it cannot be instantiated itself.
 */
public abstract class Placeholder3 {
}
