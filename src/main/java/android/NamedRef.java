/*
 * Immutable pair of a name and a ValueHolder, set at construction; the constructor takes the
 * holder first.
 */
package android;

public final class NamedRef {
    public final String name;
    public final ValueHolder owner;

    public NamedRef(ValueHolder terminalOp, String value) {
        this.name = value;
        this.owner = terminalOp;
    }
}
