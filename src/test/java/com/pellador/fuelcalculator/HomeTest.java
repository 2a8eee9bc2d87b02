/*
 * Tests the home screen: the fuel price dialog on the first run and after it, the cards that open
 * each screen with the price, the options menu, the share and rate buttons, the exit prompt on
 * Back, and the About screen. The price reaches the calculators as the FUEL_PRICE_KEY extra, per
 * litre even when it was entered per gallon. Most tests seed a saved price through home, so the
 * first-run dialog is not in their way.
 */
package com.pellador.fuelcalculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTest {

    /**
     * These are the cards the tests expect to pass the price; the speed, time and history cards
     * are opened without checking it.
     */
    private static final int[] PRICED_CARDS = {R.id.mile, R.id.fp, R.id.range, R.id.driver, R.id.summary};

    /** Job 2: the first run asks for a price, which is checked, shown, saved and offered again. */
    @Test
    public void fuelPriceIsAskedForSavedAndReloaded() {
        // With no saved price yet, creating the activity shows the price dialog, which can't be
        // cancelled on this first run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        EditText price = dialog.findViewById(R.id.et_fuelPricePerLiter);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("ALL FIELDS REQUIRED", toast());
        // An eight-digit price is refused as invalid, and so is a lone point; neither is shown,
        // and neither closes the dialog.
        price.setText("12345678");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("INVALID DATA", toast());
        price.setText(".");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("a lone point is no price", "INVALID DATA", toast());
        assertEquals("", text(main, R.id.tvprice));
        assertTrue(dialog.isShowing());

        // Position 1 of the unit spinner saves the price as per gallon, which the gallon label
        // then shows.
        price.setText("95.5");
        ((Spinner) dialog.findViewById(R.id.liter_or_gallon_spinner)).setSelection(1);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("95.5", text(main, R.id.tvprice));
        assertEquals(GALLON, text(main, R.id.tvPricePerLiter));

        // A second start finds the saved price and label, so no new dialog is created.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame("no dialog on a later start", dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("95.5", text(next, R.id.tvprice));
        assertEquals(GALLON, text(next, R.id.tvPricePerLiter));
        // Reopened from show_dialog, the dialog can be cancelled and comes filled with the saved
        // price.
        tap(next, R.id.show_dialog);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertTrue(shadowOf(again).isCancelable());
        assertEquals("95.5", ((EditText) again.findViewById(R.id.et_fuelPricePerLiter)).getText().toString());
    }

    /** Job 3: each card opens its screen, the calculators with the price per litre. */
    @Test
    public void cardsOpenTheirScreens() {
        MainActivity main = home("2.5", LITER);
        Class<?>[] priced = {MileageActivity.class, FuelPriceActivity.class, RangeActivity.class,
                DriverActivity.class, SummaryActivity.class};
        for (int i = 0; i < PRICED_CARDS.length; i++) {
            Activity screen = open(main, PRICED_CARDS[i], priced[i].asSubclass(Activity.class));
            // home saved 2.5 with the litre label, so the price passes through unchanged.
            assertEquals(2.5, screen.getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0), 1e-9);
        }
        open(main, R.id.speed, SpeedActivity.class);
        open(main, R.id.tim, TimeActivity.class);
        open(main, R.id.histo, HistoryActivity.class);
    }

    @Test
    public void gallonPriceIsPassedPerLitre() {
        MainActivity main = home("4", GALLON);
        for (int card : PRICED_CARDS) {
            tap(main, card);
            Intent next = shadowOf(main).getNextStartedActivity();
            // A price of 4 per gallon reaches each calculator multiplied by 0.264172, that is, as
            // 1.056688 per litre.
            assertEquals(4 * 0.264172, next.getDoubleExtra("FUEL_PRICE_KEY", 0), 1e-9);
        }
    }

    /** Job 4: the options menu and the home screen's share and rate buttons. */
    @Test
    public void menuAndButtonsOpenAboutStoreAndShare() {
        MainActivity main = home("2", LITER);
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // The menu has four items (about, rate, share and upload_item), and each is checked below
        // by the intent it starts.
        assertEquals(4, menu.size());

        main.onOptionsItemSelected(menu.findItem(R.id.about));
        assertEquals(About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(menu.findItem(R.id.rate));
        assertEquals(Uri.parse("market://details?id=com.pellador.fuelcalculator"),
                shadowOf(main).getNextStartedActivity().getData());
        main.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND intent in a chooser, and its text carries the app's store id.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pellador.fuelcalculator"));
        main.onOptionsItemSelected(menu.findItem(R.id.upload_item));
        Intent developer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("/store/apps/developer", developer.getData().getPath());

        // The Share and Rate buttons have no ids, so withText finds them by their labels.
        withText(main.getWindow().getDecorView(), "Share").performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        withText(main.getWindow().getDecorView(), "Rate").performClick();
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    /** Without a store app, rating opens the store's web page. */
    @Test
    public void rateFallsBackToTheWebPage() {
        MainActivity main = home("2", LITER);
        // With checkActivities on, Robolectric starts only intents that resolve, so the market
        // link fails and rating must fall back to the https page.
        shadowOf(main.getApplication()).checkActivities(true);
        // A browser is registered for the web page of both package ids, so the fallback resolves
        // whichever of them the rate code asks for.
        for (String app : new String[] {"com.pellador.fuelcalculator", "com.example.fuelapp"}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app)), browser);
        }
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.rate));
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());
        withText(main.getWindow().getDecorView(), "Rate").performClick();
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    /** Job 5: Back asks before leaving; No stays, Yes goes to the launcher and finishes. */
    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = home("2", LITER);
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(exit).getTitle());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work that the click posted before the dialog and finish
        // state are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Yes starts the home launcher intent and finishes the activity.
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }

    /** Job 14: About opens from the menu with its title, and Up closes it. */
    @Test
    public void aboutOpensAndUpClosesIt() {
        MainActivity main = home("2", LITER);
        shadowOf(main).clickMenuItem(R.id.about);
        About about = Robolectric.buildActivity(About.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle());
        // Up on the About screen finishes it.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
