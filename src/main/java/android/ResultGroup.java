/*
 * Holder with final fields that pairs a list of items with a GroupConfig, a GroupStrategy and a
 * label; the list is stored as passed in.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultGroup {
    public final List items;
    public final GroupStrategy strategy;
    public final String label;

    public final GroupConfig config;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResultGroup(
            GroupConfig queryStrategy,
            List items,
            GroupStrategy suggestions,
            String instruction
    ) {
        // Parameter names differ from field names: queryStrategy goes to config, suggestions to
        // strategy and instruction to label.
        this.config = queryStrategy;
        this.items = items;
        this.strategy = suggestions;
        this.label = instruction;
    }

}
