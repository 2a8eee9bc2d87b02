/*
 * Lists the saved range records as four parallel text columns: date, amount, mileage and distance.
 * onCreate binds the views and creates a RangeHistoryDbHelper. Each onStart calls
 * displayDatabaseInfo, which resets the columns to their titles, reads the whole rangeHistory
 * table and appends each row's four values to the matching views in step.
 */
package com.pellador.fuelcalculator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.fuelcalculator.RangeHistoryContract.RangeHistoryEntry;

public class RangeHistoryActivity extends AppCompatActivity {
    private RangeHistoryDbHelper mDbHelper;

    TextView date;
    TextView amount;
    TextView mileage;
    TextView distance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_range_history);
        getSupportActionBar().setTitle("Range History");

        // The database itself is opened only when displayDatabaseInfo asks for it.
        mDbHelper = new RangeHistoryDbHelper(this);

        date = findViewById(R.id.date);
        amount = findViewById(R.id.amount_edit_text);
        mileage = findViewById(R.id.mileage_edit_text);
        distance = findViewById(R.id.tv_distance);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query runs on every start, not just on creation, so the table is read again each
        // time the screen becomes visible.
        displayDatabaseInfo();
    }

    private void displayDatabaseInfo() {
        // Each view starts again from its column title, so every return lists each row once.
        date.setText("Date");
        amount.setText("Amount");
        mileage.setText("Mileage");
        distance.setText("Distance");

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] projection = {
                RangeHistoryEntry.COLUMN_DATE,
                RangeHistoryEntry.COLUMN_AMOUNT,
                RangeHistoryEntry.COLUMN_MILEAGE,
                RangeHistoryEntry.COLUMN_DISTANCE
        };

        // All filter, grouping and order arguments are null, so every row comes back in the
        // table's natural order.
        Cursor cursor = db.query(
                RangeHistoryEntry.TABLE_NAME,   // The table to query
                projection,            // The columns to return
                null,                  // The columns for the WHERE clause
                null,                  // The values for the WHERE clause
                null,                  // Don't group the rows
                null,                  // Don't filter by row groups
                null);                   // The sort order

        try {
            // The indices depend only on the projection, so they are read once for all rows.
            int dateColumnIndex = cursor.getColumnIndex(RangeHistoryEntry.COLUMN_DATE);
            int amountColumnIndex = cursor.getColumnIndex(RangeHistoryEntry.COLUMN_AMOUNT);
            int mileageColumnIndex = cursor.getColumnIndex(RangeHistoryEntry.COLUMN_MILEAGE);
            int distanceColumnIndex = cursor.getColumnIndex(RangeHistoryEntry.COLUMN_DISTANCE);

            // An empty table skips the loop and leaves only the four titles on screen.
            while (cursor.moveToNext()) {
                String currentDate = cursor.getString(dateColumnIndex);
                // The INTEGER columns are read as strings, because they are only shown, never
                // computed with.
                String currentAmount = cursor.getString(amountColumnIndex);
                String currentMileage = cursor.getString(mileageColumnIndex);
                String currentDistance = cursor.getString(distanceColumnIndex);

                // The same row feeds all four views, which keeps row N on the same line in every
                // column.
                date.append(("\n" + currentDate + "\n-------------"));
                amount.append(("\n" + currentAmount + "\n----------"));
                mileage.append(("\n" + currentMileage + "\n----------"));
                distance.append(("\n" + currentDistance + "\n----------"));
            }
        } finally {
            cursor.close();
            // The helper opens the database again on the next start.
            mDbHelper.close();
        }
    }

    /**
     * Finishing the activity returns to the screen that opened it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
