/*
 * Lite message with an entry, a key, a field list and an int item list, where bitField0_ records
 * which parts are present. The static block builds and registers one default instance. newBuilder
 * and dynamicMethod use that instance to hand out builders, fresh messages, the default itself or
 * schema info. addAllItems replaces an immutable item list with a grown mutable copy before
 * appending.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtoMessageLite extends LiteMessageBase {
    private static final ValueVerifier VERIFIER;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitField0_;
    private MessageEntry entry_;
    private Key key_;
    private ProtoFieldList fields_;
    private ProtoList items_;

    static {
        ValueVerifier valueVerifier;
        valueVerifier = new VerifierFactory(9);

        VERIFIER = valueVerifier;
        DEFAULT_INSTANCE = new ProtoMessageLite();
        registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageLite() {
        fields_ = FieldList.EMPTY;
        items_ = ProtoArrayList.EMPTY;
    }

    public static CueAdapter newBuilder() {
        return (CueAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEntry(ProtoMessageLite actionMessage, MessageEntry actionEntry) {
        actionMessage.entry_ = actionEntry;
        // Sets presence bit 0. Nothing shown here clears it again.
        actionMessage.bitField0_ |= 1;
    }

    public static void addAllItems(ProtoMessageLite actionMessage, ArrayList arrayList) {
        int i = 0;
        int size = arrayList.size();
        List list = actionMessage.items_;
        // An immutable list is replaced before any write. The new capacity is double the size, or
        // 10 when the list is empty: for example, 4 items give 8.
        if (!((MutableListMarker) list).mutable) {
            int size2 = list.size();
            int i2 = 10;
            if (size2 != 0) {
                i2 = size2 + size2;
            }
            ProtoArrayList array = (ProtoArrayList) list;
            // If the computed capacity is below the list's capacity field,
            // IllegalArgumentException is thrown and nothing is copied.
            if (i2 >= array.capacity) {
                actionMessage.items_ = new ProtoArrayList(Arrays.copyOf(array.elements, i2), array.capacity, true);
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Appends each ListValue's int in list order through addInt.
        while (i < size) {
            ListValue next = (ListValue) arrayList.get(i);
            i++;
            ProtoList items = actionMessage.items_;
            int i3 = next.value;
            ProtoArrayList array = (ProtoArrayList) items;
            array.addInt(i3);
        }
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase q) {
        // Uses the operation code minus one. Code 1 returns the byte 1, 3 schema info, 4 a new
        // message, 5 a new builder and 6 the default instance. Any other code, for example 2,
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new CueAdapter(DEFAULT_INSTANCE);
            }
            return new ProtoMessageLite();
        }
        Object[] objArr = {"", "", "", "", ValueClass.class, "", BufferPool.ENTRY};
        ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
        return new LiteSchemaInfo(defaultInstance, "", objArr);
    }
}
