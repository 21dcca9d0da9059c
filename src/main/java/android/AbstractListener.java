/*
 * Abstract base that implements Bundleable and declares no members or behavior of its own.
 */
package android;

public abstract class AbstractListener implements Bundleable {
}
