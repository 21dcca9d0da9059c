package com.lornerex.videoplayer.videoPlayer.castDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.ExpandedControlsActivity;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.ReconnectionService;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cast framework finds the app's options through the manifest: the receiver, the notification and the expanded controls. */
@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {
    @Test
    public void theManifestNamesTheOptionsProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        String name = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();

        CastOptions options = provider.getCastOptions(app);
        assertEquals("CC1AD845", options.getReceiverApplicationId());
        assertEquals(ExpandedControlsActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        NotificationOptions notification = options.getCastMediaOptions().getNotificationOptions();
        assertEquals(ExpandedControlsActivity.class.getName(), notification.getTargetActivityClassName());
        assertEquals(4, notification.getActions().size());
        assertArrayEquals(new int[]{1, 3}, notification.getCompatActionIndices());

        // The notification's buttons go to the media intent receiver the options name, and a
        // resumed session to the reconnection service: the manifest declares both (no library's
        // manifest is merged into the app's).
        PackageManager pm = app.getPackageManager();
        pm.getReceiverInfo(new ComponentName(app, options.getCastMediaOptions().getMediaIntentReceiverClassName()), 0);
        assertTrue(options.getEnableReconnectionService());
        pm.getServiceInfo(new ComponentName(app, ReconnectionService.class.getName()), 0);
        // The framework's connectivity monitor starts only with the network permission, which its
        // manifest asks for (Robolectric grants it anyway, so the test reads the manifest).
        String[] permissions = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.ACCESS_NETWORK_STATE));

        // The notification's tap opens the expanded controls, which set the framework's toolbar as
        // their action bar: AppCompat refuses that under a theme whose window has one (the
        // application's), so the screen's own theme has none. (Robolectric cannot open the screen:
        // it needs the cast module of Play services.)
        ActivityInfo expanded = pm.getActivityInfo(new ComponentName(app, notification.getTargetActivityClassName()), 0);
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(expanded.getThemeResource(), true);
        TypedArray attrs = theme.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.windowActionBar});
        assertFalse(attrs.getBoolean(0, true));
        attrs.recycle();
    }
}
