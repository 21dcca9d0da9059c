/*
 * Abstract subclass of CoroutineLauncher that adds no members of its own.
 */
package android;

public abstract class BaseHandler extends CoroutineLauncher {
}
