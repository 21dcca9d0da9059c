/*
 * Memory-cache state that weighs each entry by SizedResource.getSize, counting a null value as 1.
 * When an owner is set, each evicted non-null value is handed to the owner's recycler.
 */
package android;

public final class ShimmerCacheState extends ShimmerState {
    public RemovalListener owner;

    @Override
    public final int sizeOf(Object obj) {
        SizedResource imageData = (SizedResource) obj;
        return imageData == null ? 1 : imageData.getSize();
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        DigestUpdatable memoryCacheKey = (DigestUpdatable) obj;
        SizedResource imageData = (SizedResource) obj2;
        RemovalListener owner = this.owner;
        if (owner != null && imageData != null) {
            ((DefaultRemovalListener) owner).recycler.recycle(imageData, true);
        }
    }

    public ShimmerCacheState(long capacity, int mode) {
        super(capacity, mode);
    }
}
