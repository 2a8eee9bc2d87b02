package com.pellador.fuelcalculator;

import android.provider.BaseColumns;

/**
 * Table and column names for mileage history. They must match the CREATE TABLE in
 * MileageHistoryDbHelper and the projection in MileageHistoryActivity.
 */
public class MileageHistoryContract {
    /**
     * Holds only constants, so it cannot be instantiated.
     */
    private MileageHistoryContract() {
    }

    public static final class MileageHistoryEntry implements BaseColumns {
        public static final String TABLE_NAME = "mileageHistory";

        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_DISTANCE = "distance";
        public static final String COLUMN_FUEL_COST = "fuelCost";
        public static final String COLUMN_MILEAGE = "mileage";
        // Date is TEXT type.
        // Distance is INTEGER type. DEFAULT value is 0.
        // Fuel Cost is INTEGER type. DEFAULT value is 0.
        // mileage is INTEGER type. DEFAULT value is 0.
    }
}
