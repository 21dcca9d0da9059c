/*
 * Abstract base that adds nothing to CoroutineLauncher; subclasses inherit its behaviour
 * unchanged.
 */
package android;

public abstract class AbstractTask extends CoroutineLauncher {}
