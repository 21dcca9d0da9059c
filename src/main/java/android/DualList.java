/*
 * Holds two independent, raw-typed mutable lists, created empty with each instance.
 */
package android;

import java.util.ArrayList;

public final class DualList {
    public final ArrayList first = new ArrayList();
    public final ArrayList second = new ArrayList();
}
