/*
 * Tests the driver calculator as a user reaches it from its home card, at a price of 1.5 per
 * litre. It covers the profit result, the four unit pairs, the keypad limits and the row saved to
 * the driving history. Each test builds its own screens through the AppTest helpers.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import java.util.Arrays;

public class DriverTest extends AppTest {

    /**
     * Types distance into row two, mileage into row three and revenue into row four, which leaves
     * revenue active; an empty revenue keeps that field active and empty for the refusal checks.
     */
    private DriverActivity enter(String distance, String mileage, String revenue) {
        DriverActivity screen = enter(calculator("1.5", R.id.driver, DriverActivity.class), distance, mileage);
        tap(screen, R.id.four);
        type(screen, revenue);
        return screen;
    }

    /** Job 9: distance, mileage and revenue give the fuel cost and the profit, which can be saved. */
    @Test
    public void profitIsComputedAndSaved() {
        DriverActivity screen = enter("300", "15", "");
        refusesEmptyAndLonePoint(screen, "revenue");
        type(screen, "100");
        tap(screen, R.id.ok);
        // 300 / 15 = 20 litres, which at 1.5 costs 30.00, and 100 - 30 leaves 70.00 of profit.
        assertEquals("30.00", text(screen, R.id.tv_fuel_cost));
        assertEquals("70.00", text(screen, R.id.tv_profit));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.solution2).getVisibility());

        tap(screen, R.id.save);
        assertEquals("Data saved in history section", toast());
        hintAndUp(screen, "Enter the distance you travelled, your vehicle mileage and amount you get paid");
    }

    /** Each unit pair: price 1.5 per litre, 300 of distance, 15 of mileage, 100 of revenue. */
    @Test
    public void unitPairs() {
        DriverActivity screen = enter("300", "15", "100");
        // The first pair repeats the Km and Km/l result; the last shows a negative profit, so a
        // loss is printed with its sign rather than refused.
        assertEquals(Arrays.asList("30.00 70.00", "70.56 29.44", "48.28 51.72", "113.56 -13.56"),
                unitPairs(screen, R.id.mpg_spinner,
                        () -> text(screen, R.id.tv_fuel_cost) + " " + text(screen, R.id.tv_profit)));
    }

    /** No field takes keys before a row is tapped; mileage takes four characters, one point each. */
    @Test
    public void keypadRules() {
        DriverActivity screen = calculator("1.5", R.id.driver, DriverActivity.class);
        type(screen, "5");
        assertEquals("", text(screen, R.id.travel_edit_text));
        tap(screen, R.id.three);
        type(screen, "12.3");
        type(screen, "4");
        assertEquals("Enough mileage", toast());
        type(screen, ".");
        assertEquals("Can't use again", toast());
        // Del empties the whole field, not just its last character.
        tap(screen, R.id.back);
        assertEquals("", text(screen, R.id.miileage_edit_text));
        type(screen, "8.");
        assertEquals("8.", text(screen, R.id.miileage_edit_text));
        tap(screen, R.id.clear);
        assertEquals("", text(screen, R.id.miileage_edit_text));
        // After Clear the keypad writes to the distance field again.
        type(screen, "9");
        assertEquals("9", text(screen, R.id.travel_edit_text));
    }

    @Test
    public void savedRowIsListedInHistory() {
        DriverActivity screen = enter("300", "15", "100");
        tap(screen, R.id.ok);
        tap(screen, R.id.save);

        DrivingHistoryActivity history = history("Driving history", DrivingHistoryActivity.class);
        // Pausing and resuming the history must not list the saved row twice.
        leaveAndReturn(history);
        assertTrue(text(history, R.id.date).contains(today()));
        assertEquals("listed once on a return", "Distance\n300\n----------", text(history, R.id.travel_edit_text));
        assertTrue(text(history, R.id.revenue_edit_text).contains("\n100\n"));
        assertTrue(text(history, R.id.tv_fuel_cost).contains("\n30\n"));
        assertTrue(text(history, R.id.tv_profit).contains("\n70\n"));
    }
}
