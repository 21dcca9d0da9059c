/*
 * Answers time and index queries for one event at time 0 whose entries are fixed at construction.
 * Type 0 enforces this with an index check and returns the entries only from time 0 on. Any other
 * type returns the entries for every time and never reports a next index.
 */
package android;

import java.util.Collections;
import java.util.List;

public final class FixedSeekMap implements SeekMapLike {
    public final List entries;
    public final int type;

    public FixedSeekMap(int i, List list) {
        this.type = i;
        this.entries = list;
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final long getTime(int i) {
        switch (this.type) {
            case 0:
                // The index must be 0, since getCount allows only one.
                Preconditions.checkArgument(i == 0);
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final int getNextIndex(long time) {
        switch (this.type) {
            case 0:
                // Only a negative time still has index 0 ahead; from time 0 on, -1 means no index
                // is left.
                return time < 0 ? 0 : -1;
            default:
                return -1;
        }
    }

    @Override
    public final List getEntries(long time) {
        switch (this.type) {
            case 0:
                return time >= 0 ? this.entries : Collections.emptyList();
            default:
                return this.entries;
        }
    }
}
