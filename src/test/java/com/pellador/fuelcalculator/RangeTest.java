/*
 * Tests the range calculator at 3 per litre: the distance a sum of money covers, its unit labels
 * and pairs, the keypad limits of its amount and mileage fields, and the row it saves to the range
 * history. The amount is typed in row two and the mileage in row three.
 */
package com.pellador.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class RangeTest extends AppTest {

    private RangeActivity enter(String amount, String mileage) {
        return enter(calculator("3", R.id.range, RangeActivity.class), amount, mileage);
    }

    /** Job 8: an amount of money and a mileage give the distance it covers, which can be saved. */
    @Test
    public void rangeIsComputedAndSaved() {
        RangeActivity screen = enter("100", "");
        // Mileage, left empty by enter, is the active field for the refusal checks.
        refusesEmptyAndLonePoint(screen, "mileage");
        type(screen, "13");
        tap(screen, R.id.ok);
        settle();
        // 100 / 3 is 33.33 litres, and 33.33 * 13 = 433.3, which is shown as 433.
        assertEquals("433", text(screen, R.id.tv_distance));
        assertEquals("Km/l", text(screen, R.id.sa1));
        assertEquals("Km", text(screen, R.id.sa2));

        tap(screen, R.id.save);
        assertEquals("Data saved in history section", toast());
        hintAndUp(screen, "Enter the total amount you have and your vehicle mileage");
    }

    /** Each unit pair: price 3 per litre, 100 to spend, 13 of mileage. */
    @Test
    public void unitPairs() {
        RangeActivity screen = enter("100", "13");
        assertEquals(Arrays.asList("433", "184", "269", "114"),
                unitPairs(screen, R.id.mpg_spinner, () -> text(screen, R.id.tv_distance)));
    }

    /** Amount takes six characters, mileage five, each one point; Del and Clear empty them. */
    @Test
    public void keypadRules() {
        RangeActivity screen = enter("1234", "1234");
        // 1234 plus 00 would make six mileage characters, past its limit of five, so the key is
        // refused.
        tap(screen, R.id.n00);
        assertEquals("Enough mileage", toast());
        type(screen, "56.");
        assertEquals("Enough mileage", toast());
        type(screen, ".");
        assertEquals("Can't use again", toast());
        // The 6 was refused, but the point still followed 12345, so the point is taken even once
        // the digits are full.
        assertEquals("12345.", text(screen, R.id.mileage_edit_text));
        assertEquals("1234", text(screen, R.id.amount_edit_text));

        tap(screen, R.id.two);
        // 00 fills the amount to its six characters, and the next digit is refused.
        tap(screen, R.id.n00);
        type(screen, "7");
        assertEquals("Enough amount", toast());
        assertEquals("123400", text(screen, R.id.amount_edit_text));
        // Del empties the whole amount.
        tap(screen, R.id.back);
        assertEquals("", text(screen, R.id.amount_edit_text));
        type(screen, "5.");
        tap(screen, R.id.ok);
        tap(screen, R.id.clear);
        assertEquals("", text(screen, R.id.amount_edit_text));
        assertEquals("", text(screen, R.id.mileage_edit_text));
        type(screen, "2.");
        assertEquals("2.", text(screen, R.id.amount_edit_text));
    }

    @Test
    public void savedRowIsListedInHistory() {
        RangeActivity screen = enter("100", "13");
        tap(screen, R.id.ok);
        settle();
        tap(screen, R.id.save);

        RangeHistoryActivity history = history("Range history", RangeHistoryActivity.class);
        // The return checks that the saved row is listed once, with 433 as its distance.
        leaveAndReturn(history);
        assertTrue(text(history, R.id.date).contains(today()));
        assertEquals("listed once on a return", "Amount\n100\n----------", text(history, R.id.amount_edit_text));
        assertTrue(text(history, R.id.mileage_edit_text).contains("\n13\n"));
        assertTrue(text(history, R.id.tv_distance).contains("\n433\n"));
    }
}
