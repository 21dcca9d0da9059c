/*
 * Video stream cache that stores nothing. cacheStream still registers itself with its owner under
 * the MD5 hash of the stream string, logs, and reports a "noop" event.
 */
package android;

public final class NoopVideoStreamCache extends VideoStreamCache {
    @Override
    public final void release() {
    }

    @Override
    public final boolean cacheStream(String str) {
        String hash = HashHelper.hash(str, "MD5");
        DescriptorRef descriptorRef = (DescriptorRef) ownerRef.get();
        // Registration is skipped when the owner reference is empty or hashing gave null.
        if (descriptorRef != null && hash != null) {
            descriptorRef.registerCache(hash, this);
        }
        Logger3.info("VideoStreamNoopCache is doing nothing.");
        reportEvent(str, hash, "noop", "Noop cache is a noop.");
        // Returns false so callers learn that nothing was cached.
        return false;
    }

    public NoopVideoStreamCache(DescriptorRef descriptorRef) {
        super(descriptorRef);
    }
}
