/*
 * Checks TimeActivity, opened from a home screen set up with "2" and LITER, for distance-and-speed
 * entry. The result is read back as hours, minutes and seconds joined by spaces. The tests cover
 * the computation, each unit pair and the keypad length limits.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class TimeTest extends AppTest {

    private TimeActivity enter(String distance, String speed) {
        return enter(open(home("2", LITER), R.id.tim, TimeActivity.class), distance, speed);
    }

    private String time(TimeActivity screen) {
        return text(screen, R.id.tv_hours) + " " + text(screen, R.id.tv_minutes) + " " + text(screen, R.id.tv_seconds);
    }

    /** Job 11: distance and speed give the time in hours, minutes and seconds. */
    @Test
    public void timeIsComputed() {
        // The speed is left empty so that the first OK is refused.
        TimeActivity screen = enter("100", "");
        tap(screen, R.id.ok);
        assertEquals("INCOMPLETE DATA", toast());
        type(screen, "70");
        tap(screen, R.id.ok);
        settle();
        // 100 / 70 = 1.4286 h, that is 1 h and 25.714 min, or 25 min and 42.86 s; the seconds are
        // cut off, giving "1 25 42".
        assertEquals("1 25 42", time(screen));
        hintAndUp(screen, "Enter the distance and speed");
    }

    /** Each unit pair: 100 of distance at 70. */
    @Test
    public void unitPairs() {
        TimeActivity screen = enter("100", "70");
        // The expected times follow the order in which unitPairs steps through the speed spinner.
        assertEquals(Arrays.asList("1 25 42", "0 53 15", "2 17 56", "1 25 42"),
                unitPairs(screen, R.id.speed_spinner, () -> time(screen)));
    }

    /** Distance takes six digits, speed five; Del empties only the selected field. */
    @Test
    public void keypadRules() {
        TimeActivity screen = enter("1234567", "123456");
        // The distance keeps six of seven digits and the speed five of six; the speed toast comes
        // last, so it is the one read.
        assertEquals("Enough speed", toast());
        assertEquals("123456", text(screen, R.id.travel_edit_text));
        assertEquals("12345", text(screen, R.id.et_speed));
        tap(screen, R.id.back);
        assertEquals("", text(screen, R.id.et_speed));
        assertEquals("123456", text(screen, R.id.travel_edit_text));
    }
}
