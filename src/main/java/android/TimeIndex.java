package android;

import java.util.List;

/**
 * An index of time values.
 */
public interface TimeIndex {
  
  int getIndexForTime(long timeUs);

  long getTimeUs(int index);

  List getCues(long timeUs);


  int getEventCount();
}
