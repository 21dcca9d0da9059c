/*
 * Runnable that clears a measurement client's service reference once a connection ends, with the
 * mode picking one of two variants. Mode 0 drops the service unconditionally and calls the cleared
 * handler. Any other mode builds the service component name for logging, checks it runs on the
 * worker thread, and only when a service is still held clears it, logs a verbose message and runs
 * the disconnect handler.
 */
package android;

import android.content.ComponentName;

public final class MeasurementDisconnectTask implements Runnable {
    public final int mode;
    public final MeasurementServiceConnection host;

    public MeasurementDisconnectTask(MeasurementServiceConnection host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MeasurementServiceClient client = this.host.client;
                client.service = null;
                client.handleServiceCleared();
                return;
            }
            default: {
                MeasurementServiceConnection connection = this.host;
                MeasurementServiceClient client = connection.client;
                // The component name is built only for the log message below.
                ComponentName name = new ComponentName(((MeasurementRuntime) connection.client.runtime).context, "com.google.android.gms.measurement.AppMeasurementService");
                client.checkOnWorkerThread();
                // Once the service is null a second run does nothing, so the message and
                // handleDisconnect happen at most once per held service.
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.log(name, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.handleDisconnect();
                }
                return;
            }
        }
    }
}
