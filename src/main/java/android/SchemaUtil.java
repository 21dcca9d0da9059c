/*
 * Static helpers for protocol-buffer wire encoding. Each write*List method writes a list field
 * through the writer's CodedOutput, either packed (one length-delimited tag, a byte-count varint,
 * then the bare values) or unpacked (a tag before every value). The compute*Size methods count
 * bytes with the same encodings, so length prefixes match what is written. A static initializer
 * looks up full-protobuf classes by reflection when they are present, and mergeUnknownFields
 * appends one message's unknown fields to another's. Null or empty lists write nothing.
 */
package android;

import java.util.Arrays;
import java.util.List;

public abstract class SchemaUtil {

    /**
     * Holds the full-runtime GeneratedMessage class, or null when that class cannot be loaded.
     */
    public static final Class generatedMessageClass;
    public static final UnknownFieldSchema defaultUnknownFieldSchema;
    public static final UnknownFieldSchema unknownFieldSetSchema;

    static {
        Class cls = null;
        try {
            cls = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable ignored) {
        }
        generatedMessageClass = cls;
        defaultUnknownFieldSchema = new UnknownFieldSchema();
        UnknownFieldSchema schema = null;
        Class<?> schemaClass = null;
        try {
            schemaClass = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable ignored) {
        }
        // The schema stays null if UnknownFieldSetSchema is missing or its public no-arg
        // constructor fails; these try blocks swallow every Throwable, so such failures do not
        // escape the static initializer.
        if (schemaClass != null) {
            try {
                schema = (UnknownFieldSchema) schemaClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable ignored) {
            }
        }
        unknownFieldSetSchema = schema;
    }

