/*
 * Combines a list of predicates with a logical AND. Equality, hash code and text form all come
 * only from the component list, so two instances built on equal lists are equal.
 */
package android;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    /**
     * The list is stored as given, not copied, so later changes to it change what apply checks.
     */
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean apply(Object obj) {
        // Components run in list order and the loop stops at the first one that rejects, so later
        // predicates are not called. An empty list returns true.
        int i = 0;
        while (true) {
            List list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    /**
     * Uses only the component list, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        // z is true only before the first element, so no comma is written there: two components
        // print as Predicates.and(a,b).
        boolean z = true;
        for (Object obj : this.components) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
