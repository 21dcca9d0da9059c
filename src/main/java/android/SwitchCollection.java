/*
 * Collection view over one of three backing objects, chosen by kind. Kind 0 forwards each
 * operation to a com.google.common.collect.a target, kind 1 presents the values of a
 * MapBackedMultimap, and any other kind presents the values of a CompactMap. Every method switches
 * on kind and casts target, so a target of the wrong type fails with ClassCastException on first
 * use. clear empties the backing object itself, while add stays AbstractCollection's unsupported
 * default.
 */
package android;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SwitchCollection extends AbstractCollection {

    /**
     * 0 and 1 have their own branches; any other value selects the CompactMap branch.
     */
    public final int kind;
    public final Object target;

    public SwitchCollection(Object input, int input1) {
        this.kind = input1;
        this.target = input;
    }

    @Override
    public final Iterator iterator(){
        Iterator a;
        switch(this.kind){
            case 0:
                a = ((com.google.common.collect.a)this.target).f();
                break;
            case 1:
                MapBackedMultimap multimap = (MapBackedMultimap) this.target;
                a = new MultimapValueIterator(multimap);
            break;

            default:
                CompactMap map;
                Map delegate;
                // When the CompactMap exposes a delegate map, that map's values iterator is used
                // directly; otherwise a CompactMapIterator over the map is built.
                a = (delegate = (map = (CompactMap) this.target).delegate()) != null ?
                     delegate.values().iterator()
                     :
                     new CompactMapIterator(map, 2);
            break;
        }
        return a;
    }

    @Override
    public final int size(){
        int count;
        Object a;
        switch (this.kind){
            case 0:
                count = ((com.google.common.collect.a)this.target).e();
                break;
            case 1:
                // Reads the multimap's running total rather than summing its collections.
                count = ((MapBackedMultimap)this.target).totalSize;
                break;

            default:
               a = this.target;
               count = ((CompactMap)a).size();

        }
       return count;
    }

    @Override
    public boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                return ((com.google.common.collect.a)this.target).c(o);
            case 1:
                // Here target is cast to BaseMultimap, and each value collection is checked in
                // turn, returning at the first match.
                for (Collection collection : (Collection<Collection>) ((BaseMultimap) this.target).asMap().values()) {
                    if (collection.contains(o)) {
                        return true;
                    }
                }
                return false;
            default:
                // Falls back to AbstractCollection's walk over iterator() using equals.
                return super.contains(o);
        }
    }

    @Override
    public final void clear() {
        switch(this.kind){

            case 0:

                ((com.google.common.collect.a)this.target).b();
                break;

            case 1:
                ((MapBackedMultimap)this.target).clearEntries();
                break;

            default:
                ((CompactMap)this.target).clear();
        }
    }
}
