package com.lornerex.videoplayer.videoPlayer.castDevice;

import android.CastAppConfig;
import android.CastDefaults;
import android.EnumMapper;
import android.ExpandedControlsActivity;
import android.NotificationOptionsBuilder;
import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Builds the cast options: a notification with four playback actions and ExpandedControlsActivity
 * as the target screen.
 */
public class CastOptionsProvider {
    public CastOptions getCastOptions(Context context) {
        LaunchOptions defaultLaunchOptions = CastDefaults.launchOptions;
        List actions = Arrays.asList(new String[]{"com.google.android.gms.cast.framework.action.REWIND", "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.FORWARD", "com.google.android.gms.cast.framework.action.STOP_CASTING"});
        // Indices into actions: 1 selects TOGGLE_PLAYBACK and 3 selects STOP_CASTING.
        int[] compatIndices = new int[]{1, 3};
        NotificationOptionsBuilder builder = new NotificationOptionsBuilder();
        int size;
        Locale locale;
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        } else {
            size = actions.size();
            // There must be at least as many actions as the two compat indices. With four actions
            // this check passes.
            if (2 > size) {
                locale = Locale.ROOT;
                throw new IllegalArgumentException(EnumMapper.formatMessage(size, "Invalid number of compat actions: 2 > ", "."));
            }

            for(int i = 0; i < 2; ++i) {
                int index = compatIndices[i];
                // Each compat index must lie in [0, size - 1], which is [0, 3] for the four
                // actions.
                if (index < 0 || index >= size) {
                    locale = Locale.ROOT;
                    throw new IllegalArgumentException(EnumMapper.concat("Index ", index, " in compatActionIndices out of range: [0, ", size - 1, "]"));
                }
            }
        }

        // The builder gets its own copies, so later changes to actions or compatIndices do not
        // reach it.
        builder.actions = new ArrayList(actions);
        builder.compatActionIndices = Arrays.copyOf(compatIndices, 2);
        builder.targetActivityClassName = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = builder.build();
        NotificationOptions defaultNotificationOptions = (new NotificationOptionsBuilder()).build();
        String targetActivity = ExpandedControlsActivity.class.getName();
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", targetActivity, (NotificationOptions) null, notificationOptions, false, true);
        ArrayList supportedNamespaces = new ArrayList();
        LaunchOptions launchOptions = new LaunchOptions();
        ArrayList additionalEntries = new ArrayList();
        // Uses CastDefaults.launchOptions when it is set, and a fresh LaunchOptions otherwise.
        if (defaultLaunchOptions != null) {
            launchOptions = defaultLaunchOptions;
        }

        if (CastOptions.u == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        zzj firstDefault = CastOptions.s;
        zzl secondDefault = CastOptions.t;
        return new CastOptions("CC1AD845", supportedNamespaces, false, launchOptions, true, mediaOptions, true, 0.05F, false, false, false, additionalEntries, true, false, firstDefault, secondDefault);
    }

    public List<CastAppConfig> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied. Callers receive null, not an empty list.
        return null;
    }
}
