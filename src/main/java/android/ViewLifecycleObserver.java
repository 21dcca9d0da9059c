/*
 * Ties work to a lifecycle. ON_CREATE launches an ObserverLaunchBlock in the scope without
 * dispatching. ON_START and ON_STOP open and close the flow's signal under its lock, and
 * ON_DESTROY disposes the task. When no flow is given, the start and stop events do nothing.
 * Starting a signal that is already started does nothing; otherwise every waiting callback is
 * resumed once.
 */
package android;

import android.view.View;

import java.util.List;

public final class ViewLifecycleObserver implements LifecycleEventCallback {
    public final DisposableTask task;
    public final FormattedValueHolder holder;
    public final LaunchScope scope;
    public final PermitLimitedFlow flow;
    public final View view;

    public ViewLifecycleObserver(CoroutineScopeImpl coroutineScope, PermitLimitedFlow permitLimitedFlow, DisposableTask disposableTask, FormattedValueHolder formattedValueHolder, View view) {
        this.scope = coroutineScope;
        this.flow = permitLimitedFlow;
        this.task = disposableTask;
        this.holder = formattedValueHolder;
        this.view = view;
    }

    @Override
    public final void onLifecycleEvent(LifecycleProvider owner, LifecycleEventType event) {
        switch(event) {
            case ON_CREATE: {
                Launchers.launch(this.scope, null, LaunchMode.UNDISPATCHED, new ObserverLaunchBlock(this.holder, this.task, owner, this, this.view, null), 1);
                break;
            }
            case ON_START: {
                PermitLimitedFlow permitLimitedFlow = this.flow;
                if(permitLimitedFlow != null) {
                    PlaylistActionDialog signal = permitLimitedFlow.signal;
                    synchronized(signal.lock) {
                        boolean started;
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer block does not block.
                        synchronized(signal.lock) {
                            started = signal.started;
                        }
                        if(started) {
                            // Leaving the switch here also releases the lock.
                            break;
                        }
                        // Swap the waiting list with the spare one and resume everyone that was waiting.
                        List waiting = (List)signal.awaiters;
                        signal.awaiters = (List)signal.spareAwaiters;
                        signal.spareAwaiters = waiting;
                        signal.started = true;
                        // The lists were swapped first, so anything added to awaiters while the
                        // callbacks run goes into the other list, and the final clear removes only
                        // the callbacks just resumed.
                        int size = waiting.size();
                        for(int i = 0; i < size; ++i) {
                            ((ResumeCallback)waiting.get(i)).resume(NoValue.INSTANCE);
                        }

                        waiting.clear();
                    }
                }
                break;
            }
            case ON_STOP: {
                PermitLimitedFlow permitLimitedFlow = this.flow;
                if(permitLimitedFlow != null) {
                    PlaylistActionDialog signal = permitLimitedFlow.signal;
                    synchronized(signal.lock) {
                        // Clearing the flag lets the next ON_START resume waiters again.
                        signal.started = false;
                    }
                }
                break;
            }
            case ON_DESTROY: {
                // ON_DESTROY disposes the task.
                this.task.dispose();
                break;
            }
            default: {
            }
        }
    }
}
