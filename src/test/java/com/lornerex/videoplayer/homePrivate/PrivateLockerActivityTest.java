package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.material.tabs.TabLayout;
import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivateLockerActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    @Test
    public void lockerShowsItsTabsAndOpensTheRecoverySettings() {
        PrivateLockerActivity activity = Robolectric.buildActivity(PrivateLockerActivity.class).setup().get();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuRecovery));
        assertEquals(PinRecoveryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPinFromTheMenuReplacesThisLocker() {
        ActivityController<PrivateLockerActivity> controller = Robolectric.buildActivity(PrivateLockerActivity.class).setup();
        PrivateLockerActivity activity = controller.get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuModifyPin));
        Intent pin = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        assertTrue(pin.getBooleanExtra("isResetPin", false));

        shadowOf(activity).receiveResult(pin, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }
}
