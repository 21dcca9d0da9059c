/*
 * Rebuilds a DownloadNotification from a Parcel. Fields are read in a fixed order that must match
 * the order the writer used: one int code, three ints, four longs, then two strings.
 */
package android;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2.DownloadNotification;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        int i = 1;
        // The first int is shifted up by one. A stored code from 1 to 9 gives 2 to 10, so a stored
        // 4 yields 5, while 0 or any value outside 1 to 9 leaves the default 1.
        switch (parcel.readInt()) {
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            case 7:
                i = 8;
                break;
            case 8:
                i = 9;
                break;
            case 9:
                i = 10;
                break;
        }
        // These reads consume the parcel in sequence, so reordering them would put values in the
        // wrong fields.
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        long readLong3 = parcel.readLong();
        long readLong4 = parcel.readLong();
        String readString = parcel.readString();
        // A null string becomes empty, so the two string fields of the result are never null.
        if (readString == null) {
            readString = "";
        }
        String str = readString;
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readString2 = "";
        }
        DownloadNotification notification = new DownloadNotification();
        notification.b = i;
        notification.c = readInt;
        notification.d = readInt2;
        notification.f = readInt3;
        notification.g = readLong;
        notification.h = readLong2;
        notification.i = readLong3;
        notification.j = readLong4;
        notification.k = str;
        notification.l = readString2;
        return notification;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DownloadNotification[i];
    }
}
