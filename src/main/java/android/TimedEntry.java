/*
 * Entry ordered first by flag 4, then by timestamp, then by sequence.
 */
package android;

public final class TimedEntry extends FlaggedEntry implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object other) {
        TimedEntry entry = (TimedEntry) other;
        byte result = -1;
        // Entries without flag 4 sort before those with it, whatever their timestamps.
        if (this.hasFlag(4) != entry.hasFlag(4)) {
            if (this.hasFlag(4)) {
                return 1;
            }

            result = -1;
        } else if (this.timestamp != entry.timestamp) {
            if (this.timestamp - entry.timestamp > 0L) {
                return 1;
            }
        } else if (this.sequence - entry.sequence == 0L) {
            return 0;
        } else if (this.sequence - entry.sequence > 0L) {
            return 1;
        }

        return result;
    }

    public TimedEntry(int flags) {
        super(flags);
    }
}
