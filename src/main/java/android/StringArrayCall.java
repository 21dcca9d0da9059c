/*
 * Sends the stored string array to a remote service in a binder transaction, together with a
 * callback that carries the Tasks completion source. kind picks the callback's tag and the
 * transaction code: 0 uses tag 0 and code 5, and any other value uses tag 2 and code 7.
 */
package android;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StringArrayCall implements PairConsumer {
    public final int kind;
    public final String[] values;

    public StringArrayCall(TaskClient taskClient, String[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final void accept(Object client, Object result) {
        int kind = this.kind;
        // The client must be a RemoteHolder and the result a TaskCompletionSource, or these casts
        // throw ClassCastException.
        RemoteClientBase remoteClient = (RemoteHolder) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
        switch (kind) {
            case 0: {
                TaskResultCallback callback = new TaskResultCallback(0, taskCompletionSource);
                BaseProxy proxy = (ServiceProxy) remoteClient.getRemoteService();
                Parcel parcel = proxy.obtainRequest();
                // The callback is written before the array, and the receiving side has to read
                // them in that same order.
                ParcelWriter.writeInterface(parcel, callback);
                parcel.writeStringArray(this.values);
                proxy.transact(parcel, 5);
                return;
            }
            default: {
                TaskResultCallback callback = new TaskResultCallback(2, taskCompletionSource);
                BaseProxy proxy = (ServiceProxy) remoteClient.getRemoteService();
                Parcel parcel = proxy.obtainRequest();
                ParcelWriter.writeInterface(parcel, callback);
                parcel.writeStringArray(this.values);
                proxy.transact(parcel, 7);
                return;
            }
        }
    }
}
