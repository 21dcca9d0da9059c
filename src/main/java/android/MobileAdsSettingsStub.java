/*
 * Receives binder calls for the mobile ads settings interface and turns each transaction code into
 * a call on an abstract SettingsManager method that a subclass implements. For codes 1 to 18,
 * onTransact reads the arguments from data in the order the caller wrote them, invokes the method,
 * then writes no exception and any result into reply. An unknown code returns false to report the
 * call as not handled.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

public abstract class MobileAdsSettingsStub extends AbstractStub implements SettingsManager {
    public MobileAdsSettingsStub() {
        // Interface descriptor string handed to the superclass.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                initialize();
                reply.writeNoException();
                return true;
            }
            case 2: {
                // Reads must match the caller's order and types exactly, because a mismatch shifts
                // every later read.
                float volume = data.readFloat();
                // Each case calls enforceNoDataAvail after its last argument read and before
                // invoking the method.
                ParcelUtils.enforceNoDataAvail(data);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            }
            case 3: {
                String value = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setApplicationCode(value);
                reply.writeNoException();
                return true;
            }
            case 4: {
                boolean muted = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            }
            case 5: {
                // Here the binder is read before the string, while code 6 reads the string first;
                // each order has to match what the caller writes.
                BinderInterface2 wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                String value = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                openDebugMenu(wrapper, value);
                reply.writeNoException();
                return true;
            }
            case 6: {
                String value = data.readString();
                BinderInterface2 wrapper = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                openDebugMenuForAdUnit(wrapper, value);
                reply.writeNoException();
                return true;
            }
            case 7: {
                float volume = getAppVolume();
                reply.writeNoException();
                // Results go after writeNoException, because the caller reads the exception header
                // first.
                reply.writeFloat(volume);
                return true;
            }
            case 8: {
                boolean muted = isAppMuted();
                reply.writeNoException();
                // Booleans are sent as an int: 1 for true, 0 for false.
                reply.writeInt(muted ? 1 : 0);
                return true;
            }
            case 9: {
                String version = getVersionString();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            }
            case 10: {
                String value = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                registerPlugin(value);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AdRequest3 creator = AdapterCallbackHelper.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setAdapterCreator(creator);
                reply.writeNoException();
                return true;
            }
            case 12: {
                IBinder binder = data.readStrongBinder();
                // A null binder leaves the callback null. Otherwise a same-process object is used
                // directly, and a remote one is wrapped in a proxy for the same descriptor.
                InitializationCallback initializationCallback = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    initializationCallback = localInterface instanceof InitializationCallback ? (InitializationCallback) localInterface : new InitializationCallbackProxy(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 3);
                }
                ParcelUtils.enforceNoDataAvail(data);
                setInitializationCallback(initializationCallback);
                reply.writeNoException();
                return true;
            }
            case 13: {
                List statuses = getAdapterStatuses();
                reply.writeNoException();
                // writeTypedList writes the element count and then each element's parcel form, or
                // -1 for a null list.
                reply.writeTypedList(statuses);
                return true;
            }
            case 14: {
                // The configuration is rebuilt from the parcel through the type's CREATOR.
                zzff configuration = (zzff) ParcelUtils.createParcelable(data, zzff.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setRequestConfiguration(configuration);
                reply.writeNoException();
                return true;
            }
            case 15: {
                disableMediationAdapterInitialization();
                reply.writeNoException();
                return true;
            }
            case 16: {
                IBinder binder = data.readStrongBinder();
                // Same null and local-or-proxy handling as code 12, using the inspector-closed
                // listener descriptor.
                InspectorClosedListener inspectorClosedListener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    inspectorClosedListener = localInterface instanceof InspectorClosedListener ? (InspectorClosedListener) localInterface : new InspectorClosedProxy(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 3);
                }
                ParcelUtils.enforceNoDataAvail(data);
                setAdInspectorClosedListener(inspectorClosedListener);
                reply.writeNoException();
                return true;
            }
            case 17: {
                boolean enabled = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setSameAppKeyEnabled(enabled);
                reply.writeNoException();
                return true;
            }
            case 18: {
                String value = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setPluginVersion(value);
                reply.writeNoException();
                return true;
            }
            default:
                // Any other code, including 0 and values above 18, is not handled.
                return false;
        }
    }
}
