package android;

/**
 * The shapes NativeAdManager loads native ads for; each asks for its own media aspect ratio
 * (square for SMALL and MEDIUM, portrait for FULL_SCREEN, any for ANY).
 */
public enum NativeAdLoadType {
    SMALL,
    FULL_SCREEN,
    MEDIUM,
    ANY
}
