/*
 * Supplies the string field f of the holder's payload, reading it anew on each get call and
 * checking it is non-null.
 */
package android;

import com.google.android.gms.internal.ads.zzbxu;

public final class StringSupplier implements Provider2 {
    public final Holder2 holder;

    public StringSupplier(Holder2 holder2) {
        this.holder = holder2;
    }

    @Override
    public final Object get() {
        String str = ((zzbxu) this.holder.payload).f;
        Preconditions.checkNotNull(str);
        return str;
    }
}
