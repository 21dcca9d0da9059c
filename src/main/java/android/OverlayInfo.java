package android;

import android.view.View;

public final class OverlayInfo {

    /** Wrapper around the overlay view. */
    public final EmptyNativeBridge viewWrapper;

    /** The canonical class name of the view. */
    public final String viewClassName;

    /** The {@link OverlayPurpose} which indicates the type of overlay. */
    public final OverlayPurpose purposeInfo;

    /** A description of the overlay. */
    public final String description;

    public OverlayInfo(View view, OverlayPurpose purposeInfo) {
        this.viewWrapper = new EmptyNativeBridge(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.purposeInfo = purposeInfo;
        this.description = "Ad overlay";
    }
}
