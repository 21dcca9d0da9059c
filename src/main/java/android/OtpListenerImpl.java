package android;

import com.lornerex.videoplayer.homePrivate.PinActivity;

import kotlin.jvm.internal.Ref;

/**
 * PinActivity's listener on its OtpTextView. pinHolder keeps the first entry of a new PIN until it
 * is confirmed; counter counts wrong entries of the saved PIN. Both are made anew in each onCreate.
 */
public final class OtpListenerImpl implements OtpListener {
    public final PinActivity activity;
    public final Ref.ObjectRef<String> pinHolder;
    public final Ref.IntRef counter;

    public OtpListenerImpl(PinActivity activity, Ref.ObjectRef<String> pinHolder, Ref.IntRef counter) {
        this.activity = activity;
        this.pinHolder = pinHolder;
        this.counter = counter;
    }
}
