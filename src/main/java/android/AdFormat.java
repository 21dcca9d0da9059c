/*
 * Three ad format constants whose ordinals follow declaration order.
 */
package android;

public enum AdFormat {
    Rewarded,
    Interstitial,
    AppOpen;

    AdFormat() {
    }
}
