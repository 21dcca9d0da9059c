/*
 * Binder interface with two callbacks: one receives a ParcelFileDescriptor, the other a zzbb
 * result.
 */
package android;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public interface ParcelCallback extends IInterface {
    void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor);

    void onResult(zzbb result);
}
