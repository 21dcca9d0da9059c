/*
 * Declares an abstract TypeAdapterHolder whose subclasses must return another TypeAdapterHolder
 * from unwrap.
 */
package android;

public abstract class ContentWrapper2 extends TypeAdapterHolder {
    public abstract TypeAdapterHolder unwrap();
}