    /**
     * The packed form uses wire type 2; three values produce the tag, a length varint of 12, then
     * 12 value bytes.
     */
    public static void writeFixed32List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                // This loop unboxes each element only so that a null or non-Integer element throws
                // before the length prefix is written; each element adds exactly 4 bytes.
                for (int i = 0; i < list.size(); i++) {
                    ((Integer) list.get(i)).intValue();
                    dataSize += 4;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed32NoTag(((Integer) list.get(i)).intValue());
                }
                return;
            }
            // The unpacked form passes the field number to writeFixed32 together with every value.
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed32(fieldNumber, ((Integer) list.get(i)).intValue());
            }
        }
    }

    /**
     * Same layout as writeFixed32List but with 8 bytes per value, so a packed list of n longs has
     * a length prefix of 8n.
     */
    public static void writeFixed64List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    ((Long) list.get(i)).longValue();
                    dataSize += 8;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed64NoTag(((Long) list.get(i)).longValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed64(fieldNumber, ((Long) list.get(i)).longValue());
            }
        }
    }

    /**
     * Each value is ZigZag-encoded as (v >> 31) ^ (2v), so values near zero stay short whatever
     * their sign: 0→0, -1→1, 1→2, -2→3. The sizing loop applies the same mapping, which keeps the
     * length prefix equal to the bytes written.
     */
    public static void writeSInt32List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    int intValue = ((Integer) list.get(i)).intValue();
                    dataSize += CodedOutput.computeVarint32Size((intValue >> 31) ^ (intValue + intValue));
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    int value = ((Integer) list.get(i)).intValue();
                    output.writeVarint32((value >> 31) ^ (value + value));
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                int value = ((Integer) list.get(i)).intValue();
                // Writes the tag by hand as fieldNumber << 3, which is wire type 0 (varint); field
                // 5 gives tag 40.
                output.writeVarint32(fieldNumber << 3);
                output.writeVarint32((value >> 31) ^ (value + value));
            }
        }
    }

    /**
     * 64-bit ZigZag uses (v >> 63) ^ (2v), where 2v may overflow: Long.MIN_VALUE maps to all
     * one-bits and Long.MAX_VALUE maps to all one-bits minus one.
     */
    public static void writeSInt64List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    long longValue = ((Long) list.get(i)).longValue();
                    dataSize += CodedOutput.computeVarint64Size((longValue >> 63) ^ (longValue + longValue));
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    long value = ((Long) list.get(i)).longValue();
                    output.writeVarint64((value >> 63) ^ (value + value));
                }
                return;
            }
            // Unpacked elements reach writeUInt64 already ZigZag-encoded, so the mapping is
            // applied exactly once.
            for (int i = 0; i < list.size(); i++) {
                long value = ((Long) list.get(i)).longValue();
                output.writeUInt64(fieldNumber, (value >> 63) ^ (value + value));
            }
        }
    }

    /**
     * Int32 values are widened to long and written with writeVarint64, so negatives go out
     * sign-extended to 64 bits; the packed length prefix comes from computeInt32SizeNoTag and must
     * count those same bytes.
     */
    public static void writeInt32List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(((Integer) list.get(i)).intValue());
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeVarint64(((Integer) list.get(i)).intValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // The tag is fieldNumber << 3 (wire type 0), written directly before each value.
                output.writeVarint32(fieldNumber << 3);
                output.writeVarint64(((Integer) list.get(i)).intValue());
            }
        }
    }

    /**
     * Int64 values are written as raw varints, and the packed prefix sums computeVarint64Size over
     * the same values.
     */
    public static void writeInt64List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    dataSize += CodedOutput.computeVarint64Size(((Long) list.get(i)).longValue());
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeVarint64(((Long) list.get(i)).longValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeUInt64(fieldNumber, ((Long) list.get(i)).longValue());
            }
        }
    }

    /**
     * Equality that accepts nulls: two nulls are equal, a null first argument equals only null,
     * and otherwise first.equals decides.
     */
    public static boolean equalObjects(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Counts only the value bytes, with no tags or length prefix; an empty list returns 0 at once.
     */
    public static int computeInt32ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        // An IntArrayList is read through its backing array without boxing, calling
        // ensureIndexInRange before each read; any other List is unboxed element by element and
        // throws on a null or non-Integer element.
        if (list instanceof IntArrayList) {
            IntArrayList ints = (IntArrayList) list;
            total = 0;
            while (i < size) {
                ints.ensureIndexInRange(i);
                total += CodedOutput.computeInt32SizeNoTag(ints.array[i]);
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                total += CodedOutput.computeInt32SizeNoTag(((Integer) list.get(i)).intValue());
                i++;
            }
        }
        return total;
    }

    /**
     * Every element carries its own tag. Field 1 has a 1-byte tag, so 3 values take (1 + 4) * 3 =
     * 15 bytes; field 16 (tag 128) needs a 2-byte tag, giving 18.
     */
    public static int computeFixed32ListSize(int fieldNumber, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int tagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
        return (tagSize + 4) * size;
    }

    /**
     * Counts the packed payload only: 4 bytes per element, which gives 0 for an empty list with no
     * special case.
     */
    public static int computeFixed32ListSizeNoTag(List list) {
        return list.size() * 4;
    }

    /**
     * Same as computeFixed32ListSize but with 8-byte values: field 1 with 3 values gives (1 + 8) *
     * 3 = 27.
     */
    public static int computeFixed64ListSize(int fieldNumber, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int tagSize = CodedOutput.computeVarint32Size(fieldNumber << 3);
        return (tagSize + 8) * size;
    }

    public static int computeFixed64ListSizeNoTag(List list) {
        return list.size() * 8;
    }

    /**
     * Enum values are sized exactly like int32 values, matching the packed length prefix that
     * writeEnumList computes.
     */
    public static int computeEnumListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList ints = (IntArrayList) list;
            total = 0;
            while (i < size) {
                ints.ensureIndexInRange(i);
                total += CodedOutput.computeInt32SizeNoTag(ints.array[i]);
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                total += CodedOutput.computeInt32SizeNoTag(((Integer) list.get(i)).intValue());
                i++;
            }
        }
        return total;
    }

    /**
     * Sizes raw int64 varints, with the same fast path over LongArrayList's backing array as the
     * int versions.
     */
    public static int computeInt64ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongArrayList) {
            LongArrayList longs = (LongArrayList) list;
            total = 0;
            while (i < size) {
                longs.ensureIndexInRange(i);
                total += CodedOutput.computeVarint64Size(longs.array[i]);
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                total += CodedOutput.computeVarint64Size(((Long) list.get(i)).longValue());
                i++;
            }
        }
        return total;
    }

    /**
     * Adds the tag bytes for fieldNumber to computeMessageSizeNoTag's result; the message is cast
     * to AbstractMessage, so any other type throws ClassCastException.
     */
    public static int computeMessageSize(int fieldNumber, Object message, MessageSchema schema) {
        return CodedOutput.computeVarint32Size(fieldNumber << 3) + CodedOutput.computeMessageSizeNoTag((AbstractMessage) message, schema);
    }

    /**
     * Applies the same ZigZag mapping as writeSInt32List before sizing, so -1 is sized as the
     * value 1.
     */
    public static int computeSInt32ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList ints = (IntArrayList) list;
            total = 0;
            while (i < size) {
                ints.ensureIndexInRange(i);
                int value = ints.array[i];
                total += CodedOutput.computeVarint32Size((value >> 31) ^ (value + value));
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                int intValue = ((Integer) list.get(i)).intValue();
                total += CodedOutput.computeVarint32Size((intValue >> 31) ^ (intValue + intValue));
                i++;
            }
        }
        return total;
    }

    /**
     * 64-bit counterpart of computeSInt32ListSizeNoTag, with a shift of 63; the overflow of 2v is
     * part of the ZigZag bit pattern.
     */
    public static int computeSInt64ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongArrayList) {
            LongArrayList longs = (LongArrayList) list;
            total = 0;
            while (i < size) {
                longs.ensureIndexInRange(i);
                long value = longs.array[i];
                total += CodedOutput.computeVarint64Size((value >> 63) ^ (value + value));
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                long longValue = ((Long) list.get(i)).longValue();
                total += CodedOutput.computeVarint64Size((longValue >> 63) ^ (longValue + longValue));
                i++;
            }
        }
        return total;
    }

    /**
     * Unlike computeInt32ListSizeNoTag, this sizes each int with computeVarint32Size, matching
     * writeUInt32List's use of writeVarint32.
     */
    public static int computeUInt32ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof IntArrayList) {
            IntArrayList ints = (IntArrayList) list;
            total = 0;
            while (i < size) {
                ints.ensureIndexInRange(i);
                total += CodedOutput.computeVarint32Size(ints.array[i]);
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                total += CodedOutput.computeVarint32Size(((Integer) list.get(i)).intValue());
                i++;
            }
        }
        return total;
    }

    /**
     * Sized the same way as computeInt64ListSizeNoTag, because writeUInt64List and writeInt64List
     * both write raw varint64 values.
     */
    public static int computeUInt64ListSizeNoTag(List list) {
        int total;
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof LongArrayList) {
            LongArrayList longs = (LongArrayList) list;
            total = 0;
            while (i < size) {
                longs.ensureIndexInRange(i);
                total += CodedOutput.computeVarint64Size(longs.array[i]);
                i++;
            }
        } else {
            total = 0;
            while (i < size) {
                total += CodedOutput.computeVarint64Size(((Long) list.get(i)).longValue());
                i++;
            }
        }
        return total;
    }

    /**
     * Appends other's unknown fields to message's and leaves message unchanged when other has
     * none. Both objects must be LiteMessage instances; schema is only null-checked.
     */
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        UnknownFieldSet merged;
        schema.getClass();
        LiteMessage target = (LiteMessage) message;
        UnknownFieldSet fields = target.unknownFields;
        UnknownFieldSet otherFields = ((LiteMessage) other).unknownFields;
        UnknownFieldSet empty = UnknownFieldSet.EMPTY;
        if (!empty.equals(otherFields)) {
            // The target set is empty, so a new set is built from fresh array copies instead of
            // writing into fields or sharing other's arrays; later appends to the result then
            // cannot alter other.
            if (empty.equals(fields)) {
                fields.getClass();
                otherFields.getClass();
                int[] tags = Arrays.copyOf(fields.tags, otherFields.tags.length);
                System.arraycopy(otherFields.tags, 0, tags, 0, otherFields.tags.length);
                Object[] objects = Arrays.copyOf(fields.objects, otherFields.objects.length);
                System.arraycopy(otherFields.objects, 0, objects, 0, otherFields.objects.length);
                merged = new UnknownFieldSet(tags, objects, true);
            } else {
                fields.getClass();
                if (!otherFields.equals(empty)) {
                    // Appending needs a mutable target; a non-empty immutable set throws
                    // UnsupportedOperationException rather than being replaced.
                    if (!fields.isMutable) {
                        throw new UnsupportedOperationException();
                    }
                    // Existing entries keep their positions and other's entries follow them: a
                    // target with 2 entries merged with 3 ends with 5, other's at indices 2 to 4.
                    int size = fields.tags.length;
                    fields.tags = Arrays.copyOf(fields.tags, size + otherFields.tags.length);
                    fields.objects = Arrays.copyOf(fields.objects, size + otherFields.objects.length);
                    System.arraycopy(otherFields.tags, 0, fields.tags, size, otherFields.tags.length);
                    System.arraycopy(otherFields.objects, 0, fields.objects, size, otherFields.objects.length);
                }
                merged = fields;
            }
            // The result is stored back even in the append case, where it is the same object.
            target.unknownFields = merged;
        }
    }

    /**
     * Booleans take one byte each, so a packed [true, false, true] is written as length 3 followed
     * by the bytes 1, 0, 1.
     */
    public static void writeBoolList(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        int byteValue;
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                // This loop touches each element only so that a null element throws before the
                // length is written.
                for (int i = 0; i < list.size(); i++) {
                    ((Boolean) list.get(i)).getClass();
                    dataSize++;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    if (((Boolean) list.get(i)).booleanValue()) {
                        byteValue = 1;
                    } else {
                        byteValue = 0;
                    }
                    output.writeByte((byte) byteValue);
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                int value = !((Boolean) list.get(i)).booleanValue() ? 0 : 1;
                // Each unpacked bool gets a wire-type-0 tag (fieldNumber << 3) before its single
                // byte.
                output.writeVarint32(fieldNumber << 3);
                output.writeByte((byte) value);
            }
        }
    }

    /**
     * Doubles are written as their raw IEEE 754 bits from doubleToRawLongBits, which keeps NaN
     * payload bits unchanged; each takes 8 bytes.
     */
    public static void writeDoubleList(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    ((Double) list.get(i)).getClass();
                    dataSize += 8;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) list.get(i)).doubleValue()));
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(((Double) list.get(i)).doubleValue()));
            }
        }
    }

    /**
     * Enum values are written like int32: non-negative values as varint32, negative ones widened
     * and written with writeVarint64, so a negative value is sign-extended to 64 bits.
     */
    public static void writeEnumList(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(((Integer) list.get(i)).intValue());
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    int intValue = ((Integer) list.get(i)).intValue();
                    if (intValue >= 0) {
                        output.writeVarint32(intValue);
                    } else {
                        output.writeVarint64(intValue);
                    }
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                int value = ((Integer) list.get(i)).intValue();
                output.writeVarint32(fieldNumber << 3);
                if (value >= 0) {
                    output.writeVarint32(value);
                } else {
                    output.writeVarint64(value);
                }
            }
        }
    }

    /**
     * Despite the name, this is identical to writeFixed32List: the packed flag still chooses
     * between the packed and per-element layouts.
     */
    public static void writeFixed32ListUnpacked(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    ((Integer) list.get(i)).intValue();
                    dataSize += 4;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed32NoTag(((Integer) list.get(i)).intValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed32(fieldNumber, ((Integer) list.get(i)).intValue());
            }
        }
    }

    /**
     * Likewise identical to writeFixed64List, and the packed flag is honored.
     */
    public static void writeFixed64ListUnpacked(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    ((Long) list.get(i)).longValue();
                    dataSize += 8;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed64NoTag(((Long) list.get(i)).longValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed64(fieldNumber, ((Long) list.get(i)).longValue());
            }
        }
    }

    /**
     * Floats are written as raw IEEE 754 bits from floatToRawIntBits, 4 bytes each, in the same
     * packed and unpacked layouts as fixed32.
     */
    public static void writeFloatList(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    ((Float) list.get(i)).getClass();
                    dataSize += 4;
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) list.get(i)).floatValue()));
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeFixed32(fieldNumber, Float.floatToRawIntBits(((Float) list.get(i)).floatValue()));
            }
        }
    }

    public static void writeUInt32List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Sizing and writing share the same unsigned 32-bit varint encoding, so the
                    // length prefix matches the bytes written below.
                    dataSize += CodedOutput.computeVarint32Size(((Integer) list.get(i)).intValue());
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    int intValue = ((Integer) list.get(i)).intValue();
                    // Both branches call writeVarint32, so the sign never changes how a value is
                    // written, unlike in writeEnumList.
                    if (intValue >= 0) {
                        output.writeVarint32(intValue);
                    } else {
                        output.writeVarint32(intValue);
                    }
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                int value = ((Integer) list.get(i)).intValue();
                output.writeVarint32(fieldNumber << 3);
                if (value >= 0) {
                    output.writeVarint32(value);
                } else {
                    output.writeVarint32(value);
                }
            }
        }
    }

    /**
     * Unsigned int64 uses the same raw varint64 encoding as writeInt64List; the packed prefix sums
     * computeVarint64Size over the values.
     */
    public static void writeUInt64List(int fieldNumber, List list, OutputWriter writer, boolean packed) {
        if (list != null && !list.isEmpty()) {
            CodedOutput output = (CodedOutput) writer.output;
            if (packed) {
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    dataSize += CodedOutput.computeVarint64Size(((Long) list.get(i)).longValue());
                }
                output.writeVarint32(dataSize);
                for (int i = 0; i < list.size(); i++) {
                    output.writeVarint64(((Long) list.get(i)).longValue());
                }
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                output.writeUInt64(fieldNumber, ((Long) list.get(i)).longValue());
            }
        }
    }
}
