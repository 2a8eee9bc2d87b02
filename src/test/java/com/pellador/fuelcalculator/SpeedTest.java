/*
 * Tests the speed calculator opened from its home card: the speed from a distance and a time in
 * hours, minutes and seconds, its unit pairs, and the limits of its time fields. Tapping a time
 * field makes it the active field.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class SpeedTest extends AppTest {

    private SpeedActivity screen() {
        return open(home("2", LITER), R.id.speed, SpeedActivity.class);
    }

    /** Job 10: distance and time give the speed. */
    @Test
    public void speedIsComputed() {
        SpeedActivity screen = screen();
        tap(screen, R.id.two);
        type(screen, "150");
        tap(screen, R.id.ok);
        // With a distance typed but no time, OK is refused as incomplete.
        assertEquals("INCOMPLETE DATA", toast());
        tap(screen, R.id.et_hours);
        type(screen, "1");
        tap(screen, R.id.et_minutes);
        type(screen, "45");
        tap(screen, R.id.ok);
        settle();
        // 150 in 1 h 45 min is 150 / 1.75 = 85.7, which is shown as 85.
        assertEquals("85", text(screen, R.id.tv_speed));
        hintAndUp(screen, "Enter the distance and time");
    }

    /** Each unit pair: 150 of distance in 1 h 45 min. */
    @Test
    public void unitPairs() {
        SpeedActivity screen = screen();
        tap(screen, R.id.two);
        type(screen, "150");
        tap(screen, R.id.et_hours);
        type(screen, "1");
        tap(screen, R.id.et_minutes);
        type(screen, "45");
        // The last pair, miles with the second unit, gives the same 85 as the first.
        assertEquals(Arrays.asList("85", "53", "137", "85"),
                unitPairs(screen, R.id.speed_spinner, () -> text(screen, R.id.tv_speed)));
    }

    /** Minutes and seconds take only 0 to 59, hours three digits; one time field is enough. */
    @Test
    public void timeFieldRules() {
        SpeedActivity screen = screen();
        tap(screen, R.id.et_minutes);
        type(screen, "65");
        // A 5 after the 6 would make 65, which is over 59, so it is refused.
        assertEquals("6", text(screen, R.id.et_minutes));
        tap(screen, R.id.back);
        type(screen, "597");
        assertEquals("59", text(screen, R.id.et_minutes));
        tap(screen, R.id.et_seconds);
        tap(screen, R.id.n00);
        type(screen, "1");
        // 00 fills the seconds, and a digit after it would make three.
        assertEquals("00", text(screen, R.id.et_seconds));
        tap(screen, R.id.back);
        type(screen, "5");
        tap(screen, R.id.n00);
        assertEquals("5", text(screen, R.id.et_seconds));
        tap(screen, R.id.et_hours);
        type(screen, "1234");
        assertEquals("Enough hours", toast());
        assertEquals("123", text(screen, R.id.et_hours));
        tap(screen, R.id.ok);
        // Time is filled in, but no distance has been typed.
        assertEquals("INCOMPLETE DATA", toast());

        tap(screen, R.id.back);
        tap(screen, R.id.et_minutes);
        tap(screen, R.id.back);
        tap(screen, R.id.et_seconds);
        tap(screen, R.id.back);
        type(screen, "7");
        tap(screen, R.id.two);
        type(screen, "5");
        tap(screen, R.id.ok);
        settle();
        // 5 in 7 seconds is 5 / (7 / 3600) = 2571.4, shown as 2571, which needs the Del taps to
        // have left hours and minutes empty.
        assertEquals("2571", text(screen, R.id.tv_speed));
    }
}
