/*
 * Wraps a removed Node and prints it as Removed[...], using the node's own string form; a null
 * node prints as Removed[null].
 */
package android;

public final class RemovedItemWrapper {
    public final Node item;

    public RemovedItemWrapper(Node node) {
        this.item = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
