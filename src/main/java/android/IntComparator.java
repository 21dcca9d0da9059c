package android;

import java.util.Comparator;

/**
 * One comparator for several lists; the kind picks the ordering. Kind 29: tracks by trackId, the
 * order TrackPlayerFragment3 gives the shared play queue.
 */
public final class IntComparator implements Comparator {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 29:
                return Integer.compare(((Track) a).trackId, ((Track) b).trackId);
            default:
                return 0;
        }
    }
}
