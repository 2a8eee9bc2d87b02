package com.pellador.fuelcalculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

/** Drives the app as a user does: from the home screen, through its cards, keypads and buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String LITER = "Fuel price/liter is";
    static final String GALLON = "Fuel price/gallon is";
    static final int[] DIGITS = {R.id.n0, R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7,
            R.id.n8, R.id.n9};

    /** The home screen, with a price that the dialog saved on an earlier run. */
    MainActivity home(String price, String label) {
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.SHARED_PREFS, 0).edit()
                .putString(MainActivity.PRICE, price).putString(MainActivity.PRICE_LABEL, label).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view and opens the screen that the click started. */
    <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        return open(from, from.findViewById(viewId), type);
    }

    /** The calculator that a home card opens, priced as the home screen passes it. */
    <T extends Activity> T calculator(String price, int cardId, Class<T> type) {
        return open(home(price, LITER), cardId, type);
    }

    /** A history screen, reached from the home screen as a user reaches it. */
    <T extends Activity> T history(String button, Class<T> type) {
        HistoryActivity history = open(home("2", LITER), R.id.histo, HistoryActivity.class);
        return open(history, withText(history.getWindow().getDecorView(), button), type);
    }

    /** Leaves a screen and comes back to it, as the Home button and the recent screens do. */
    void leaveAndReturn(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
    }

    /** The date that a calculator saves with its row. */
    static String today() {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date());
    }

    /** Opens the hint dialog and closes it with its button, then leaves by the Up arrow. */
    void hintAndUp(Activity screen, String hint) {
        tap(screen, R.id.hint);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.hint_text)).getText().toString().startsWith(hint));
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /** OK refuses the active field while it is empty and while it is a lone point; Del empties it. */
    void refusesEmptyAndLonePoint(Activity screen, String field) {
        tap(screen, R.id.ok);
        assertEquals(screen.getString(R.string.all_required), toast());
        type(screen, ".");
        tap(screen, R.id.ok);
        assertEquals("a lone point is no " + field, screen.getString(R.string.all_required), toast());
        tap(screen, R.id.back);
    }

    /** Types into the first two rows of a calculator: row two, then row three. */
    <T extends Activity> T enter(T screen, String first, String second) {
        tap(screen, R.id.two);
        type(screen, first);
        tap(screen, R.id.three);
        type(screen, second);
        return screen;
    }

    /** Presses OK for each unit pair (Km, miles by the second spinner's two units); what shows each time. */
    List<String> unitPairs(Activity screen, int secondSpinner, Supplier<String> result) {
        List<String> shown = new ArrayList<>();
        for (int pair = 0; pair < 4; pair++) {
            tap(screen, R.id.two);
            select(screen, R.id.km_spinner, pair / 2);
            select(screen, secondSpinner, pair % 2);
            tap(screen, R.id.ok);
            settle();
            shown.add(result.get());
        }
        return shown;
    }

    void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /** Types on the on-screen keypad: digits and the point. */
    void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            tap(activity, key == '.' ? R.id.point : DIGITS[key - '0']);
        }
    }

    void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
    }

    /** Lets the 600 ms count-ups finish. */
    void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view that has no id, such as a button wired by android:onClick, found by its text. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
