/*
 * Holds the four views of the A-B repeat sheet as given by its creator; the constructor only
 * stores them, and the final fields never change afterwards.
 */
package android;

import android.view.View;
import android.widget.RelativeLayout;

/** Views of bsd_vp_ab_repeat, the player's A-B repeat sheet. */
public final class FileStoreSettings {
    public final RelativeLayout root;
    public final View closeButton;
    public final View endLabel;
    public final View startLabel;

    public FileStoreSettings(RelativeLayout root, View closeButton, View endLabel, View startLabel) {
        this.root = root;
        this.closeButton = closeButton;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
    }
}
