/*
 * Builder subclass that only passes a default message instance to its parent.
 */
package android;

public final class ExtendedProtoType extends GeneratedBuilder {
    public ExtendedProtoType(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
