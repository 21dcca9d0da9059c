/*
 * Singleton that packs the raw screen X and Y of one pointer in a MotionEvent into a single long
 * through Offsets.pack; the event must not be null.
 */
package android;

import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MotionEventPacker {
    public static final MotionEventPacker INSTANCE;

    public final long getPointerOffset(MotionEvent motionEvent, int pointerIndex) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return Offsets.pack(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
    }

    static {
        MotionEventPacker eventPacker = new MotionEventPacker();
        INSTANCE = eventPacker;
    }
}
