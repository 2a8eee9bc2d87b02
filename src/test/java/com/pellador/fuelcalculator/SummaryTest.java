/*
 * Checks SummaryActivity, which is reached through the calculator helper with "100" and the
 * summary button, in three ways. It checks the eight results for a mileage, the miles-per-gallon
 * mode and the refusal of bad keypad input. The results are read back as one space-joined string
 * in the fixed order of RESULTS, so each expected string lists per km, per mile and the per-100
 * figures in that order.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class SummaryTest extends AppTest {

    /**
     * The order here fixes the order of the figures in every expected string below.
     */
    private static final int[] RESULTS = {R.id.tv_cpkm, R.id.tv_cpm, R.id.tv_lpkm, R.id.tv_gpm,
            R.id.tv_cphkm, R.id.tv_cphm, R.id.tv_lphkm, R.id.tv_gphm};

    private String results(SummaryActivity screen) {
        StringBuilder all = new StringBuilder();
        for (int id : RESULTS) {
            all.append(text(screen, id)).append(' ');
        }
        // trim drops the space added after the last figure.
        return all.toString().trim();
    }

    /** Job 12: a mileage gives cost and fuel per km, mile, 100 km and 100 miles. */
    @Test
    public void summaryIsComputed() {
        SummaryActivity screen = calculator("100", R.id.summary, SummaryActivity.class);
        tap(screen, R.id.ok);
        // Tapping OK with no mileage entered gives this toast instead of results.
        assertEquals(screen.getString(R.string.enter_mileage), toast());
        type(screen, "20");
        tap(screen, R.id.ok);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container2).getVisibility());
        // With "100" and a mileage of 20, the first figure is 100 / 20 = 5.00 and the fifth is 100
        // times that, 500.00; the second is 5.00 × 1.609 ≈ 8.05 per mile.
        assertEquals("5.00 8.05 0.05 0.02 500.00 804.67 5.00 2.13", results(screen));

        tap(screen, R.id.clear);
        assertEquals(View.GONE, screen.findViewById(R.id.container2).getVisibility());
        assertEquals("", text(screen, R.id.mileage_edit_text));
        hintAndUp(screen, "Enter your vehicle mileage");
    }

    @Test
    public void milesPerGallon() {
        SummaryActivity screen = calculator("100", R.id.summary, SummaryActivity.class);
        // Spinner position 1 switches the entry to miles per gallon. 30 mpg is about 30 × 1.609 /
        // 3.785 ≈ 12.75 km per litre, and 100 / 12.75 ≈ 7.84, the first figure.
        select(screen, R.id.mpg_spinner, 1);
        type(screen, "30");
        tap(screen, R.id.ok);
        assertEquals("7.84 12.62 0.08 0.03 784.05 1261.81 7.84 3.33", results(screen));
    }

    /** A lone point and a mileage below 1 are refused; the entry takes five characters. */
    @Test
    public void invalidMileage() {
        SummaryActivity screen = calculator("100", R.id.summary, SummaryActivity.class);
        type(screen, ".");
        tap(screen, R.id.ok);
        assertEquals("invalid Data", toast());
        // A point is already entered, so the second point is refused with its own toast.
        type(screen, "5.");
        assertEquals("Can't use again", toast());
        tap(screen, R.id.ok);
        assertEquals("invalid Data", toast());
        assertEquals(View.GONE, screen.findViewById(R.id.container2).getVisibility());
        // Empties the field so that the length limit is tested from an empty entry.
        tap(screen, R.id.back);
        type(screen, "123456");
        assertEquals("Enough mileage", toast());
        // Only the first five digits are kept and the sixth is refused with a toast.
        assertEquals("12345", text(screen, R.id.mileage_edit_text));
    }
}
