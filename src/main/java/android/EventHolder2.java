/*
 * Holds an event in loosely typed slots whose meaning depends on type. Type 2 stores a name, an
 * origin and a Bundle of params taken from a zzbd parcel, and toParcel turns them back into a
 * zzbd. The copy constructor always produces type 1 and casts the slots to a VersionInfoParcel, a
 * Context and a WeakReference. toString gives a readable form only for type 2.
 */
package android;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;

import java.lang.ref.WeakReference;

public final class EventHolder2 {
    public final int type;
    // Type 1 keeps a VersionInfoParcel, a Context and a WeakReference in these slots.
    public Object name;
    public Object origin;
    public Object params;
    public long timestamp;

    public EventHolder2(int type) {
        this.type = type;
    }

    /**
     * Casting throws ClassCastException when the source slots hold other types; for example, a
     * type 2 holder whose name is a String cannot be copied this way.
     */
    public EventHolder2(EventHolder2 eventHolder) {
        this.type = 1;
        this.name = (VersionInfoParcel) eventHolder.name;
        this.origin = (Context) eventHolder.origin;
        this.params = (WeakReference) eventHolder.params;
        this.timestamp = eventHolder.timestamp;
    }

    public static EventHolder2 fromParcel(zzbd parcel) {
        String eventName = parcel.b;
        Bundle bundle = parcel.c.l0();
        // The result is always type 2, which is the type toParcel and toString expect.
        EventHolder2 eventHolder = new EventHolder2(2);
        eventHolder.name = eventName;
        eventHolder.origin = parcel.d;
        eventHolder.params = bundle;
        eventHolder.timestamp = parcel.f;
        return eventHolder;
    }

    public zzbd toParcel() {
        Bundle b = (Bundle) this.params;
        // The new Bundle holds the same mappings as params, so adding or removing keys on the
        // outgoing parcel's bundle leaves this holder's params unchanged.
        Bundle params = new Bundle(b);

        return new zzbd(
                (String) this.name,
                new zzbc(params),
                (String) this.origin,
                this.timestamp
        );
    }

    @Override
    public String toString() {
        // Other types fall back to Object's default identity string.
        switch (this.type) {
            case 2: {
                String valueOf = String.valueOf((Bundle) this.params);
                StringBuilder sb = new StringBuilder("origin=");
                sb.append((String) this.origin);
                sb.append(",name=");
                sb.append((String) this.name);
                sb.append(",params=");
                sb.append(valueOf);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
