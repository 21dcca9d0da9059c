/*
 * Single-method factory that turns a FactoryInput into a FactoryOutput.
 */
package android;

public interface OutputFactory {
    FactoryOutput create(FactoryInput input);
}
