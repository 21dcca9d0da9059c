/*
 * Adds no members to BaseSettings; subclasses inherit everything through this abstract layer
 * unchanged.
 */
package android;

public abstract class AbstractSessionBase extends BaseSettings {
}
