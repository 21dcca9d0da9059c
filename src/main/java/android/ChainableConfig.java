/*
 * Fluent builder contract that sets a listener and a source, then builds an Object.
 */
package android;

public interface ChainableConfig {
    Object build();

    ChainableConfig withListener(Holder3 holder3);

    ChainableConfig withSource(OptionalSource optionalSource);
}
