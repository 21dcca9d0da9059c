/*
 * Groups the views of the player's equalizer sheet into final fields, so its handlers reach them
 * through one object. The constructor only stores its eighteen arguments in declaration order,
 * with no lookup and no null check.
 */
package android;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Views of bsd_vp_equalizer, the player's equalizer sheet. */
public final class EqualizerViews {
    /**
     * sheetContent is the only field with a specific widget type; every other view is a plain
     * View, so callers cast to the widget type they need.
     */
    public final NestedScrollView sheetContent;
    public final View reverbSeek;
    public final View bassSeek;
    public final View closeButton;
    public final View band1;
    public final View band2;
    public final View band3;
    public final View band4;
    public final View band5;
    public final View equalizerList;
    public final View spinner;
    public final View equalizerToggle;
    public final View soundBalanceToggle;
    public final View label1;
    public final View label2;
    public final View label3;
    public final View label4;
    public final View label5;

    /**
     * Order matters here: band1 to band5 and label1 to label5 are all plain View, so a mixed-up
     * argument compiles without any warning.
     */
    public EqualizerViews(NestedScrollView sheetContent, View reverbSeek, View bassSeek, View closeButton, View band1,
                          View band2, View band3, View band4, View band5, View equalizerList, View spinner,
                          View equalizerToggle, View soundBalanceToggle, View label1, View label2, View label3,
                          View label4, View label5) {
        this.sheetContent = sheetContent;
        this.reverbSeek = reverbSeek;
        this.bassSeek = bassSeek;
        this.closeButton = closeButton;
        this.band1 = band1;
        this.band2 = band2;
        this.band3 = band3;
        this.band4 = band4;
        this.band5 = band5;
        this.equalizerList = equalizerList;
        this.spinner = spinner;
        this.equalizerToggle = equalizerToggle;
        this.soundBalanceToggle = soundBalanceToggle;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
