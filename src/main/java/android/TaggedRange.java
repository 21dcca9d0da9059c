/*
 * Value object pairing an item and a string tag with a start-to-end range; equality and hashing
 * cover all four fields.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
    public final Object value;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object value, String tag, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal bounds are allowed, so start 3 with end 3 passes while start 4 with end 2 throws.
        // The fields are set first, but the exception stops the object from being returned.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported".toString());
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaggedRange)) {
            return false;
        }
        TaggedRange taggedRange = (TaggedRange)object;
        Object otherValue = taggedRange.value;
        // Intrinsics.areEqual lets two null values compare equal.
        if (!Intrinsics.areEqual(this.value, otherValue)) {
            return false;
        }
        if (this.start != taggedRange.start) {
            return false;
        }
        if (this.end != taggedRange.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, taggedRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        int hash = (object == null ? 0 : object.hashCode()) * 31;
        int withStart = LogFormatter.combineHash(this.start, hash, 31);
        int withEnd = LogFormatter.combineHash(this.end, withStart, 31);
        // tag is dereferenced directly, so hashCode needs a non-null tag even though equals
        // accepts a null one.
        return this.tag.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        return LogFormatter.appendAndFinish(new StringBuilder("Range(item=").append(this.value).append(", start=").append(this.start)
                .append(", end=").append(this.end).append(", tag="), this.tag, ')');
    }
}
