/*
 * Builds two directory filter groups when the class loads. In each group, a rule matching
 * directories is paired with a name rule, one for "CVS" and one for ".svn".
 */
package android;

import java.util.ArrayList;

public abstract class IgnoreFilters {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        DirectoryFilter directoryFilter = DirectoryFilter.INSTANCE;
        FileFilterRule[] cvsRules = {directoryFilter, new NameFilter("CVS")};
        FilterGroup cvsGroup = new FilterGroup(0, buildFilterList(cvsRules));
        // The group is wrapped once more in a FilterGroup built from it.
        new FilterGroup(cvsGroup);
        FileFilterRule[] svnRules = {directoryFilter, new NameFilter(".svn")};
        FilterGroup svnGroup = new FilterGroup(0, buildFilterList(svnRules));
        new FilterGroup(svnGroup);
    }

    /**
     * Copies the rules into a new list in their given order; an empty array gives an empty list.
     * The first null rule stops the copy and throws IllegalArgumentException with a message built
     * from its index: for {rule, null} the index is 1.
     */
    public static ArrayList buildFilterList(FileFilterRule... fileNameFilterArr) {
        ArrayList arrayList = new ArrayList(fileNameFilterArr.length);
        for (int i = 0; i < fileNameFilterArr.length; i++) {
            FileFilterRule fileNameFilter = fileNameFilterArr[i];
            if (fileNameFilter != null) {
                arrayList.add(fileNameFilter);
            } else {
                throw new IllegalArgumentException(LogFormatter.formatIndexed(i, "The filter[", "] is null"));
            }
        }
        return arrayList;
    }
}
