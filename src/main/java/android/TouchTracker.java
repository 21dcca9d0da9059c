/*
 * Declares a contract that consumes MotionEvents, reports them as JSON in two forms, and resets.
 */
package android;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchTracker {
   void handleTouch(MotionEvent event);

   JSONObject toJson();

   JSONObject toDetailedJson();

   void reset();
}
