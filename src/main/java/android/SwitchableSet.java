/*
 * Provides an abstract set whose kind, fixed at construction, picks how bulk removal works.
 * Subclasses supply iteration and size.
 */
package android;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SwitchableSet extends AbstractSet {
    public final int kind;

    public SwitchableSet(int i) {
        super();
        this.kind = i;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // getClass() here makes a null argument throw a NullPointerException.
                collection.getClass();
                if (collection instanceof CollectionWrapper) {
                    collection = ((CollectionWrapper) collection).unwrap();
                }
                boolean isSet = collection instanceof Set;
                boolean changed = false;
                // Walks the smaller side. When the argument is a larger Set, the code iterates
                // this set and asks the argument's contains; otherwise it calls remove for each
                // element of the argument. Removing a 1000-element set from a 10-element one then
                // takes 10 lookups instead of 1000 removals.
                if (isSet && collection.size() > size()) {
                    Iterator it = iterator();
                    collection.getClass();
                    while (it.hasNext()) {
                        if (collection.contains(it.next())) {
                            it.remove();
                            changed = true;
                        }
                    }
                } else {
                    for (Object obj : collection) {
                        // The OR keeps changed true once any removal succeeds, and duplicates in
                        // the argument just return false on a repeat.
                        changed |= remove(obj);
                    }
                }
                return changed;
            default:
                // Any kind other than 0 hands the whole operation to AppProvider.removeAllFrom.
                return AppProvider.removeAllFrom(this, collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Both kinds behave the same: they reject null and then use AbstractSet's
                // retainAll.
                collection.getClass();
                return super.retainAll(collection);
            default:
                collection.getClass();
                return super.retainAll(collection);
        }
    }
}
