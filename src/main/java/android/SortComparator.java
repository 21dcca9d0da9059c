/*
 * One Comparator class that holds many orderings, chosen by the kind code given at construction.
 * Each kind casts both arguments to its own element type. Kinds 0 to 20 are listed cases, and any
 * other value uses the track-candidate ordering in the default branch. Kind 18 builds comparators
 * of kind 20 and of that default ordering, to choose and compare the best element of each list.
 */
package android;

import android.os.Message;
import android.view.View;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                RankedEntry first = (RankedEntry) left;
                RankedEntry second = (RankedEntry) right;
                // Ascending by rank.
                return first.rank - second.rank;
            }
            case 1: {
                WeightedEntry first = (WeightedEntry) left;
                WeightedEntry second = (WeightedEntry) right;
                // The weights are compared by value, so weights less than 1 apart still order,
                // e.g. 2.5 against 2.0 gives 1.
                return Double.compare(first.weight, second.weight);
            }
            case 2:
                // Messages order by delivery time, earliest first.
                return AppProvider.compareLongs(((Message) left).getWhen(), ((Message) right).getWhen());
            case 3:
                // Views order by top edge, the one higher on screen first.
                return ((View) left).getTop() - ((View) right).getTop();
            case 4: {
                OrderedItem first = (OrderedItem) left;
                OrderedItem second = (OrderedItem) right;
                return first.order - second.order;
            }
            case 5: {
                Placement first = (Placement) left;
                Placement second = (Placement) right;
                return first.priority - second.priority;
            }
            case 6: {
                Placement placement = (Placement) left;
                Placement placement2 = (Placement) right;
                return Float.compare(placement.zoom, placement2.zoom);
            }
            case 7:
                return Integer.compare(((Slot) left).owner.index, ((Slot) right).owner.index);
            case 8: {
                TimedEntry first = (TimedEntry) left;
                TimedEntry second = (TimedEntry) right;
                return Long.compare(first.timestamp, second.timestamp);
            }
            case 9: {
                byte[] first = (byte[]) left;
                byte[] second = (byte[]) right;
                // Shorter arrays first.
                return first.length - second.length;
            }
            case 10: {
                QueuedEntry first = (QueuedEntry) left;
                QueuedEntry second = (QueuedEntry) right;
                int difference = first.priority - second.priority;
                // Priority ascending, with sequence as tie-break: both priority 2 with sequences 7
                // and 9 gives a negative result.
                return difference == 0 ? Long.compare(first.sequence, second.sequence) : difference;
            }
            case 11: {
                // Top first, then left, then larger area first.
                BoundingBox first = (BoundingBox) left;
                BoundingBox second = (BoundingBox) right;
                float top = first.top;
                float otherTop = second.top;
                // Starting at -1 lets each earlier-sorting branch return as is. Equal top and left
                // with areas 20 and 12 gives -1, and equal areas give 0.
                int result = -1;
                if (!(top < otherTop)) {
                    if (!(top > otherTop)) {
                        float leftEdge = first.left;
                        float otherLeftEdge = second.left;
                        if (leftEdge < otherLeftEdge) {
                            return result;
                        }
                        if (!(leftEdge > otherLeftEdge)) {
                            float height = first.bottom - top;
                            float width = first.right - leftEdge;
                            float otherHeight = second.bottom - otherTop;
                            float otherWidth = second.right - otherLeftEdge;
                            float area = height * width;
                            float otherArea = otherHeight * otherWidth;
                            if (area > otherArea) {
                                return result;
                            }
                            if (!(area < otherArea)) {
                                return 0;
                            }
                        }
                    }
                    result = 1;
                }
                return result;
            }
            case 12:
                return Long.compare(((Long) left).longValue(), ((Long) right).longValue());
            case 13: {
                String first = (String) left;
                String second = (String) right;
                List names = PreferredOrder.names;
                // Order of appearance in PreferredOrder.names. A name not in the list has index -1
                // and sorts first: absent against a name at index 2 gives -3.
                return names.indexOf(first) - names.indexOf(second);
            }
            case 14:
                // Operands are swapped, so higher scores sort first.
                return ((ScoredEntry) right).score - ((ScoredEntry) left).score;
            case 15: {
                // -1 sorts before every other value.
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                int firstValue = first;
                int result = -1;
                if (firstValue == -1) {
                    if (second.intValue() == -1) {
                        result = 0;
                    }
                } else {
                    // Two values that are both not -1 order ascending, and 5 against -1 gives 1.
                    result = second.intValue() == -1 ? 1 : first.intValue() - second.intValue();
                }
                return result;
            }
            case 16: {
                // Lists order by the trackIndex of their first element, so an empty list throws.
                IndexedTrack first = (IndexedTrack) ((List) left).get(0);
                IndexedTrack second = (IndexedTrack) ((List) right).get(0);
                return Integer.compare(first.trackIndex, second.trackIndex);
            }
            case 17: {
                List list = (List) left;
                List list2 = (List) right;
                // Each list is represented by its natural maximum, so an empty list throws
                // NoSuchElementException.
                return ((RankedTrack) Collections.max(list)).compareQuality((RankedTrack) Collections.max(list2));
            }
            case 18: {
                List list3 = (List) left;
                List list4 = (List) right;
                // The best candidate by kind 20 decides first. On a tie the list with more
                // candidates ranks higher, and after that the best candidate by the default
                // ordering decides.
                return ComparisonResultWithPrecedence.fromSign(new SortComparator(20).compare((TrackCandidate) Collections.max(list3, new SortComparator(20)), (TrackCandidate) Collections.max(list4, new SortComparator(20)))).compareInts(list3.size(), list4.size()).compareWith((TrackCandidate) Collections.max(list3, new SortComparator(21)), (TrackCandidate) Collections.max(list4, new SortComparator(21)), new SortComparator(21)).getSign();
            }
            case 19: {
                List list5 = (List) left;
                List list6 = (List) right;
                // Lists compare by the quality of their first elements.
                return ((PreferredTrack) list5.get(0)).compareQuality((PreferredTrack) list6.get(0));
            }
            case 20: {
                TrackCandidate candidate = (TrackCandidate) left;
                TrackCandidate other = (TrackCandidate) right;
                // The first differing criterion decides, in the order written, so a candidate
                // within max limits beats one outside them whatever its later fields are.
                ComparisonResult2 result = ComparisonResult2.equalResult.compareBooleans(candidate.withinMaxLimits, other.withinMaxLimits).compareInts(candidate.preferenceScore, other.preferenceScore).compareBooleans(candidate.matchesPreferences, other.matchesPreferences).compareBooleans(candidate.withinRendererLimits, other.withinRendererLimits).compareBooleans(candidate.withinMinLimits, other.withinMinLimits).compareBooleans(candidate.isSupported, other.isSupported).compareWith(candidate.preferredIndex, other.preferredIndex, IntegerOrdering.INSTANCE).compareBooleans(candidate.matchesPrimaryType, other.matchesPrimaryType).compareBooleans(candidate.matchesSecondaryType, other.matchesSecondaryType);
                // typeRank is compared only when the left candidate matches both types.
                return (candidate.matchesPrimaryType && candidate.matchesSecondaryType ? result.compareInts(candidate.typeRank, other.typeRank) : result).getSign();
            }
            default: {
                TrackCandidate candidate = (TrackCandidate) left;
                TrackCandidate other = (TrackCandidate) right;
                ValueOrdering ordering;
                // The direction depends only on the left candidate: ascending when it is within
                // both min and max limits, otherwise reversed.
                if (candidate.withinMinLimits && candidate.withinMaxLimits) {
                    ordering = TrackOrdering.ascending;
                } else {
                    AscendingOrdering ascending = TrackOrdering.ascending;
                    ordering = new InvertedOrdering(ascending);
                }
                ComparisonResultWithPrecedence start = ComparisonResult2.equalResult;
                // Quality decides first, and size only breaks ties.
                return start.compareWith(candidate.qualityValue, other.qualityValue, ordering).compareWith(candidate.sizeValue, other.sizeValue, ordering).getSign();
            }
        }
    }
}
