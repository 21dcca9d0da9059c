package android;

/**
 * The native ad layouts: button above, button below, or medium with media.
 */
public enum NativeAdStyle {
    NativeBtnUp,
    NativeBtnDown,
    NativeMedium
}
