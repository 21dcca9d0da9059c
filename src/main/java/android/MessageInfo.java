/*
 * Holds a message definition, its text and an object array. The constructor decodes an int of
 * flags from the text's leading characters, and getFlags turns those bits into a category of 1, 2
 * or 3.
 */
package android;

public final class MessageInfo {
    public final MessageDefinition info;
    public final String text;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageDefinition messageDefinition, String str, Object[] objArr) {
        this.info = messageDefinition;
        this.text = str;
        this.objects = objArr;
        // Flags are packed into the leading chars, 13 bits per char at or above 0xD800.
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole flag value. The text must not be empty, or
        // charAt(0) throws.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: the chars 0xD805 then 0x0003 give 5 from the first char. The second char is
        // below 0xD800, so it ends the loop shifted by 13: 5 | 3<<13 = 24581.
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flags = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final MessageDefinition getInfo() {
        return this.info;
    }

    public final int getFlags() {
        int i = this.flags;
        // Bit 0 wins first, then bit 2. For example, flags 5 gives 1, flags 4 gives 3 and flags 0
        // gives 2.
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }

    public final String getText() {
        return this.text;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
