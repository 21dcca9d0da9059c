/*
 * A pooled holder with a count and head and tail Holder links; obtain() reuses an instance from a
 * shared Pool of size 20 or creates one when none is available.
 */
package android;

public final class ObjectPoolEntry {

    public static final Pool POOL = new Pool(20);
    public int count;
    public Holder head;
    public Holder tail;

    public static ObjectPoolEntry obtain() {
        ObjectPoolEntry pool = (ObjectPoolEntry) POOL.acquire();
        if (pool == null) {
            pool = new ObjectPoolEntry();
        }
        return pool;
    }
}
