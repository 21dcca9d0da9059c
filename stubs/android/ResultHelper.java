/*
 * Stand-in for the prompt the video to MP3 screen hands its success dialog to (an ad or a rating
 * SDK behind the screen's resultHelper; the tree does not hold it): it shows nothing.
 */
package android;

import android.app.Activity;

public final class ResultHelper {

    public void onShown(Activity activity) {
    }
}
