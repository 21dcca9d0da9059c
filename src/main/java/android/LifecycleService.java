/*
 * Service base class that turns Service callbacks into lifecycle events so it can act as a
 * LifecycleProvider. Each callback posts its event to the MapSource dispatcher, which owns an
 * EventRegistry and a Handler, and getLifecycle exposes that registry. Creation posts ON_CREATE,
 * binding and starting post ON_START, and destruction posts ON_STOP and then ON_DESTROY.
 */
package android;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleService extends Service implements LifecycleProvider {
    public final MapSource lifecycleRegistry;

    public LifecycleService() {
        Object defaultValue = MapSource.DEFAULT;
        Intrinsics.checkNotNullParameter(this, "provider");
        MapSource dispatcher = new MapSource();
        dispatcher.registry = new EventRegistry(this);
        // new Handler() binds to the constructing thread's looper, so the service must be created
        // on a thread that has one, such as the main thread.
        dispatcher.handler = new Handler();
        this.lifecycleRegistry = dispatcher;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        LifecycleEvent event = LifecycleEvent.ON_START;
        this.lifecycleRegistry.postEvent(event);
        // onBind is final and returns null, so no subclass can hand clients a binder.
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        this.lifecycleRegistry.postEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        MapSource dispatcher = this.lifecycleRegistry;
        LifecycleEvent event = LifecycleEvent.ON_STOP;
        // ON_STOP goes out before ON_DESTROY so that observers pass through the stopped state on
        // the way down.
        dispatcher.postEvent(event);
        this.lifecycleRegistry.postEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final void onStart(Intent intent, int i) {
        this.lifecycleRegistry.postEvent(LifecycleEvent.ON_START);
        super.onStart(intent, i);
    }

    @Override // android.LifecycleProvider
    public final AbstractLifecycle getLifecycle() {
        return (EventRegistry) this.lifecycleRegistry.registry;
    }
}
