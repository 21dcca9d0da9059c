package android;

import com.google.android.material.card.MaterialCardView;

/**
 * Told when a native ad load ends: item is the ad, or null when none loaded; view is the card
 * it goes in, where the caller has one.
 */
public interface NativeAdListener {
    void insertAdItem(ItemInfo item, MaterialCardView view);
}
