/*
 * An immutable pair carrying an InputStream together with the zzbxu object passed in as
 * adResponse. Both fields are final and set only by the constructor.
 */
package android;

import com.google.android.gms.internal.ads.zzbxu;

import java.io.InputStream;

public final class StreamAndMetadata {
    public final InputStream stream;
    public final zzbxu metadata;

    public StreamAndMetadata(InputStream inputStream, zzbxu adResponse) {
        this.stream = inputStream;
        this.metadata = adResponse;
    }
}
