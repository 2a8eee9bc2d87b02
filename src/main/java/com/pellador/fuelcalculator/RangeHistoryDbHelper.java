/*
 * Creates and opens the SQLite file that holds range history. Once the database is first opened,
 * SQLiteOpenHelper calls onCreate to build the single rangeHistory table from the column names in
 * RangeHistoryContract.
 */
package com.pellador.fuelcalculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellador.fuelcalculator.RangeHistoryContract.RangeHistoryEntry;

public class RangeHistoryDbHelper extends SQLiteOpenHelper {

    public static final String LOG_TAG = RangeHistoryDbHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "rangeHistory.db";

    /**
     * The version passed to SQLiteOpenHelper decides when onUpgrade is called instead of onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Constructs a new instance of {@link RangeHistoryDbHelper}.
     **/

    public RangeHistoryDbHelper(Context context) {
        // No cursor factory is given, so queries return the default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The amount, mileage and distance columns reject NULL and start at 0. The date column is
        // nullable TEXT. The column name "AMOUNT" matches lookups in any case, because SQLite
        // column names are case-insensitive.
        String SQL_CREATE_RANGEHISTORY_TABLE = "CREATE TABLE " + RangeHistoryEntry.TABLE_NAME + " ("

                + RangeHistoryEntry.COLUMN_DATE + " TEXT, "
                + RangeHistoryEntry.COLUMN_AMOUNT + " INTEGER NOT NULL DEFAULT 0, "
                + RangeHistoryEntry.COLUMN_MILEAGE + " INTEGER NOT NULL DEFAULT 0, "
                + RangeHistoryEntry.COLUMN_DISTANCE + " INTEGER NOT NULL DEFAULT 0);";

        db.execSQL(SQL_CREATE_RANGEHISTORY_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
