package android;

/**
 * Tells which elements a filtered set keeps.
 */
public interface ElementPredicate {
    boolean apply(Object element);
}
