/*
 * Immutable value for one track in a play queue: its id, its order, whether it is current, and a
 * last position. Equality covers all four.
 */
package android;

public final class QueueItem {
    public final boolean isCurrent;
    public final int lastPosition;
    public final long trackId;
    public final int trackOrder;

    /**
     * Takes its arguments as trackOrder, lastPosition, trackId, isCurrent, which differs from the
     * order toString prints.
     */
    public QueueItem(int trackOrder, int lastPosition, long trackId, boolean isCurrent) {
        this.trackId = trackId;
        this.trackOrder = trackOrder;
        this.isCurrent = isCurrent;
        this.lastPosition = lastPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueItem)) {
            return false;
        }
        QueueItem qi = (QueueItem) obj;
        return this.trackId == qi.trackId && this.trackOrder == qi.trackOrder && this.isCurrent == qi.isCurrent && this.lastPosition == qi.lastPosition;
    }

    /**
     * Mixes in all four fields that equals compares, so equal items hash alike. The last position
     * is added last and is not multiplied.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.lastPosition) + ((Boolean.hashCode(this.isCurrent) + LogFormatter.combine(this.trackOrder, Long.hashCode(this.trackId) * 31, 31)) * 31);
    }

    /**
     * Prints, for example, QueueItem(trackId=7, trackOrder=2, isCurrent=true, lastPosition=0).
     */
    @Override
    public final String toString() {
        long id = this.trackId;
        int order = this.trackOrder;
        boolean current = this.isCurrent;
        int lastPos = this.lastPosition;
        StringBuilder sb = new StringBuilder("QueueItem(trackId=");
        sb.append(id);
        sb.append(", trackOrder=");
        sb.append(order);
        sb.append(", isCurrent=");
        sb.append(current);
        sb.append(", lastPosition=");
        sb.append(lastPos);
        sb.append(")");
        return sb.toString();
    }
}
