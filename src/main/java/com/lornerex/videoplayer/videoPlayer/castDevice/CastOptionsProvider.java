/*
 * Builds the Cast framework configuration used when casting starts. A media notification has four
 * actions, two of which are shown in the compact view. The compact indices are checked against the
 * action list before being copied into a notification builder. The resulting notification options
 * go into the media options, and those go into the final CastOptions along with the session
 * settings.
 */
package com.lornerex.videoplayer.videoPlayer.castDevice;

import android.CastDefaults;
import android.EnumMapper;
import android.ExpandedControlsActivity;
import android.NotificationOptionsBuilder;
import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {
    public CastOptions getCastOptions(Context context) {
        LaunchOptions defaultLaunchOptions = CastDefaults.launchOptions;
        // Order matters because compatIndices refer to positions in this list, so {1, 3} pick
        // toggle-playback and stop-casting for the compact notification.
        List actions = Arrays.asList(new String[]{"com.google.android.gms.cast.framework.action.REWIND", "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.FORWARD", "com.google.android.gms.cast.framework.action.STOP_CASTING"});
        int[] compatIndices = new int[]{1, 3};
        NotificationOptionsBuilder builder = new NotificationOptionsBuilder();
        int size;
        Locale locale;
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        } else {
            size = actions.size();
            // Exactly two compat indices are read below, so a list with fewer than two actions is
            // rejected; the four actions here pass.
            if (2 > size) {
                locale = Locale.ROOT;
                throw new IllegalArgumentException(EnumMapper.formatMessage(size, "Invalid number of compat actions: 2 > ", "."));
            }

            // Each index must lie in [0, size-1]; with size 4 that is [0, 3], so both 1 and 3
            // pass.
            for(int i = 0; i < 2; ++i) {
                int index = compatIndices[i];
                if (index < 0 || index >= size) {
                    locale = Locale.ROOT;
                    throw new IllegalArgumentException(EnumMapper.concat("Index ", index, " in compatActionIndices out of range: [0, ", size - 1, "]"));
                }
            }
        }

        // Copies are stored, so later edits to the local list or array do not reach the builder.
        builder.actions = new ArrayList(actions);
        builder.compatActionIndices = Arrays.copyOf(compatIndices, 2);
        builder.targetActivityClassName = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = builder.build();
        NotificationOptions defaultNotificationOptions = (new NotificationOptionsBuilder()).build();
        String targetActivity = ExpandedControlsActivity.class.getName();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver").setExpandedControllerActivityClassName(targetActivity).setNotificationOptions(notificationOptions).build();
        ArrayList supportedNamespaces = new ArrayList();
        LaunchOptions launchOptions = new LaunchOptions();
        ArrayList additionalEntries = new ArrayList();
        // A non-null shared default replaces the fresh LaunchOptions; otherwise the empty one is
        // sent.
        if (defaultLaunchOptions != null) {
            launchOptions = defaultLaunchOptions;
        }

        // The receiver application keeps running when a session ends, saved sessions are resumed,
        // and reconnection is enabled; on older platforms each volume step is 0.05 of full range.
        return new CastOptions.Builder().setReceiverApplicationId("CC1AD845").setSupportedNamespaces(supportedNamespaces).setStopReceiverApplicationWhenEndingSession(false).setLaunchOptions(launchOptions).setResumeSavedSession(true).setCastMediaOptions(mediaOptions).setEnableReconnectionService(true).setVolumeDeltaBeforeIceCreamSandwich(0.05F).build();
    }

    /**
     * No session providers beyond the default Cast one are supplied.
     */
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
