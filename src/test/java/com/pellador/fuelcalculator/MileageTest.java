/*
 * Tests the mileage calculator at a price of 2 per litre: the mileage it counts up to, its unit
 * labels, its four unit pairs and its keypad limits. settle lets the count-up finish before any
 * result is read.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import java.util.Arrays;

public class MileageTest extends AppTest {

    /** Job 6: distance and fuel cost typed on the keypad give the mileage, which can be saved. */
    @Test
    public void mileageIsComputedAndSaved() {
        MileageActivity screen = calculator("2", R.id.mile, MileageActivity.class);
        tap(screen, R.id.two);
        type(screen, "150");
        tap(screen, R.id.three);
        // The refusals are checked on the cost field, which row three made active.
        refusesEmptyAndLonePoint(screen, "cost");
        type(screen, "20");
        tap(screen, R.id.ok);
        settle();
        // 20 spent at 2 per litre buys 10 litres, and 150 / 10 = 15 Km/l.
        assertEquals("15", text(screen, R.id.mileage));
        assertEquals("Km", text(screen, R.id.sa1));
        assertEquals("Km/l", text(screen, R.id.sa2));

        tap(screen, R.id.save);
        assertEquals("Data saved in history section", toast());
        // Save hides itself once the row is saved.
        assertEquals(View.GONE, screen.findViewById(R.id.save).getVisibility());
        hintAndUp(screen, "Enter the distance you travelled and its fuel cost");
    }

    /** Each unit pair: price 2 per litre, 150 of distance, 20 spent. */
    @Test
    public void unitPairs() {
        MileageActivity screen = enter(calculator("2", R.id.mile, MileageActivity.class), "150", "20");
        // The pairs run Km and then miles, each with the second spinner's two units; the first is
        // the 15 traced above.
        assertEquals(Arrays.asList("15", "35", "24", "56"),
                unitPairs(screen, R.id.mpg_spinner, () -> text(screen, R.id.mileage)));
    }

    @Test
    public void keypadRules() {
        MileageActivity screen = calculator("2", R.id.mile, MileageActivity.class);
        tap(screen, R.id.two);
        type(screen, "1.5");
        type(screen, ".");
        assertEquals("Can't use again", toast());
        type(screen, "23");
        // The 00 key is refused when it would take the distance past six characters, yet a single
        // digit still fits after it.
        tap(screen, R.id.n00);
        assertEquals("Enough distance", toast());
        type(screen, "45");
        assertEquals("1.5234", text(screen, R.id.travel_edit_text));

        tap(screen, R.id.three);
        type(screen, "9");
        tap(screen, R.id.back);
        assertEquals("", text(screen, R.id.cost_edit_text));
        assertEquals("1.5234", text(screen, R.id.travel_edit_text));
        type(screen, "8.");
        // OK accepts a trailing point on the cost.
        tap(screen, R.id.ok);
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_btn).getVisibility());

        tap(screen, R.id.clear);
        assertEquals("", text(screen, R.id.travel_edit_text));
        assertEquals("", text(screen, R.id.cost_edit_text));
        assertEquals("", text(screen, R.id.mileage));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.keyboard).getVisibility());
        type(screen, "7.");
        assertEquals("7.", text(screen, R.id.travel_edit_text));
    }
}
