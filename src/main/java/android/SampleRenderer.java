/*
 * Interface for reading samples from an InputSource into a PositionRef, with position updates, a
 * callback setter and release. By default getSelf returns this object and getCues returns an empty
 * list.
 */
package android;

import java.io.IOException;
import java.util.List;

public interface SampleRenderer {
    default SampleRenderer getSelf() {
        return this;
    }

    default List getCues() {
        ListIter listIter = ImmutableList2.EMPTY_ITERATOR;
        return TrackList.EMPTY;
    }

    void updatePosition(long j, long j2);

    void setCallback(Track2 track2);

    int readSample(InputSource inputSource, PositionRef positionRef) throws IOException;

    boolean isSourceReady(InputSource inputSource);

    void release();
}
