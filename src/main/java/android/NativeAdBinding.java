package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The frame of a list's native ad slot (item_native_ad); the ad's view is put into root. */
public final class NativeAdBinding {
    public final FrameLayout root;

    public NativeAdBinding(FrameLayout root) {
        this.root = root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NativeAdBinding((FrameLayout) inflater.inflate(com.ixvivia.R.layout.item_native_ad, parent, false));
    }
}
