/*
 * Serves three roles picked by the constructor, which store different objects in the same fields.
 * With a Context, Looper and PayloadSource it owns a RemoteServiceClient, sends the payload once
 * when connected, then disconnects. With kind 1 it keeps a WeakHashMap of receivers and registers
 * a MultiEventReceiver for screen on, screen off and user present broadcasts. With any other kind
 * it tracks chips: handle maps ids to chips and registry holds the checked ids that selectChip and
 * deselectChip maintain.
 */
package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfsn;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipSelectionManager implements ConnectionCallbacks, ConnectionFailedListener2 {
    /**
     * PayloadSource, WeakHashMap of receivers, or HashSet of checked chip ids, depending on the
     * constructor.
     */
    public final Object registry;
    /**
     * RemoteServiceClient, MultiEventReceiver, or HashMap from chip id to chip, depending on the
     * constructor.
     */
    public final Object handle;
    /**
     * Lock object in the client role; the application context after register in the receiver role.
     */
    public Object context;
    /**
     * In the client role, marks that the payload has been sent; in the receiver role, holds the
     * flag read during register that decides how unregister works.
     */
    public boolean enabled;
    /**
     * Set true once register has run, so later register calls do nothing; getFirstCheckedId also
     * returns -1 while it is false.
     */
    public boolean unregistered;

    public ChipSelectionManager(Context context, Looper looper, PayloadSource listener) {
        this.context = new Object();
        this.unregistered = false;
        this.enabled = false;
        this.registry = listener;
        this.handle = new RemoteServiceClient(context, looper, this, this, 12800000);
    }


    public ChipSelectionManager(int kind) {
        switch (kind) {
            case 1:
                this.unregistered = false;
                this.registry = new WeakHashMap();
                this.handle = new MultiEventReceiver(this, 16);
                break;
            default:
                this.handle = new HashMap();
                this.registry = new HashSet();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Checking enabled under the lock sends the payload at most once, even if onConnected
        // fires again.
        synchronized(this.context) {
            if (!this.enabled) {
                this.enabled = true;

                try {
                    BaseProxy proxy = (RemoteServiceProxy) ((RemoteServiceClient) this.handle).getService();
                    zzfsn request =
                        new zzfsn(1, ((PayloadSource) this.registry).getPayload());
                    Parcel parcel =
                        proxy.obtainData();
                    ParcelUtils.writeParcelable(
                        parcel, request);
                    proxy.transactOneWay(
                        parcel, 2);
                } catch (Exception e) {
                    // Delivery failures are ignored; the client is disconnected either way.
                } finally {
                    // Disconnects whether or not the send succeeded.
                    this.disconnectClient();
                }

                return;
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Returns false without changes when the id is already checked. Otherwise it unchecks the chip
     * found for getFirstCheckedId, adds the id and checks the chip; the result is whether the id
     * was added.
     */
    public boolean selectChip(CheckableView chip) {
        int chipId =
            chip.getId();

        if (((HashSet) this.registry).contains(chipId)) {
            return false;
        } else {
            CheckableView existingChip =
                (CheckableView) ((HashMap) this.handle)
                    .get(this.getFirstCheckedId());

            if (existingChip != null) {
                this.deselectChip(existingChip, false);
            }

            boolean added =
                ((HashSet) this.registry).add(
                    chipId);

            if (!chip.isChecked()) {
                chip.setChecked(true);
            }

            return added;
        }
    }

    /**
     * Works on a copy of the checked ids and walks the children in layout order. The list
     * therefore follows view order, not set order, and leaves out checked ids that have no
     * CheckableView child.
     */
    public ArrayList collectCheckedIds(ViewGroup container) {
        HashSet registryCopy =
            new HashSet((HashSet) this.registry);
        ArrayList collectedIds =
            new ArrayList();

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);

            if (child instanceof CheckableView && registryCopy.contains(child.getId())) {
                collectedIds.add(Integer.valueOf(child.getId()));
            }
        }

        return collectedIds;
    }

    /**
     * Returns -1 when register has not run or nothing is checked. Otherwise it returns one id from
     * the HashSet, whose iteration order is unspecified, so with several ids any of them may come
     * back.
     */
    public int getFirstCheckedId() {
        if (!this.unregistered) {
            return -1;
        } else {
            HashSet set =
                (HashSet) this.registry;

            return set.isEmpty()
                ? -1
                : (Integer) set.iterator().next();
        }
    }

    public void notifyCheckedChanged() {
        NativeAdBinding binding =
            (NativeAdBinding) this.context;

        if (binding != null) {
            new HashSet((HashSet) this.registry);
            ChipGroup group = (ChipGroup) binding.view;
            Marker28 listener =
                group.i;

            if (listener != null) {
                group.j.b(group);
                ChipGroup target =
                    (ChipGroup) ((SingleThreadExecutor) listener).target;

                if (target.j.b) {
                    target.getCheckedChipId();

                    throw null;
                }
            }
        }
    }

    /**
     * With forceKeep, the only checked chip cannot be cleared: it is re-checked and false is
     * returned. An id that is not in the set also gives false; otherwise the id is removed and the
     * chip unchecked.
     */
    public boolean deselectChip(CheckableView chip, boolean forceKeep) {
        int chipId = chip.getId();
        HashSet set =
            (HashSet) this.registry;

        if (!set.contains(chipId)) {
            return false;
        } else if (forceKeep
                && set.size() == 1
                && set.contains(chipId)) {
            chip.setChecked(true);

            return false;
        } else {
            boolean removed =
                set.remove(chipId);

            if (chip.isChecked()) {
                chip.setChecked(false);
            }

            return removed;
        }
    }

    /**
     * Registers at most once and prefers the application context, falling back to the given
     * context when that is null. A flag plus API level 33 or higher decides between ReceiverCompat
     * and plain registerReceiver.
     */
    public synchronized void register(Context context) {
        if (!this.unregistered) {
            this.context =
                context.getApplicationContext();

            if (this.context == null) {
                this.context = context;
            }

            FlagRegistry.init((Context) this.context);

            Flag keyFlag =
                FlagRegistry.skipUnregisterFlag;
            AdsSettings settings =
                AdsSettings.instance;

            this.enabled =
                (Boolean)
                    settings
                        .flags
                        .read(keyFlag);

            IntentFilter filter =
                new IntentFilter();

            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");

            Flag flagKey =
                FlagRegistry.registerWithFlagsFlag;

            if ((Boolean) settings.flags.read(flagKey) && Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.registerReceiver(
                    (Context) this.context,
                    (MultiEventReceiver) this.handle,
                    filter
                );
            } else {
                ((Context) this.context).registerReceiver(
                    (MultiEventReceiver) this.handle, filter);
            }

            this.unregistered = true;
        }
    }

    /**
     * Disconnects only a client that is connected or connecting, then flushes pending Binder
     * commands, all under the same lock as onConnected.
     */
    public void disconnectClient() {
        synchronized(this.context) {
            if (((RemoteServiceClient) this.handle).isConnected() || ((RemoteServiceClient) this.handle).isConnecting()) {
                ((RemoteServiceClient) this.handle).disconnect();
            }

            Binder.flushPendingCommands();
        }
    }

    /**
     * When the flag stored in enabled is false, the receiver is unregistered from the context;
     * when it is true, the receiver is only removed from the weak map.
     */
    public synchronized void unregister(Context context, BroadcastReceiver receiver) {
        if (!this.enabled) {
            context.unregisterReceiver(receiver);
        } else {
            ((WeakHashMap) this.registry).remove(receiver);
        }
    }

}
