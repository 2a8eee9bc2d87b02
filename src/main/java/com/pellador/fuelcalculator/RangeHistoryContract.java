package com.pellador.fuelcalculator;

import android.provider.BaseColumns;

/**
 * Names for the range history table. These must stay in step with the CREATE TABLE in
 * RangeHistoryDbHelper.
 */
public class RangeHistoryContract {
    private RangeHistoryContract() {
    }

    public static final class RangeHistoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "rangeHistory";

        public static final String COLUMN_DATE = "date";
        /**
         * SQLite treats column names case-insensitively, so the upper-case name still matches
         * however SQL spells it.
         */
        public static final String COLUMN_AMOUNT = "AMOUNT";
        public static final String COLUMN_MILEAGE = "mileage";
        public static final String COLUMN_DISTANCE = "distance";

        // Date is TEXT type.
        // Amount is INTEGER type. DEFAULT value is 0.
        // Mileage is INTEGER type. DEFAULT value is 0.
        // Distance is INTEGER type. DEFAULT value is 0.
    }
}
