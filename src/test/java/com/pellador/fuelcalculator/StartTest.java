/*
 * Runs the splash screen under Robolectric and checks its hand-over to MainActivity. The first
 * test polls for the started intent and then builds MainActivity from that intent to see the price
 * dialog. The second test recreates the splash before waiting and checks that only one intent is
 * started.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Job 1: the splash hands over to the home screen, which asks for a price on a first run. */
    @Test
    public void splashOpensHomeWithPriceDialog() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Polls at most 80 times, 100 ms apart, so the test waits up to 8 s for a 5 s delay and
        // stops as soon as an intent appears.
        for (int i = 0; i < 80 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("MainActivity is started after 5 s", next);
        assertTrue("the splash is finished", splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must match exactly: CLEAR_TOP together with NEW_TASK, and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        // Starts the home screen from the very intent the splash sent, so the dialog checked below
        // comes from that launch.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.et_fuelPricePerLiter));
    }

    /** A splash rotated within the 5 s opens the home screen once. */
    @Test
    public void rotatedSplashOpensHomeOnce() throws Exception {
        // recreate() stands in for a rotation that happens before the delay can fire; the 6.5 s
        // sleep outlasts the 5 s delay.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().recreate().get();
        Thread.sleep(6500);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // getNextStartedActivity consumes each intent it returns, so a null on the second call
        // proves that only one start took place.
        assertNull("no second home screen", shadowOf(splash).getNextStartedActivity());
    }
}
