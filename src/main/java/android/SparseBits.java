package android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable set of ints kept as a 128-bit window plus a sorted overflow array. Values from offset
 * to offset+63 live in lowBits, values from offset+64 to offset+127 live in highBits, and values
 * below offset live in extraIndices, in ascending order for binary search. add and remove return a
 * new instance, or this when nothing changes. Adding a value beyond the window raises the offset
 * and moves the old window's values into extraIndices. union and removeAll work word by word when
 * both sides share offset and extra array, and otherwise element by element.
 */
public final class SparseBits implements Iterable, EmptyMarker5 {
    /**
     * Bit i stands for the value offset + 64 + i.
     */
    public final long highBits;
    /**
     * Bit i stands for the value offset + i.
     */
    public final long lowBits;
    /**
     * Lowest value covered by the two words; only add changes it, and only upward.
     */
    public final int offset;
    /**
     * Ascending values below offset, with no duplicates, or null when there are none; remove turns
     * an array that becomes empty back into null.
     */
    public final int[] extraIndices;
    /**
     * Shared empty set; union and removeAll compare against it by identity, so another empty
     * instance takes the slower general path.
     */
    public static final SparseBits EMPTY = new SparseBits(0, 0, 0, null);

    public SparseBits(long highBits, long lowBits, int offset, int[] extraIndices) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.offset = offset;
        this.extraIndices = extraIndices;
    }

    @Override
    public final Iterator iterator() {
        // CoroutineStarter links the IteratorCoroutine over this set to the generator, and the
        // generator then serves as the returned iterator.
        IteratorCoroutine coroutine = new IteratorCoroutine(this, null);
        GeneratorIterator generator = new GeneratorIterator();
        generator.nextStep = CoroutineStarter.create(generator, coroutine, generator);
        return generator;
    }

    @Override
    public final String toString() {
        try {
            // Begins with Object's identity string, followed by the values in iteration order, for
            // example SparseBits@1b6d3586 [3, 70, 200].
            StringBuilder stringBuilder = new StringBuilder(super.toString());
            stringBuilder.append(" [");
            ArrayList arrayList = new ArrayList(ListUtil.sizeOrDefault(this));
            for (Number number : (Iterable<Number>) this) {
                arrayList.add(String.valueOf(number.intValue()));
            }
            StringBuilder joined = new StringBuilder();
            ((Appendable) joined).append((CharSequence) "");
            int size = arrayList.size();
            int count = 0;
            // Joins with ", " between entries and adds no prefix or suffix; every element is
            // already a String, so the CharSequence branch is the one taken.
            for (int index = 0; index < size; index++) {
                Object element = arrayList.get(index);
                if (++count > 1) {
                    ((Appendable) joined).append((CharSequence) ", ");
                }
                if (element == null || element instanceof CharSequence) {
                    ((Appendable) joined).append((CharSequence) element);
                } else if (element instanceof Character) {
                    ((Appendable) joined).append(((Character) element).charValue());
                } else {
                    ((Appendable) joined).append((CharSequence) String.valueOf(element));
                }
            }
            ((Appendable) joined).append((CharSequence) "");
            String joinedText = joined.toString();
            Intrinsics.checkNotNullExpressionValue(joinedText, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
            stringBuilder.append(joinedText);
            stringBuilder.append(']');
            return stringBuilder.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the IOException declared by Appendable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as itself;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Checks the low word, the high word, the area above the window and the area below it, in that
     * order; each branch returns a copy with the bit set, or falls through to return this when the
     * bit is already present.
     */
    public final SparseBits add(int bit) {
        SparseBits sparseBits = this;
        int relative = bit - sparseBits.offset;
        long one;
        // For example, offset 0 and bit 5 give relative 5 and mask 1 << 5 in lowBits.
        if (relative >= 0 && relative < 64) {
            one = 1;
            long mask = one << relative;
            if ((sparseBits.lowBits & mask) == 0) {
                return new SparseBits(sparseBits.highBits, sparseBits.lowBits | mask, sparseBits.offset, sparseBits.extraIndices);
            }
        } else {
            one = 1;
            // For example, offset 0 and bit 70 give relative 70 and mask 1 << 6 in highBits.
            if (relative >= 64 && relative < 128) {
                long mask = one << (relative - 64);
                if ((sparseBits.highBits & mask) == 0) {
                    return new SparseBits(sparseBits.highBits | mask, sparseBits.lowBits, sparseBits.offset, sparseBits.extraIndices);
                }
            } else if (relative >= 128) {
                if (!sparseBits.contains(bit)) {
                    int[] newExtra;
                    // Rounds bit + 1 down to a multiple of 64; for example, bit 200 gives 201 / 64
                    // = 3, so 192.
                    int targetOffset = ((bit + 1) / 64) * 64;
                    List list = null;
                    long newLow = sparseBits.lowBits;
                    long newHigh = sparseBits.highBits;
                    // The target is always more than 64 above the old offset, so the loop stops at
                    // its break within two passes with both words empty, and every value the
                    // window held ends up in the list. For example, offset 0, low and high both
                    // set, and bit 200 give list values from 0 to 127 and a new offset of 192.
                    int newOffset = sparseBits.offset;
                    // Shift the words down, moving bits that fall below the new offset into the list
                    while (newOffset < targetOffset) {
                        if (newLow != 0) {
                            if (list == null) {
                                int[] extra = sparseBits.extraIndices;
                                ArrayList arrayList = new ArrayList();
                                // The old extras are copied first; they all lie below the old
                                // offset, so appending the window's values keeps the list
                                // ascending.
                                if (extra != null) {
                                    for (int value : extra) {
                                        arrayList.add(Integer.valueOf(value));
                                    }
                                }
                                list = arrayList;
                            }
                            List list2 = list;
                            for (int index = 0; index < 64; index++) {
                                if ((one << index & newLow) != 0) {
                                    list2.add(Integer.valueOf(index + newOffset));
                                }
                            }
                        }
                        if (newHigh == 0) {
                            newOffset = targetOffset;
                            newLow = 0;
                            break;
                        }
                        newOffset += 64;
                        newLow = newHigh;
                        newHigh = 0;
                    }
                    long lowResult = newLow;
                    if (list != null) {
                        newExtra = CollectionUtils.toIntArray(list);
                    } else {
                        newExtra = sparseBits.extraIndices;
                    }
                    // The new window is empty, and the recursive add places bit at bit -
                    // newOffset, which is 8 for bit 200. When bit + 1 is a multiple of 64, as with
                    // 191 and offset 192, the value falls just below the window and goes into
                    // extraIndices.
                    return new SparseBits(newHigh, lowResult, newOffset, newExtra).add(bit);
                }
                return this;
            } else {
                // A value below offset goes into the sorted extra array; the first such value
                // creates a one-element array.
                int[] extra = sparseBits.extraIndices;
                if (extra == null) {
                    return new SparseBits(sparseBits.highBits, sparseBits.lowBits, sparseBits.offset, new int[]{bit});
                }
                // A negative result encodes the insertion point as -(insertAt) - 1; for example,
                // extras [2, 9] and bit 5 give -2, so insertAt is 1 and the grown array is [2, 5,
                // 9].
                int position = KotlinUtils.binarySearch(extra, bit);
                if (position < 0) {
                    int insertAt = -(position + 1);
                    int[] grown = new int[extra.length + 1];
                    ArrayUtils.copyRange(0, 0, insertAt, extra, grown);
                    ArrayUtils.copyRange(insertAt + 1, insertAt, extra.length, extra, grown);
                    grown[insertAt] = bit;
                    return new SparseBits(sparseBits.highBits, sparseBits.lowBits, sparseBits.offset, grown);
                }
            }
        }
        // Reached when the bit is already set in a word or already present in extraIndices.
        return this;
    }

    /**
     * Mirrors add, but never moves the window; it returns this when the bit is absent.
     */
    public final SparseBits remove(int bit) {
        SparseBits sparseBits = this;
        int relative = bit - sparseBits.offset;
        long one;
        if (relative >= 0 && relative < 64) {
            one = 1;
            long mask = one << relative;
            if ((sparseBits.lowBits & mask) != 0) {
                return new SparseBits(sparseBits.highBits, sparseBits.lowBits & (~mask), sparseBits.offset, sparseBits.extraIndices);
            }
        } else if (relative < 64 || relative >= 128) {
            int[] extra = sparseBits.extraIndices;
            if (extra != null && relative < 0) {
                int position = KotlinUtils.binarySearch(extra, bit);
                if (position >= 0) {
                    int length = extra.length - 1;
                    // Removing the last extra value sets the array back to null.
                    if (length == 0) {
                        extra = null;
                    } else {
                        // For example, removing 5 from extras [2, 5, 9] gives position 1: [2] is
                        // copied before the gap and [9] after it, giving [2, 9].
                        int[] shrunk = new int[length];
                        if (position > 0) {
                            ArrayUtils.copyRange(0, 0, position, extra, shrunk);
                        }
                        if (position < length) {
                            ArrayUtils.copyRange(position, position + 1, extra.length, extra, shrunk);
                        }
                        extra = shrunk;
                    }
                    return new SparseBits(sparseBits.highBits, sparseBits.lowBits, sparseBits.offset, extra);
                }
            }
        } else {
            one = 1;
            long mask = one << (relative - 64);
            if ((sparseBits.highBits & mask) != 0) {
                return new SparseBits(sparseBits.highBits & (~mask), sparseBits.lowBits, sparseBits.offset, sparseBits.extraIndices);
            }
        }
        return this;
    }

    /**
     * Shifts the relevant word right without sign extension and tests bit 0; values at relative
     * 128 or above are never stored, so they report false.
     */
    public final boolean contains(int bit) {
        int relative = bit - this.offset;
        if (relative >= 0 && relative < 64) {
            return ((this.lowBits >>> relative) & 1) != 0;
        } else {
            if (relative >= 64 && relative < 128) {
                return ((this.highBits >>> (relative - 64)) & 1) != 0;
            } else {
                if (relative < 0) {
                    int[] extra = this.extraIndices;
                    if (extra != null) {
                        // For example, with offset 64 the value 10 lies below the window, so only
                        // the binary search of the extras can find it.
                        return KotlinUtils.binarySearch(extra, bit) >= 0;
                    }
                }
                return false;
            }
        }
    }

    public final SparseBits union(SparseBits bits) {
        Intrinsics.checkNotNullParameter(bits, "bits");
        // Identity checks against EMPTY return one of the operands without allocating.
        if (bits == EMPTY) {
            return this;
        }
        SparseBits empty = EMPTY;
        if (this == empty) {
            return bits;
        }
        // When both sets share offset and the very same extra array, or both have null extras,
        // they differ only in their words, so OR-ing the words gives the union.
        if (bits.offset == this.offset && bits.extraIndices == this.extraIndices) {
            return new SparseBits(this.highBits | bits.highBits, this.lowBits | bits.lowBits, this.offset, this.extraIndices);
        }
        SparseBits result;
        // Otherwise one set's elements are added to the other one at a time: this set's elements
        // go into bits when this has no extras, and bits' elements go into this otherwise.
        if (this.extraIndices == null) {
            result = bits;
            for (Object value : this) {
                result = result.add(((Number) value).intValue());
            }
        } else {
            result = this;
            for (Object value : bits) {
                result = result.add(((Number) value).intValue());
            }
        }
        return result;
    }

    public final SparseBits removeAll(SparseBits bits) {
        Intrinsics.checkNotNullParameter(bits, "bits");
        if (bits == EMPTY) {
            return this;
        }
        SparseBits empty = EMPTY;
        if (this == empty) {
            return empty;
        }
        // When both share offset and extra array, this clears the bits set in bits from each word
        // and carries this set's extra array over unchanged.
        if (bits.offset == this.offset && bits.extraIndices == this.extraIndices) {
            return new SparseBits(this.highBits & (~bits.highBits), this.lowBits & (~bits.lowBits), this.offset, this.extraIndices);
        }
        SparseBits result = this;
        // Each remove returns the same instance when the value is absent, so values found only in
        // bits cost no allocation.
        for (Object value : bits) {
            result = result.remove(((Number) value).intValue());
        }
        return result;
    }
}
