/*
 * Holds child Matcher2 objects and caches their combined count plus a copy of them sorted by an
 * IntValueExtractor key. rebuild must run after the children list changes, or getCount and the
 * sorted list will not match it. reset is passed on to every child.
 */
package android;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public abstract class CompositeDataSource extends Matcher2 {
    public final ArrayList sortedChildren;
    public int totalCount;
    public int totalSize;


    public final ArrayList children;

    public CompositeDataSource() {
        this.totalCount = 0;
        this.totalSize = 0;
        ArrayList childList = new ArrayList();
        this.children = childList;
        ArrayList sortedList = new ArrayList();
        this.sortedChildren = sortedList;
    }

    @Override
    public final int getCount() {
        // Returns the sum cached by the last rebuild, not a live total.
        return this.totalSize;
    }

    @Override
    public final void reset() {
        Iterator iterator = this.children.iterator();

        while (iterator.hasNext()) {
            ((Matcher2) iterator.next()).reset();
        }

    }

    public final void rebuild() {
        this.totalCount = this.children.size();
        this.totalSize = 0;

        // Example: two children with counts 3 and 4 leave totalCount at 2 and totalSize at 7.
        for (Object element : this.children) {
            int size = this.totalSize;
            Matcher2 child = (Matcher2) element;
            this.totalSize = size + child.getCount();
        }


        this.sortedChildren.clear();
        this.sortedChildren.addAll(this.children);
        this.sortedChildren.sort(Comparator.comparingInt(new IntValueExtractor()));
    }
}
