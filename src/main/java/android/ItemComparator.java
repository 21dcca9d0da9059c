/*
 * Orders EmptyResult items so that PlaceholderItem instances come last, and ranks all other items
 * either with an optional ItemRanker or by their sort keys.
 */
package android;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
    public final ItemRanker sorter;
    public final CacheIndexStore context;

    public ItemComparator(ItemRanker sorter, CacheIndexStore context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        EmptyResult result = (EmptyResult) obj;
        EmptyResult result2 = (EmptyResult) obj2;
        // Placeholder items always sort after regular items
        if (result instanceof PlaceholderItem) {
            // Two placeholders compare as equal (0), while a placeholder against a regular item
            // returns 1, so the placeholder moves later.
            return !(result2 instanceof PlaceholderItem) ? 1 : 0;
        }
        if (result2 instanceof PlaceholderItem) {
            return -1;
        }
        ItemRanker sorter = this.sorter;
        List list = Arrays.asList(new EmptyResult[]{result, result2});
        // With no ranker, the sort keys decide in their natural order; otherwise the ranker gets
        // the pair as a two-element list in argument order, and its value, taken as a long and
        // cast to int, becomes the result.
        return sorter == null ? result.getSortKey().compareTo(result2.getSortKey()) : (int) LifecycleScopes.toLongValue(sorter.rank(this.context, list).getValue());
    }
}
