/*
 * Shows every saved mileage record as four side-by-side text columns: date, distance, fuel cost
 * and mileage. The layout is built in onCreate, and the table is read again through
 * MileageHistoryDbHelper on each onStart. displayDatabaseInfo resets each column to its title and
 * then appends one block per row, so the four views line up only because they receive rows in the
 * same order.
 */
package com.pellador.fuelcalculator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.fuelcalculator.MileageHistoryContract.MileageHistoryEntry;

public class MileageHistoryActivity extends AppCompatActivity {

    private MileageHistoryDbHelper mDbHelper;

    TextView date;
    TextView travel;
    TextView fuelCost;
    TextView mileage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage_history);
        getSupportActionBar().setTitle("Mileage History");
        // The helper gives access to the mileage table for this activity; the database is opened
        // on demand in displayDatabaseInfo.
        mDbHelper = new MileageHistoryDbHelper(this);

        date = findViewById(R.id.date);
        travel = findViewById(R.id.travel_edit_text);
        fuelCost = findViewById(R.id.tv_fuel_cost);
        mileage = findViewById(R.id.tv_mileage);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The history is reloaded on every start, so returning to this screen shows rows saved
     * elsewhere in the meantime.
     */
    @Override
    public void onStart() {
        super.onStart();
        displayDatabaseInfo();
    }

    private void displayDatabaseInfo() {
        // Each view starts again from its column title, so every return lists each row once.
        date.setText("Date");
        travel.setText("Distance");
        fuelCost.setText("Fuel cost");
        mileage.setText("Mileage");

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] projection = {
                MileageHistoryEntry.COLUMN_DATE,
                MileageHistoryEntry.COLUMN_DISTANCE,
                MileageHistoryEntry.COLUMN_FUEL_COST,
                MileageHistoryEntry.COLUMN_MILEAGE };

        // With no selection, grouping or order, the query returns every row of the table in
        // SQLite's natural order.
        Cursor cursor = db.query(
                MileageHistoryEntry.TABLE_NAME,   // The table to query
                projection,            // The columns to return
                null,                  // The columns for the WHERE clause
                null,                  // The values for the WHERE clause
                null,                  // Don't group the rows
                null,                  // Don't filter by row groups
                null);                   // The sort order

        try {

            // Column positions are looked up once, outside the loop, and apply to every row of the
            // same cursor.
            int dateColumnIndex = cursor.getColumnIndex(MileageHistoryEntry.COLUMN_DATE);
            int distanceColumnIndex = cursor.getColumnIndex(MileageHistoryEntry.COLUMN_DISTANCE);
            int fuelCostColumnIndex = cursor.getColumnIndex(MileageHistoryEntry.COLUMN_FUEL_COST);
            int mileageColumnIndex = cursor.getColumnIndex(MileageHistoryEntry.COLUMN_MILEAGE);

            // The cursor starts before its first row, so the first moveToNext reaches row one. On
            // an empty table the loop never runs, and the views show only their titles.
            while (cursor.moveToNext()) {
                // getString returns the integer columns as text. A row with a null date shows the
                // word "null", because the string concatenation below turns the null into that
                // word.
                String currentDate = cursor.getString(dateColumnIndex);
                String currentDistance = cursor.getString(distanceColumnIndex);
                String currentFuelCost = cursor.getString(fuelCostColumnIndex);
                String currentMileage = cursor.getString(mileageColumnIndex);

                // Every row adds one line and one dash separator to each of the four views, so row
                // N sits at the same height in every column.
                date.append(("\n" + currentDate + "\n--------------"));
                travel.append(("\n" + currentDistance + "\n----------"));
                fuelCost.append(("\n" + currentFuelCost + "\n----------"));
                mileage.append(("\n" + currentMileage + "\n----------"));
            }
        } finally {
            cursor.close();
            // The helper opens the database again on the next start.
            mDbHelper.close();
        }
    }

    /**
     * The up arrow enabled in onCreate closes this screen and returns to the one beneath it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
