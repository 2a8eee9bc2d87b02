package com.pellador.fuelcalculator;

import android.provider.BaseColumns;

/**
 * Column names shared by the CREATE TABLE in DrivingHistoryDbHelper and the query in
 * DrivingHistoryActivity. That table is created without an _ID column, so _ID must not be
 * projected against it.
 */
public class DrivingHistoryContract {
    // To prevent someone from accidentally instantiating the contract class,
// make the constructor private.
    private DrivingHistoryContract() {
    }
    /* Inner class that defines constant values for the driving history database table.
    Each entry in the table represents a single driving record. */
    public static final class DrivingHistoryEntry implements BaseColumns {
        /**
         * Name of database table for driving history
         */
        public final static String TABLE_NAME = "drivingHistory";
        /**
         * Unique ID number for the record (only for use in the database table).
         * <p>
         * Type: INTEGER
         */
        public final static String _ID = BaseColumns._ID;
        public final static String COLUMN_DATE = "date";
        public final static String COLUMN_DISTANCE = "distance";

        public final static String COLUMN_REVENUE = "revenue";
        public final static String COLUMN_FUEL_COST = "fuelCost";
        public final static String COLUMN_PROFIT = "profit";
    }
}
