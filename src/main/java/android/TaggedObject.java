/*
 * A KeyedValue subclass that forwards a target object and a type string to its superclass.
 */
package android;

public final class TaggedObject extends KeyedValue {
    public TaggedObject(Object target, String type) {
        super(target, type);
    }
}
