package android;

import java.lang.ref.Reference;

/** The references a holder keeps, with how many of them are in use. */
public final class ReferenceTable {
    public Reference<?>[] entries;
    public int count;
}
