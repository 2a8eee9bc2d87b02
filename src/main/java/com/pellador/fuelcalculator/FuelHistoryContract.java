package com.pellador.fuelcalculator;

import android.provider.BaseColumns;

/**
 * Column names shared by the CREATE TABLE in FuelHistoryDbHelper and the query in
 * FuelHistoryActivity. Renaming one here leaves existing database files with the old name.
 */
public class FuelHistoryContract {
    // To prevent someone from accidentally instantiating the contract class,
// make the constructor private.
    private FuelHistoryContract() {}
    /* Inner class that defines constant values for the fuel history database table.
    Each entry in the table represents a single fuel record. */
    public static final class FuelHistoryEntry implements BaseColumns {
        /** Name of database table for fuel history */
        public final static String TABLE_NAME = "fuelHistory";
        public final static String COLUMN_DATE = "date";
        public final static String COLUMN_DISTANCE = "distance";

        public final static String COLUMN_MILEAGE = "mileage";
        public final static String COLUMN_FUEL_USED = "fuelUsed";

        public final static String COLUMN_FUEL_COST = "fuelCost";
    }
}
