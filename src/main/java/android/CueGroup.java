/*
 * Pairs an id with a list of items, storing the list reference as given so later changes to that
 * list show through.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CueGroup {
    public static final int NO_FLAGS;
    public final String id;
    public final List items;

    static {
        NO_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public CueGroup(String id, List items) {
        this.id = id;
        this.items = items;
    }
}
