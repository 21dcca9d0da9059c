/*
 * Client side of a binder interface: each method writes its arguments into a Parcel from
 * obtainParcel in a fixed order and sends it under one numeric transaction code. Methods with no
 * return value hand the parcel to transact and read nothing back. Methods that return a value use
 * transactForResult, then read from the reply either an int flag, a parcelable built with its
 * CREATOR, or a strong binder turned into an interface. The reply is recycled only after that
 * value has been read. The write order and the code for each method must match what the receiving
 * side reads, so reordering writes or codes breaks the call.
 */
package android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbtt;

public final class AdServiceProxy extends BinderSessionBase implements AdService {
   @Override
   public final boolean checkWrapper24(ContextHolder holder) {
      // The holder is the only payload; the answer comes back as an int in the reply.
      Parcel data = this.obtainParcel();
      ParcelUtils.writeWrapper(data, holder);
      Parcel reply = this.transactForResult(data, 24);
      // Any nonzero int reads as true: 1 gives true, 0 gives false.
      boolean result = reply.readInt() != 0;
      // Recycle only after the value is read; reading from a recycled parcel is not valid.
      reply.recycle();
      return result;
   }

   @Override
   public final zzbtt readInfo2() {
      // No arguments are written, so the parcel sent under code 2 holds only what obtainParcel put
      // there.
      Parcel reply = this.transactForResult(this.obtainParcel(), 2);
      zzbtt info = (zzbtt)ParcelUtils.readParcelable(reply, zzbtt.CREATOR);
      reply.recycle();
      return info;
   }

   @Override
   public final void loadWithConfig21(String first, String second, zzl request, ContextHolder holder, NativeAdListener listener, AdListenerRemote remote, zzq config) {
      // Layout for code 21: two strings, request, holder, listener, remote, then config last.
      // loadWithConfig13 writes the same layout under code 13.
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      ParcelUtils.writeParcelable(data, config);
      this.transact(data, 21);
   }

   @Override
   public final void loadWithOptions22(String first, String second, zzl request, ContextHolder holder, AdEventCallback callback, AdListenerRemote remote, zzbhk options) {
      // Same slots as loadWithConfig21, but with an event callback in the listener slot and zzbhk
      // options instead of zzq in the last slot.
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, callback);
      ParcelUtils.writeWrapper(data, remote);
      ParcelUtils.writeParcelable(data, options);
      this.transact(data, 22);
   }

   @Override
   public final void sendBundles1(ContextHolder holder, String text, Bundle firstBundle, Bundle secondBundle, zzq config, VideoListener listener) {
      // Order here differs from the load methods: holder first, then the string, the two bundles,
      // config, and the listener last.
      Parcel data = this.obtainParcel();
      ParcelUtils.writeWrapper(data, holder);
      data.writeString(text);
      ParcelUtils.writeParcelable(data, firstBundle);
      ParcelUtils.writeParcelable(data, secondBundle);
      ParcelUtils.writeParcelable(data, config);
      ParcelUtils.writeWrapper(data, listener);
      this.transact(data, 1);
   }

   @Override
   public final void loadWithConfig13(String first, String second, zzl request, ContextHolder holder, NativeAdListener listener, AdListenerRemote remote, zzq config) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      ParcelUtils.writeParcelable(data, config);
      this.transact(data, 13);
   }

   @Override
   public final void sendString19(String text) {
      // The payload is one string and nothing else.
      Parcel data = this.obtainParcel();
      data.writeString(text);
      this.transact(data, 19);
   }

   @Override
   public final PlaybackService readService5() {
      Parcel reply = this.transactForResult(this.obtainParcel(), 5);
      // The strong binder is read and wrapped before the reply is recycled, so the service keeps
      // its own reference to the remote object.
      PlaybackService service = ServiceStubHelper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return service;
   }

   @Override
   public final zzbtt readInfo3() {
      // Same reply handling as readInfo2, under code 3.
      Parcel reply = this.transactForResult(this.obtainParcel(), 3);
      zzbtt info = (zzbtt)ParcelUtils.readParcelable(reply, zzbtt.CREATOR);
      reply.recycle();
      return info;
   }

   @Override
   public final void load14(String first, String second, zzl request, ContextHolder holder, ServiceCallback callback, AdListenerRemote remote) {
      // Six slots with no trailing parcelable. The callback takes the listener position.
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, callback);
      ParcelUtils.writeWrapper(data, remote);
      this.transact(data, 14);
   }

   @Override
   public final void load20(String first, String second, zzl request, ContextHolder holder, InterstitialListener listener, AdListenerRemote remote) {
      // load20 and load16 write an identical layout; only the transaction code separates them.
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      this.transact(data, 20);
   }

   @Override
   public final boolean checkWrapper17(ContextHolder holder) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeWrapper(data, holder);
      Parcel reply = this.transactForResult(data, 17);
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final void loadWithWrapper18(String first, String second, zzl request, ObjectWrapper wrapper, NativeListener listener, AdListenerRemote remote) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      // An ObjectWrapper fills the slot that the other load methods use for a ContextHolder.
      ParcelUtils.writeWrapper(data, wrapper);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      this.transact(data, 18);
   }

   @Override
   public final boolean checkWrapper15(ContextHolder holder) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeWrapper(data, holder);
      // Same request and reply handling as checkWrapper24 and checkWrapper17, under code 15.
      Parcel reply = this.transactForResult(data, 15);
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final void load16(String first, String second, zzl request, ContextHolder holder, InterstitialListener listener, AdListenerRemote remote) {
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      this.transact(data, 16);
   }

   @Override
   public final void load23(String first, String second, zzl request, ContextHolder holder, AppEventListener listener, AdListenerRemote remote) {
      // Same six-slot layout as load20, with an app event listener in the listener slot.
      Parcel data = this.obtainParcel();
      data.writeString(first);
      data.writeString(second);
      ParcelUtils.writeParcelable(data, request);
      ParcelUtils.writeWrapper(data, holder);
      ParcelUtils.writeWrapper(data, listener);
      ParcelUtils.writeWrapper(data, remote);
      this.transact(data, 23);
   }

   public AdServiceProxy(IBinder binder, String descriptor, int code) {
      // The binder, descriptor and code go to BinderSessionBase unchanged.
      super(binder, descriptor, code);
   }
}
