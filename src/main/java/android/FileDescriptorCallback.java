/*
 * Binder interface for callbacks that report a status, or hand over a ParcelFileDescriptor with or
 * without a response object.
 */
package android;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbxu;

public interface FileDescriptorCallback extends IInterface {
    void reportStatus(zzbb status);

    void deliverFile(ParcelFileDescriptor file, zzbxu response);

    void receiveFile(ParcelFileDescriptor file);
}
