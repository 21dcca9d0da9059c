/*
 * Exposes four getters, each returning a different shared object.
 */
package android;

public interface ServiceLocator {
    ApplicationRef getMessageSchema();

    FieldFactory getFieldFactory();

    ConfigHolder getRegistry();

    OptionsHolder getOptions();
}
