package android;

import java.util.List;

/**
 * Keeps an element only when every one of its predicates keeps it.
 */
public final class AllOfPredicate implements ElementPredicate {
    public final List<? extends ElementPredicate> components;

    public AllOfPredicate(List<? extends ElementPredicate> components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object element) {
        for (int i = 0; i < components.size(); i++) {
            if (!components.get(i).apply(element)) {
                return false;
            }
        }
        return true;
    }
}
