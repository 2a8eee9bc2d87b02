package com.pellador.fuelcalculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellador.fuelcalculator.DrivingHistoryContract.DrivingHistoryEntry;

/**
 * Opens drivingHistory.db. onCreate runs only when the file does not exist yet, so schema changes
 * reach existing installs only through a higher DATABASE_VERSION plus matching work in onUpgrade,
 * which is empty. The numeric columns are NOT NULL DEFAULT 0, so an insert that omits them stores
 * 0; date is the only column that can hold null.
 */
public class DrivingHistoryDbHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file
     */
    private static final String DATABASE_NAME = "drivingHistory.db";
    public static final String LOG_TAG = "DrivingHistoryDbHelper";

    /**
     * Database version. If you change the database schema, you must increment the database version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Constructs a new instance of {@link DrivingHistoryDbHelper}.
     *
     * @param context of the app
     */
    public DrivingHistoryDbHelper(Context context) {
        // A null factory makes SQLite use its default cursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This is called when the database is created for the first time.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create a String that contains the SQL statement to create the driving history table
        String SQL_CREATE_TABLE =
                "CREATE TABLE " + DrivingHistoryEntry.TABLE_NAME + " ("
                        + DrivingHistoryEntry.COLUMN_DATE + " TEXT, "
                        + DrivingHistoryEntry.COLUMN_DISTANCE + " INTEGER NOT NULL DEFAULT 0, "
                        + DrivingHistoryEntry.COLUMN_REVENUE + " INTEGER NOT NULL DEFAULT 0, "
                        + DrivingHistoryEntry.COLUMN_FUEL_COST + " INTEGER NOT NULL DEFAULT 0, "
                        + DrivingHistoryEntry.COLUMN_PROFIT + " INTEGER NOT NULL DEFAULT 0);";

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
