package com.pellador.fuelcalculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellador.fuelcalculator.MileageHistoryContract.MileageHistoryEntry;

/**
 * Database helper for Mileage history app. Manages database creation and version management.
 */
public class MileageHistoryDbHelper extends SQLiteOpenHelper {
    public static final String LOG_TAG = MileageHistoryDbHelper.class.getSimpleName();

    /**
     * This is a separate file from rangeHistory.db, so the column names both tables share never
     * collide.
     */
    private static final String DATABASE_NAME = "mileageHistory.db";

    private static final int DATABASE_VERSION = 1;

    /**
     * Constructs a new instance of {@link MileageHistoryDbHelper}.
     **/
    public MileageHistoryDbHelper(Context context) {
        // The file is opened lazily. onCreate runs on the first getReadableDatabase or
        // getWritableDatabase call, and only if the file does not exist yet.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This is called when the database is created for the first time.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create a String that contains the SQL statement to create the table.
        String SQL_CREATE_MILEAGEHISTORY_TABLE = "CREATE TABLE " + MileageHistoryEntry.TABLE_NAME + " ("

                + MileageHistoryEntry.COLUMN_DATE + " TEXT, "
                + MileageHistoryEntry.COLUMN_DISTANCE + " INTEGER NOT NULL DEFAULT 0, "
                + MileageHistoryEntry.COLUMN_FUEL_COST + " INTEGER NOT NULL DEFAULT 0, "
                + MileageHistoryEntry.COLUMN_MILEAGE + " INTEGER NOT NULL DEFAULT 0);";

        // Execute the SQL statement.
        db.execSQL(SQL_CREATE_MILEAGEHISTORY_TABLE);

    }

    /**
     * Called only when DATABASE_VERSION is raised above the stored version. onCreate never runs
     * again for an existing file, so changes there reach only new installs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
