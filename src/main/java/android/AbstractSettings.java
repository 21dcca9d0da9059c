/*
 * Abstract subtype of BaseSettings that declares no members of its own.
 */
package android;

public abstract class AbstractSettings extends BaseSettings {
}
