package android;

/**
 * Declares an abstract class with no members.
 */
public abstract class Sentinel {
}
