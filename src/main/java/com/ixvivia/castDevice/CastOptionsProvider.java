/*
 * Supplies the Cast framework configuration. It builds notification options with four media
 * actions, marking indices 1 and 3 (toggle playback and stop casting) as the compat actions, and
 * puts them into media options that name ExpandedControlsActivity. It then returns CastOptions
 * with a fixed receiver application ID and an empty namespace list. The launch options are taken
 * from ie.a when that is non-null, and a freshly built LaunchOptions otherwise.
 */
package com.ixvivia.castDevice;

import android.content.Context;
import android.ie;
import android.iz0;
import android.qn0;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements qn0 {
    public CastOptionsProvider() {
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        // Read up front; when it is null, the new LaunchOptions built further down is used
        // instead.
        LaunchOptions defaultLaunchOptions = ie.a;

        // Actions shown in the notification.
        List<String> actions = Arrays.asList("com.google.android.gms.cast.framework.action.REWIND",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.FORWARD",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");

        // Indices of the compat actions.
        int[] compatIndices = new int[]{1, 3};

        // Building notification options.
        NotificationOptions.Builder builder = new NotificationOptions.Builder();

        // A null action list is accepted only together with null compat indices.
        if (actions == null) {
            if (compatIndices != null) {
                throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
            }
        } else {
            int size = actions.size();
            // Two compat indices are read, so at least two actions are needed; here size is 4 and
            // the check passes.
            if (2 > size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", 2, size));
            }

            int i;
            // Each of the two indices must lie in [0, size-1]; 1 and 3 against size 4 are both in
            // range.
            for(i = 0; i < 2; ++i) {
                int index = compatIndices[i];
                if (index < 0 || index >= size) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", index, size - 1));
                }
            }

            // Both values are copies, so later changes to actions or compatIndices do not reach
            // the builder.
            builder.a_5 = new ArrayList<>(actions);
            builder.a_6 = Arrays.copyOf(compatIndices, 2);
        }

        // builder.a gets ExpandedControlsActivity's class name, the same name passed to
        // CastMediaOptions below.
        builder.a = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = builder.build();

        new NotificationOptions.Builder().build();
        String targetActivity = ExpandedControlsActivity.class.getName();
        // Receives the receiver class name, the activity name and the notification options built
        // above, with null as the third argument.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", targetActivity, null, notificationOptions, false, true);

        ArrayList<String> supportedNamespaces = new ArrayList<>();
        LaunchOptions launchOptions = new LaunchOptions();
        if (defaultLaunchOptions != null) {
            launchOptions = defaultLaunchOptions;
        }

        // The first argument is the receiver application ID; 0.05000000074505806 is the float 0.05
        // widened to double.
        return new CastOptions("CC1AD845", supportedNamespaces, false, launchOptions, true, mediaOptions, true, 0.05000000074505806, false, false, false);
    }

    @Override
    public List<iz0> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list.
        return null;
    }
}
