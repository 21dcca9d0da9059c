/*
 * Holds one final reference to a ListAdapterBase given at construction.
 */
package android;

public final class SourceWrapper {
    public final ListAdapterBase target;

    public SourceWrapper(ListAdapterBase listAdapterBase) {
        target = listAdapterBase;
    }
}
