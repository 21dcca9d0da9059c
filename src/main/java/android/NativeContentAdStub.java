/*
 * Serves a native content ad over Binder. dispatchTransaction maps each transaction code to one
 * read of the ad resource or one call on the ad controller, then writes the reply parcel. Every
 * handled code writes the no-exception header before any payload and returns true; unknown codes
 * return false. Fields read directly from the resource are taken under its lock, while the
 * resource's getters are called without it. Codes 12 to 14 read a Bundle from the request and
 * reject trailing data before acting on the controller.
 */
package android;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public final class NativeContentAdStub extends BinderStub implements NativeContentAdApi {
    public final String assetId;
    public final AdController ad;
    public final Resource contentAd;

    public NativeContentAdStub(String str, AdController adController, Resource resource) {
        // The interface descriptor this stub answers for, handed to the base class.
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.assetId = str;
        this.ad = adController;
        this.contentAd = resource;
    }

    @Override // android.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Code 17 returns the asset id given to the constructor and is checked before the switch.
        if (i == 17) {
            String str = this.assetId;
            parcel2.writeNoException();
            parcel2.writeString(str);
            return true;
        }
        switch (i) {
            case 2:
                // The controller is wrapped in an ObjectHandle so it can be written as a binder.
                ObjectHandle handle = new ObjectHandle(this.ad);
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, handle);
                return true;
            case 3:
                String str2 = this.contentAd.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(str2);
                return true;
            case 4:
                List list;
                // The images list is read under the resource's lock and written to the reply
                // outside it.
                synchronized (this.contentAd) {
                    list = this.contentAd.images;
                }
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 5:
                String str3 = this.contentAd.getBody();
                parcel2.writeNoException();
                parcel2.writeString(str3);
                return true;
            case 6:
                AdImage logo;
                synchronized (this.contentAd) {
                    logo = this.contentAd.logo;
                }
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, logo);
                return true;
            case 7:
                String str4 = this.contentAd.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(str4);
                return true;
            case 8:
                String str5 = this.contentAd.getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(str5);
                return true;
            case 9:
                Bundle extras = this.contentAd.getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                return true;
            case 10:
                // Code 10 destroys the controller and replies with an empty success.
                this.ad.destroy();
                parcel2.writeNoException();
                return true;
            case 11:
                VideoControl videoControl = this.contentAd.getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, videoControl);
                return true;
            case 12:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // Fails if the request carries bytes after the Bundle.
                ParcelUtils.enforceNoDataAvail(parcel);
                // Click and touch reports run on the tracker while the controller's lock is held.
                synchronized (this.ad) {
                    this.ad.tracker.performClick(bundle);
                }
                parcel2.writeNoException();
                return true;
            case 13:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                boolean recorded = this.ad.recordImpression(bundle2);
                parcel2.writeNoException();
                // The boolean result goes back as an int: 1 for true, 0 for false.
                parcel2.writeInt(recorded ? 1 : 0);
                return true;
            case 14:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                synchronized (this.ad) {
                    this.ad.tracker.reportTouchEvent(bundle3);
                }
                parcel2.writeNoException();
                return true;
            case 15:
                AdAttribution attribution = this.contentAd.getAttribution();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, attribution);
                return true;
            case 16:
                RemoteHandle adChoices;
                synchronized (this.contentAd) {
                    adChoices = this.contentAd.adChoices;
                }
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, adChoices);
                return true;
            default:
                // Any code not listed, such as 0, 1 or anything above 17, is left unhandled.
                return false;
        }
    }
}
