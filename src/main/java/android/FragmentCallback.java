/*
 * Adapts one callback object to four kinds of host events, chosen by kind at construction: a
 * Configuration, an Integer level, a multi-window mode info or a picture-in-picture mode info.
 * Each is forwarded to the fragment manager only while isParentAdded holds, always with false as
 * the flag argument.
 */
package android;

import android.content.res.Configuration;

public final class FragmentCallback implements ViewBinder {
    /**
     * Selects the branch in accept: 0, 1 and 2 pick the first three cases, and any other value
     * falls to the picture-in-picture case.
     */
    public final int kind;
    public final androidx.fragment.app.FragmentManager fragment;

    public FragmentCallback(androidx.fragment.app.FragmentManager fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must match the type that kind expects, or the cast throws
        // ClassCastException; e.g. kind 1 given a Configuration fails.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                androidx.fragment.app.FragmentManager injector = this.fragment;
                if (injector.isParentAdded()) {
                    injector.i(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                androidx.fragment.app.FragmentManager injector2 = this.fragment;
                // Only a value of exactly 80 triggers dispatchLowMemory; any other Integer is
                // ignored.
                if (injector2.isParentAdded() && num.intValue() == 80) {
                    injector2.dispatchLowMemory(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                androidx.fragment.app.FragmentManager injector3 = this.fragment;
                if (injector3.isParentAdded()) {
                    injector3.dispatchMultiWindowModeChanged(multiWindowInfo.isInMultiWindowMode, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeInfo pictureInPictureInfo = (PictureInPictureModeInfo) obj;
                androidx.fragment.app.FragmentManager injector4 = this.fragment;
                if (injector4.isParentAdded()) {
                    injector4.dispatchPictureInPictureModeChanged(pictureInPictureInfo.isInPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }
}
