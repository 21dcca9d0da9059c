/*
 * A two-method contract: accepts tests a LoadedPair against a ContextValue, and resolve builds a
 * Builder2 from the same two arguments.
 */
package android;

public interface RequestResolver {
    boolean accepts(LoadedPair loadedPair, ContextValue contextValue);

    Builder2 resolve(LoadedPair loadedPair, ContextValue contextValue);
}
