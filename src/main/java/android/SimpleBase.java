/*
 * Abstract CoroutineLauncher subclass that declares no members of its own.
 */
package android;

public abstract class SimpleBase extends CoroutineLauncher {
}
