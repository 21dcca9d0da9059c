/*
 * Ordered set of raw protobuf fields kept as parallel tag and value arrays, each tag holding the
 * field number above its low three wire-type bits. storeField appends entries to a mutable
 * instance and grows the arrays through ensureCapacity. getSerializedSize and writeTo walk the
 * same entries with the same wire-type switch, recursing into nested MessageSet values for groups.
 * The computed size is cached in memoizedSize.
 */
package android;

import com.google.android.gms.internal.measurement.zzjs;
import com.google.android.gms.internal.measurement.zzjv;

import java.util.Arrays;

public final class MessageSet {
    /**
     * Shared empty instance; it is not mutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final MessageSet DEFAULT_INSTANCE = new MessageSet(0, new int[0], new Object[0], false);
    /**
     * Entries in use; the arrays can be longer, and only the first count slots are read.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public MessageSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof MessageSet)) {
            return false;
        }
        MessageSet messageSet = (MessageSet) object;
        // Equality needs the same entries in the same order: differing counts fail fast, then tags
        // and values are compared slot by slot, so equal fields stored in another order are
        // unequal.
        if (this.count != messageSet.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = messageSet.tags;
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (tags[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = messageSet.values;
        i = this.count;
        for (int i3 = 0; i3 < i; i3++) {
            if (!values[i3].equals(otherValues[i3])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes count, tags and values with the 31 multiplier; with count 0 the result is
        // (527*31+17)*31+17 = 506991.
        int hashCode = 17;
        int i = (this.count + 527) * 31;
        int[] tags = this.tags;
        int i2 = this.count;
        int i3 = 17;
        for (int i4 = 0; i4 < i2; i4++) {
            i3 = (i3 * 31) + tags[i4];
        }
        i = (i + i3) * 31;
        Object[] values = this.values;
        int i5 = this.count;
        for (int i6 = 0; i6 < i5; i6++) {
            hashCode = (hashCode * 31) + values[i6].hashCode();
        }
        return i + hashCode;
    }

    public static MessageSet newMutableInstance() {
        return new MessageSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        // Returns the cached size when set; otherwise it sums each entry's encoded size and stores
        // the total.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int i3 = this.tags[i2];
            // Splits the tag: tag 10 gives field 1 and wire type 2, a length-delimited bytes
            // value.
            int i4 = i3 >>> 3;
            switch (i3 & 7) {
                case 0:
                    i += CodedSizes.computeUInt64Size(i4, (Long) this.values[i2]);
                    break;
                case 1:
                    ((Long) this.values[i2]).longValue();
                    i += CodedSizes.computeFixed64Size(i4);
                    break;
                case 2:
                    i += CodedSizes.computeBytesSize(i4, (ByteStringLite) this.values[i2]);
                    break;
                case 3:
                    i3 = CodedSizes.computeTagSize(i4);
                    // A group counts its tag twice, for the start and end markers, plus the nested
                    // set's own size.
                    i = ((MessageSet) this.values[i2]).getSerializedSize() + ((i3 << 1) + i);
                    break;
                case 5:
                    ((Integer) this.values[i2]).intValue();
                    i += CodedSizes.computeFixed32Size(i4);
                    break;
                default:
                    // Any other wire type (4, 6 or 7) aborts sizing with an IllegalStateException.
                    int unused = zzjs.b;
                    throw new IllegalStateException(new zzjv("Protocol message tag had invalid wire type."));
            }
        }
        this.memoizedSize = i;
        return i;
    }

    public final void ensureCapacity(int i) {
        int[] tags = this.tags;
        // Grows only when the request exceeds the current length, to the larger of the request and
        // count*1.5, at least 8: with count 8 in 8 slots, a request for 9 gives 12.
        if (i > tags.length) {
            int i2 = this.count;
            int i3 = i2 / 2 + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final void storeField(int i, Object obj) {
        if (this.mutable) {
            // Appends at slot count, keeping insertion order, which equals and writeTo both
            // follow.
            ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            int index = this.count;
            tags[index] = i;
            this.values[index] = obj;
            this.count = index + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(ProtoFieldWriter writer) {
        if (this.count == 0) {
            return;
        }
        // Emits entries in stored order using the same tag split as getSerializedSize; groups are
        // bracketed by start and end markers around the nested set's fields.
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    writer.writeUInt64(fieldNumber, (Long) value);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteStringLite) value);
                    break;
                case 3:
                    writer.writeStartGroup(fieldNumber);
                    ((MessageSet) value).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    // Any other wire type stops writing with the RuntimeException from zzjs.a(),
                    // after earlier entries have already been written.
                    throw new RuntimeException(zzjs.a());
            }
        }
    }
}
