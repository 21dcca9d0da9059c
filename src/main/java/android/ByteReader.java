/*
 * A single-method contract: read takes a byte array and two ints, returns an int, and may throw
 * any of six listed exception types.
 */
package android;

import com.google.android.gms.internal.ads.zzgt;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhv;
import com.google.android.gms.internal.ads.zzib;
import com.google.android.gms.internal.ads.zzif;

public interface ByteReader {
    int read(byte[] bArr, int i, int i2) throws zzgt, zzgx, zzhr, zzhv, zzib, zzif;
}
