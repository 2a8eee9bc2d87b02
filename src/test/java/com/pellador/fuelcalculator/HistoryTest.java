/*
 * Tests the history screen: each of its four buttons opens its list, and rows saved from the
 * mileage calculator appear in every column of the mileage history.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class HistoryTest extends AppTest {

    /** Job 13: the four buttons of the history screen open the four history lists. */
    @Test
    public void buttonsOpenTheFourHistories() {
        assertEquals("Date", text(history("Mileage history", MileageHistoryActivity.class), R.id.date));
        assertEquals("Date", text(history("Fuel history", FuelHistoryActivity.class), R.id.date));
        assertEquals("Date", text(history("Range history", RangeHistoryActivity.class), R.id.date));
        Activity driving = history("Driving history", DrivingHistoryActivity.class);
        assertEquals("Profit", text(driving, R.id.tv_profit));
    }

    /** Every saved row is listed once, each in its columns, in the order saved, also on a return. */
    @Test
    public void everySavedRowIsListed() {
        // At 2 per litre, a cost of 20 buys 10 litres, so a distance of 150 gives a mileage of 15.
        MileageActivity screen = enter(calculator("2", R.id.mile, MileageActivity.class), "150", "20");
        tap(screen, R.id.ok);
        settle();
        tap(screen, R.id.save);
        // Row two is tapped again and a 0 is appended to make 1500, which gives 150 with the same
        // cost of 20.
        tap(screen, R.id.two, R.id.n0, R.id.ok);
        settle();
        tap(screen, R.id.save);

        MileageHistoryActivity history = history("Mileage history", MileageHistoryActivity.class);
        // The return checks that both rows are listed once each, in the order saved.
        leaveAndReturn(history);
        assertEquals("Distance\n150\n----------\n1500\n----------", text(history, R.id.travel_edit_text));
        assertEquals("Fuel cost\n20\n----------\n20\n----------", text(history, R.id.tv_fuel_cost));
        assertEquals("Mileage\n15\n----------\n150\n----------", text(history, R.id.tv_mileage));
        assertTrue(text(history, R.id.date).endsWith(today() + "\n--------------"));
    }
}
