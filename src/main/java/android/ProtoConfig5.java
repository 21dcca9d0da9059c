/*
 * Message class holding an enabled flag, a type code, a name, an item list and presence bits. One
 * default instance is created and registered when the class loads. dynamicMethod maps an ordinal
 * through MethodOrdinals.TABLE and, depending on the mapped case, returns a new instance, a
 * builder, message info, the default instance or a lazily created parser. The accessors read the
 * fields directly, and getFlag1 turns the stored code into a number.
 */
package android;

import java.util.List;

public final class ProtoConfig5 extends GeneratedMessage2 {
    private static final ProtoConfig5 DEFAULT_INSTANCE;
    private boolean enabled_;
    private int typeCode;
    private int bitField;
    private String name_ = "";
    private RuleList items_ = EmptyProtoList.EMPTY;
    /**
     * Created lazily in dynamicMethod with double-checked locking. The field is volatile so the
     * published reference is visible to other threads.
     */
    private static volatile MessageParser defaultInstanceSchema = null;

    static {
        ProtoConfig5 defaultInstance = new ProtoConfig5();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static initializer, so the default exists before any
        // dynamicMethod call can return it.
        GeneratedMessage2.registerDefault(ProtoConfig5.class, defaultInstance);
    }

    public static ProtoConfig5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int ordinal) {
        // The ordinal is 1-based and is shifted down by one to index TABLE, so an ordinal of 0
        // throws ArrayIndexOutOfBoundsException.
        switch (MethodOrdinals.TABLE[ordinal - 1]) {
            case 1:
                return new ProtoConfig5();

            case 2:
                return new ProtoConfig5Builder(DEFAULT_INSTANCE);

            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TypeCodeVerifier.INSTANCE, "", "", ""});

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                MessageParser messageParser = defaultInstanceSchema;
                // The field is first read without a lock. Only if it is null is the class lock
                // taken and the field read again, so threads that race still create just one
                // parser.
                if (messageParser == null) {
                    synchronized (ProtoConfig5.class) {
                        messageParser = defaultInstanceSchema;
                        if (messageParser == null) {
                            messageParser = new Creator2(7);
                            defaultInstanceSchema = messageParser;
                        }
                    }
                }
                return messageParser;

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getFlag1() {
        int code = typeCode;
        int number;
        // Stored codes 0..6 map to numbers 1..7; anything else falls back to 1.
        switch (code) {
            case 0:
                number = 1;
                break;

            case 1:
                number = 2;
                break;

            case 2:
                number = 3;
                break;

            case 3:
                number = 4;
                break;

            case 4:
                number = 5;
                break;

            case 5:
                number = 6;
                break;

            case 6:
                number = 7;
                break;

            default:
                number = 0;
                break;
        }
        // A number of 0 comes only from the default branch. For example, typeCode 9 gives number
        // 0, and the method returns 1.
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final List getItemsList() {
        // Returns the stored list object itself rather than a copy.
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * Each hasFlag method tests one bit of bitField: 4, 2 or 1. For example, bitField 5 makes
     * hasFlag4 and hasFlag1 true and hasFlag2 false.
     */
    public final boolean hasFlag4() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFlag1() {
        return (this.bitField & 1) != 0;
    }
}
