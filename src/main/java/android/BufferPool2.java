/*
 * Pool of reusable slots with two variants, chosen by constructor. The no-argument form (kind 0)
 * uses ByteSlice entries sized 65536. The int form (kind 1) uses AllocationBlock entries of a
 * positive size the caller gives. Both start with a 100-slot array and size 0. trimToTarget
 * computes ceil(allocatedCount / allocationSize) minus availableCount, floors it at zero, nulls
 * every slot from that target up to size, and shrinks size to the target.
 */
package android;

import java.util.Arrays;

public final class BufferPool2 {
    public int allocatedCount;
    public int availableCount;
    /**
     * Selects both the array element type and the ceil helper used in trimToTarget; it must match
     * the array created by the constructor.
     */
    public final int kind;
    public final boolean trimEnabled;
    public final int allocationSize;
    /**
     * Number of leading pool slots in use; slots at or beyond it are null after a trim.
     */
    public int size;
    public Object[] pool;

    public BufferPool2(int i10) {
        this.kind = 1;
        // Rejects zero or negative sizes, which would make the ceil division in trimToTarget
        // meaningless.
        Assertions.checkArgument(i10 > 0);
        this.trimEnabled = true;
        this.allocationSize = i10;
        this.size = 0;
        this.pool = new AllocationBlock[100];
    }

    public final void trimToTarget() {
        int c8;
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    // Example: allocatedCount 200000 with allocationSize 65536 gives ceil 4. With
                    // availableCount 1 the target is 3, so a size of 5 drops slots 3 and 4.
                    c8 = DataConfig.ceilDivide(this.allocatedCount, this.allocationSize) - this.availableCount;
                    int max = Math.max(0, c8);
                    int i10 = this.size;
                    if (max < i10) {
                        // Nulling the dropped slots releases their references for garbage
                        // collection. If the target is not below size, nothing changes.
                        Arrays.fill((ByteSlice[]) this.pool, max, i10, (Object) null);
                        this.size = max;
                    }
                }
                return;
            default:
                synchronized (this) {
                    c8 = BuildInfo.ceilDivide(this.allocatedCount, this.allocationSize) - this.availableCount;
                    int max2 = Math.max(0, c8);
                    int i11 = this.size;
                    if (max2 < i11) {
                        // This array cast relies on the kind-1 constructor having created an
                        // AllocationBlock array.
                        Arrays.fill((AllocationBlock[]) this.pool, max2, i11, (Object) null);
                        this.size = max2;
                    }
                }
                return;
        }
    }

    public BufferPool2() {
        this.kind = 0;
        this.trimEnabled = true;
        this.allocationSize = 65536;
        this.size = 0;
        this.pool = new ByteSlice[100];
    }
}
