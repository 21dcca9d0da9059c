/*
 * Two-argument function reference that builds semaphore segments: from an id and a previous
 * segment it returns a new SemaphoreSegment. The shared SEGMENT_FACTORY names createSegment in
 * SemaphoreConstants as its target.
 */
package android;

public final class SegmentFactory extends FunctionReference implements CoroutineFunction {
    public static final SegmentFactory SEGMENT_FACTORY = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        // The first argument may be any Number; longValue converts it, so an Integer 5 becomes 5L.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) obj2;
        return new SemaphoreSegment(longValue, segment, 0);
    }
}
