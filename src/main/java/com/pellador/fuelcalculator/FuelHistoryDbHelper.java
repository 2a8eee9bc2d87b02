package com.pellador.fuelcalculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellador.fuelcalculator.FuelHistoryContract.FuelHistoryEntry;

/**
 * Opens fuelHistory.db, a file separate from the driving history one. onCreate runs only when the
 * file does not exist, so schema changes need a higher DATABASE_VERSION and work in onUpgrade,
 * which is empty. Numeric columns default to 0; only date may be null.
 */
public class FuelHistoryDbHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file
     */
    private static final String DATABASE_NAME = "fuelHistory.db";
    public static final String LOG_TAG = "FuelHistoryDbHelper";

    /**
     * Database version. If you change the database schema, you must increment the database version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Constructs a new instance of {@link FuelHistoryDbHelper}.
     *
     * @param context of the app
     */
    public FuelHistoryDbHelper(Context context) {
        // A null factory makes SQLite use its default cursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This is called when the database is created for the first time.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create a String that contains the SQL statement to create the fuel history table
        String SQL_CREATE_TABLE =
                "CREATE TABLE " + FuelHistoryEntry.TABLE_NAME + " ("
                        + FuelHistoryEntry.COLUMN_DATE+ " TEXT, "
                        + FuelHistoryEntry.COLUMN_DISTANCE + " INTEGER NOT NULL DEFAULT 0, "
                        + FuelHistoryEntry.COLUMN_MILEAGE + " INTEGER NOT NULL DEFAULT 0, "
                        + FuelHistoryEntry.COLUMN_FUEL_USED + " INTEGER NOT NULL DEFAULT 0, "
                        + FuelHistoryEntry.COLUMN_FUEL_COST + " INTEGER NOT NULL DEFAULT 0); ";


        // Execute the SQL statement
        db.execSQL(SQL_CREATE_TABLE);
    }

    /**
     * This is called when the database needs to be upgraded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The database is still at version 1, so there's nothing to be done here.
    }
}
