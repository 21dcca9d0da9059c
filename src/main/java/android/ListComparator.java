package android;

import java.util.Comparator;

/**
 * Orders the music lists by id so that two loads of the same items compare equal: kinds 5 and 6
 * sort albums (SortPreferences), kinds 9 and 10 sort artists.
 */
public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 9:
            case 10:
                return Long.compare(((Artist) left).id, ((Artist) right).id);
            default:
                return Long.compare(((SortPreferences) left).id, ((SortPreferences) right).id);
        }
    }
}
