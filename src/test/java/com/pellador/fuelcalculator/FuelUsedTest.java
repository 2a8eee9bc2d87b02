/*
 * Tests the fuel-used calculator opened from its home card at 1.5 per litre: the fuel and cost it
 * shows, all eight unit choices, Clear, and the row it saves to the fuel history. Input goes in
 * through the AppTest keypad helpers, with distance first and mileage second.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class FuelUsedTest extends AppTest {

    private FuelPriceActivity enter(String distance, String mileage) {
        return enter(calculator("1.5", R.id.fp, FuelPriceActivity.class), distance, mileage);
    }

    /** Job 7: distance and mileage give the fuel used and its cost, which can be saved. */
    @Test
    public void fuelUsedIsComputedAndSaved() {
        // Mileage is left empty so the refusal checks run on it while it is the active field.
        FuelPriceActivity screen = enter("100", "");
        refusesEmptyAndLonePoint(screen, "mileage");
        // A trailing point is accepted, but a second point is refused with a toast.
        type(screen, "20.");
        type(screen, ".");
        assertEquals("Can't use again", toast());
        tap(screen, R.id.ok);
        // 100 / 20 = 5 litres, and 5 * 1.5 = 7.50 in cost.
        assertEquals("5.00", text(screen, R.id.tv_fuel_used));
        assertEquals("7.50", text(screen, R.id.tv_fuel_cost));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.solution1).getVisibility());
        assertEquals("Liters", text(screen, R.id.sa3));

        tap(screen, R.id.save);
        assertEquals("Data saved in history section", toast());
        hintAndUp(screen, "Enter the distance you travelled and your vehicle mileage");
    }

    /** All eight unit choices: price 1.5 per litre, 100 of distance, 20 of mileage. */
    @Test
    public void unitChoices() {
        FuelPriceActivity screen = enter("100", "20");
        String[][] expected = {
                {"5.00", "7.50"}, {"1.32", "7.50"}, {"11.76", "17.64"}, {"3.11", "17.64"},
                {"8.05", "12.07"}, {"2.13", "12.07"}, {"18.93", "28.39"}, {"5.00", "28.39"}};
        // The distance unit comes from choice / 4, the mileage unit from choice / 2 % 2 and the
        // fuel unit from choice % 2, so choice 5 is 1, 0, 1. The cost is the same within each pair
        // of choices that differ only in the fuel unit.
        for (int choice = 0; choice < 8; choice++) {
            tap(screen, R.id.two);
            select(screen, R.id.km_spinner, choice / 4);
            select(screen, R.id.mpg_spinner, choice / 2 % 2);
            select(screen, R.id.liter_or_gallon_spinner, choice % 2);
            tap(screen, R.id.ok);
            assertEquals("choice " + choice, expected[choice][0], text(screen, R.id.tv_fuel_used));
            assertEquals("choice " + choice, expected[choice][1], text(screen, R.id.tv_fuel_cost));
        }
    }

    @Test
    public void clearEmptiesBothFields() {
        FuelPriceActivity screen = enter("100", "2.5");
        tap(screen, R.id.ok);
        tap(screen, R.id.clear);
        assertEquals("", text(screen, R.id.travel_edit_text));
        assertEquals("", text(screen, R.id.mileage_edit_text));
        assertEquals(View.GONE, screen.findViewById(R.id.solution1).getVisibility());
        // After Clear the distance field is active again and accepts a trailing point.
        type(screen, "1.");
        assertEquals("1.", text(screen, R.id.travel_edit_text));
    }

    @Test
    public void savedRowIsListedInHistory() {
        FuelPriceActivity screen = enter("100", "20");
        tap(screen, R.id.ok);
        tap(screen, R.id.save);

        FuelHistoryActivity history = history("Fuel history", FuelHistoryActivity.class);
        leaveAndReturn(history);
        assertTrue(text(history, R.id.date).contains(today()));
        assertEquals("listed once on a return", "Distance\n100\n--------", text(history, R.id.travel_edit_text));
        assertTrue(text(history, R.id.tv_mileage).contains("\n20\n"));
        assertTrue(text(history, R.id.tv_fuel_used).contains("\n5\n"));
        assertTrue(text(history, R.id.tv_fuel_cost).contains("\n7.5\n"));
    }
}
