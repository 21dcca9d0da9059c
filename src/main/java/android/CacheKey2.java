package android;

/** A pooled key of a grouped map: given back to its pool once a like key is found. */
public interface CacheKey2 {
    void recycle();
}
