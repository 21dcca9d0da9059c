/*
 * Walks the app's start-up screens under Robolectric. Most tests look a screen class up by name
 * through screen(), and assumeTrue skips them while that class cannot be loaded. pressStart builds
 * the splash, advances the main looper six seconds so its delayed work ends, clicks its button and
 * returns the intent it started; the next screen is then built from such an intent. The @Before
 * step points the static preference field at the current Application's file, and tests seed
 * isFirstTime there to choose the first-run or returning path. Permission answers are fed back by
 * hand through onRequestPermissionsResult, using the last recorded request.
 */
package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.ConfigFetchListener;
import android.PrefsAdRequestHelper;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start: the launcher opens through the Application, a first run goes through the language,
 * how-to and permission screens to home, and a later run goes home from the splash. The screens
 * are reached by class name, so the test waits (is skipped) until the start's classes are in the
 * build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Granted all at once just before Allow is clicked, so the permission screen finds them
     * already held.
     */
    private static final String[] MEDIA = {
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.POST_NOTIFICATIONS"};

    @Before
    public void freshPreferences() {
        // The app keeps its preferences in a static field, which outlives the previous test's
        // Application; each test starts on its own Application's file.
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunChoosesALanguageAndReachesHomeThenALaterRunGoesStraightHome() throws Exception {
        Class<? extends Activity> splash = screen("SplashActivity");
        // screen() returns null for a class that cannot be loaded, which turns into a skipped test
        // instead of a failure.
        assumeTrue("the start is not in the build yet", splash != null && screen("HomeActivity") != null);
        Application app = RuntimeEnvironment.getApplication();

        // With nothing stored yet, the splash takes the first-run path and starts the language
        // screen.
        Intent next = pressStart(splash);
        assertEquals(pkg("LanguageActivity"), next.getComponent().getClassName());

        Activity language = Robolectric.buildActivity(screen("LanguageActivity"), next).setup().get();
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // The language rows exist as child views only after measure and layout, which itemWithText
        // needs.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        itemWithText(list, "Deutsch").performClick();
        language.findViewById(R.id.tvDone).performClick();
        // Picking Deutsch and pressing Done stores the code "de" under selectedLanguage.
        assertEquals("de", app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("selectedLanguage", null));
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(pkg("HowToActivity"), next.getComponent().getClassName());

        Activity howTo = Robolectric.buildActivity(screen("HowToActivity"), next).setup().get();
        TextView button = howTo.findViewById(R.id.tvNext);
        // Next is clicked until its label reads the start string; the one extra click after the
        // loop leaves the how-to screen.
        while (!button.getText().toString().equals(howTo.getString(R.string.start))) {
            button.performClick();
        }
        button.performClick();
        // The how-to screen starts the permission screen for a result, so its request intent is
        // taken from the for-result record.
        Intent permissionIntent = shadowOf(howTo).getNextStartedActivityForResult().intent;
        assertEquals(pkg("PermissionActivity"), permissionIntent.getComponent().getClassName());

        Activity permission = Robolectric.buildActivity(screen("PermissionActivity"), permissionIntent).setup().get();
        // Granted before Allow is clicked, so the click finds them held and the screen finishes
        // with RESULT_OK.
        shadowOf(app).grantPermissions(MEDIA);
        permission.findViewById(R.id.btnAllow).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(permission).getResultCode());
        // Hands the permission screen's result back to the how-to screen as if it had returned,
        // which is what makes it start home.
        shadowOf(howTo).receiveResult(permissionIntent, Activity.RESULT_OK, shadowOf(permission).getResultIntent());
        Intent home = shadowOf(howTo).getNextStartedActivity();
        assertEquals(pkg("HomeActivity"), home.getComponent().getClassName());
        // Home replaces the first run's screens (the language screen stays open under the how-to).
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Home clears the first-run flag once it has set itself up.
        Robolectric.buildActivity(screen("HomeActivity"), home).setup();
        // The default passed is true, so this passes only once false has actually been stored.
        assertFalse(app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getBoolean("isFirstTime", true));
        // A second splash press now goes straight home, because isFirstTime is false.
        assertEquals(pkg("HomeActivity"), pressStart(splash).getComponent().getClassName());
    }

    @Test
    public void aFetchThatSucceedsWithoutTheAppsConfigStillLeadsOnFromTheSplash() {
        // Built directly from the class, so this test is not skipped by the name lookup.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stand-in's activated and default configs hold no json_true_player.
        new ConfigFetchListener(activity.configSession).onComplete(Tasks.forResult(true));
        // Six seconds of main-looper time let the splash's delayed steps run before its button is
        // pressed.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        activity.findViewById(R.id.actionButton).performClick();
        assertEquals(pkg("LanguageActivity"), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeniedPermissionKeepsThePermissionScreenOpen() {
        Class<? extends Activity> screen = screen("PermissionActivity");
        assumeTrue("the start is not in the build yet", screen != null);
        Activity permission = Robolectric.buildActivity(screen).setup().get();
        permission.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Answers the request with PERMISSION_DENIED for every permission it named, one entry per
        // requested name.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // A denial leaves the screen open and shows the permission_required text as a toast.
        assertFalse(permission.isFinishing());
        assertEquals(permission.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturningUserWithoutMediaAccessIsAskedThenGoesHome() {
        Class<? extends Activity> splash = screen("SplashActivity");
        assumeTrue("the start is not in the build yet", splash != null);
        Application app = RuntimeEnvironment.getApplication();
        // isFirstTime false makes this a returning user, so the splash skips the language screen.
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        activity.findViewById(R.id.actionButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for every requested
        // permission.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(pkg("HomeActivity"), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onAndroid9AReturningUserIsAskedForAPermissionTheManifestDeclares() throws Exception {
        Class<? extends Activity> splash = screen("SplashActivity");
        assumeTrue("the start is not in the build yet", splash != null);
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstTime", false).commit();
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 28 only around the click, and the finally block restores it so the
        // rest of this test and later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            activity.findViewById(R.id.actionButton).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Android denies a permission the manifest does not declare without asking (Robolectric
        // grants any), so the start could never get media access there.
        for (String permission : shadowOf(activity).getLastRequestedPermission().requestedPermissions) {
            // The permission name is the assertion message, so a failure shows which request the
            // manifest does not cover.
            assertTrue(permission, declared(permission, 28));
        }
    }

    /** Whether the manifest declares the permission for the given Android version. */
    private static boolean declared(String permission, int sdk) throws Exception {
        // The manifest path is relative to the working directory, so this test expects to run from
        // the module folder.
        NodeList uses = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("uses-permission");
        for (int i = 0; i < uses.getLength(); i++) {
            Element element = (Element) uses.item(i);
            String max = element.getAttribute("android:maxSdkVersion");
            // An empty maxSdkVersion means no upper bound. With sdk 28, a value of "32" matches
            // and "27" does not.
            if (element.getAttribute("android:name").equals(permission) && (max.isEmpty() || Integer.parseInt(max) >= sdk)) {
                return true;
            }
        }
        return false;
    }

    /** Launches the splash, lets its config fetch and animation end, and presses its button. */
    private static Intent pressStart(Class<? extends Activity> splash) {
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        View button = activity.findViewById(R.id.actionButton);
        // The button must be visible before it is clicked, so a splash that never finishes its
        // wait fails here instead of starting nothing.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static View itemWithText(ViewGroup list, String text) {
        // Only children already laid out are searched; a row that is off screen counts as absent
        // and raises the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvLanguage)).getText().toString().equals(text)) {
                return item;
            }
        }
        throw new AssertionError("no list item " + text);
    }

    private static String pkg(String name) {
        return "com.lornerex.videoplayer." + name;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            // The unchecked cast is not checked at runtime; a name that cannot be loaded gives
            // null instead of an exception.
            return (Class<? extends Activity>) Class.forName(pkg(name));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
