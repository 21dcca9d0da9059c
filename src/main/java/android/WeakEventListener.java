/*
 * Handles events for an EventOwner held only through a weak reference, so once the owner is
 * collected every call does nothing. Modes 0 and 1 trigger the owner's controller. When a shared
 * flag is on, they also connect its binder and notify it if the event carries a non-empty value
 * under a fixed key. Mode 0 further requires the event name to match a fixed string, and any other
 * mode invokes the owner's callback instead.
 */
package android;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventHandler {
    public final int mode;
    public final WeakReference ownerRef;

    public WeakEventListener(EventOwner ownerRef, int mode) {
        this.mode = mode;
        // Every mode stores the owner in the same way.
        switch (mode) {
            case 1:
                this.ownerRef = new WeakReference<EventOwner>(ownerRef);
                return;
            case 2:
                this.ownerRef = new WeakReference<EventOwner>(ownerRef);
                return;
            default:
                this.ownerRef = new WeakReference<EventOwner>(ownerRef);
                return;
        }
    }

    @Override
    public final void handle(Object source, Map eventData) {
        switch (this.mode) {
            case 0: {
                EventOwner owner = (EventOwner) this.ownerRef.get();

                if (owner != null && "".equals((String) eventData.get("eventName"))) {
                    owner.controller.onTrigger();

                    // The flag is read on each event, so a change takes effect from the next
                    // event.
                    if ((Boolean) SharedState.instance.flags.get(FlagRegistry.eventFlag)) {
                        ServiceBinder service = owner.binder;
                        service.connect();

                        if (!TextUtils.isEmpty((CharSequence) eventData.get(""))) {
                            service.notifyValue();
                        }
                    }
                }
                return;
            }
            case 1: {
                EventOwner owner = (EventOwner) this.ownerRef.get();

                if (owner != null) {
                    owner.controller.onTrigger();

                    if ((Boolean) SharedState.instance.flags.get(FlagRegistry.eventFlag)) {
                        ServiceBinder service = owner.binder;
                        service.connect();

                        if (!TextUtils.isEmpty((CharSequence) eventData.get(""))) {
                            service.notifyValue();
                        }
                    }
                }
                return;
            }
            default: {
                EventOwner owner = (EventOwner) this.ownerRef.get();

                if (owner != null) {
                    owner.callback.invoke();
                }
                return;
            }
        }
    }
}
