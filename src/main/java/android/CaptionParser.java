/*
 * Holds a list of caption formats. parseCaptionData rebuilds that list from descriptor bytes in
 * which each entry announces a CEA-608 or CEA-708 caption service. Y0, d1 and f1 all read the list
 * given to the constructor, while parseCaptionData returns a new list and does not store it.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionParser implements m6 {
    public final List initializationData;

    public CaptionParser(List list) {
        this.initializationData = list;
    }

    @Override
    public hf Y0() {
        List list = this.initializationData;
        // Reads element 0, so the list must not be empty here.
        return ((l20) list.get(0)).c() ? new WS(1, list) : new Hn0(list);
    }

    public List parseCaptionData(aW0 info) {
        int accessibilityChannel;
        String mimeType;
        vn0 parsableBytes = new vn0(info.c);
        List list = this.initializationData;
        // Each descriptor is a tag byte, a length byte and that many payload bytes. The end offset
        // is the position after the length byte plus the length, so a length of 5 read with the
        // position then at 2 ends at 7.
        while (parsableBytes.a() > 0) {
            int readUnsignedByte = parsableBytes.u();
            int readUnsignedByte2 = parsableBytes.u() + parsableBytes.b;
            if (readUnsignedByte == 134) {
                // A later tag-134 descriptor replaces the list built from an earlier one. With no
                // such descriptor, the constructor's list is returned.
                list = new ArrayList();
                int readUnsignedByte3 = parsableBytes.u() & 31;
                for (int i3 = 0; i3 < readUnsignedByte3; i3++) {
                    String readString = parsableBytes.s(3, il.c);
                    int readUnsignedByte4 = parsableBytes.u();
                    boolean isCea708 = (readUnsignedByte4 & 128) != 0;
                    if (isCea708) {
                        accessibilityChannel = readUnsignedByte4 & 63;
                        mimeType = "application/cea-708";
                    } else {
                        accessibilityChannel = 1;
                        mimeType = "application/cea-608";
                    }
                    byte readUnsignedByte5 = (byte) parsableBytes.u();
                    parsableBytes.H(1);
                    List singletonList = isCea708 ? Collections.singletonList((readUnsignedByte5 & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    mP formatBuilder = new mP();
                    formatBuilder.m = Pe0.k(mimeType);
                    formatBuilder.d = readString;
                    formatBuilder.F = accessibilityChannel;
                    formatBuilder.p = singletonList;
                    list.add(new androidx.media3.common.b(formatBuilder));
                }
            }
            // Jumping to the end offset skips any unread payload and every descriptor with another
            // tag.
            parsableBytes.G(readUnsignedByte2);
        }
        return list;
    }

    @Override
    public List d1() {
        return this.initializationData;
    }

    @Override
    public boolean f1() {
        List list = this.initializationData;
        return list.size() == 1 && ((l20) list.get(0)).c();
    }
}
