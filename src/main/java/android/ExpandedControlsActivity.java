package android;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen controls of a video playing on a cast device, opened from the cast
 * notification and the mini controller.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
