package com.pellador.fuelcalculator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.fuelcalculator.DrivingHistoryContract.DrivingHistoryEntry;

/**
 * Lists every driving history row as five parallel text columns, one view per field, so row N
 * appears as the Nth entry in each view.
 */
public class DrivingHistoryActivity extends AppCompatActivity {

    TextView date;
TextView travel;
TextView revenue;
TextView fuelCost;
TextView profit;
    private DrivingHistoryDbHelper mDbHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_history);
        getSupportActionBar().setTitle("Driving History");
        mDbHelper = new DrivingHistoryDbHelper(this);


        date=findViewById(R.id.date);
        travel=findViewById(R.id.travel_edit_text);
        revenue=findViewById(R.id.revenue_edit_text);
        fuelCost=findViewById(R.id.tv_fuel_cost);
        profit=findViewById(R.id.tv_profit);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * onStart runs each time the activity becomes visible again, not only after onCreate, so the
     * table is read again on every return.
     */
    @Override
    public void onStart(){
        super.onStart();
        // Show every row of the driving history table.
        displayDatabaseInfo();
    }

    private void displayDatabaseInfo() {
        // Each view starts again from its column title, so every return lists each row once.
        date.setText("Date");
        travel.setText("Distance");
        revenue.setText("Revenue");
        fuelCost.setText("Fuel cost");
        profit.setText("Profit");
        // Create and/or open a database to read from it
        SQLiteDatabase db = mDbHelper.getReadableDatabase();


        // No selection and no sort order, so all rows come back in whatever order SQLite returns
        // them. The projection names every column read below, so no getColumnIndex call returns
        // -1.
        Cursor cursor = db.query(DrivingHistoryEntry.TABLE_NAME,
                new String[]{DrivingHistoryEntry.COLUMN_DATE, DrivingHistoryEntry.COLUMN_DISTANCE, DrivingHistoryEntry.COLUMN_REVENUE, DrivingHistoryEntry.COLUMN_FUEL_COST, DrivingHistoryEntry.COLUMN_PROFIT},
                null, null, null, null, null);

        try {
            // Figure out the index of each column
            int dateColumnIndex = cursor.getColumnIndex(DrivingHistoryEntry.COLUMN_DATE);
            int distanceColumnIndex = cursor.getColumnIndex(DrivingHistoryEntry.COLUMN_DISTANCE);
            int revenueColumnIndex = cursor.getColumnIndex(DrivingHistoryEntry.COLUMN_REVENUE);
            int fuelCostColumnIndex = cursor.getColumnIndex(DrivingHistoryEntry.COLUMN_FUEL_COST);
            int profitColumnIndex = cursor.getColumnIndex(DrivingHistoryEntry.COLUMN_PROFIT);


            // getString yields the text form of the INTEGER columns; a null date is concatenated
            // as the word "null".
            while (cursor.moveToNext()) {
                // Use that index to extract the String value of each column
                // at the current row the cursor is on.
                String currentDate = cursor.getString(dateColumnIndex);
                String currentDistance = cursor.getString(distanceColumnIndex);
                String currentRevenue = cursor.getString(revenueColumnIndex);
                String currentFuelCost = cursor.getString(fuelCostColumnIndex);
                String currentProfit = cursor.getString(profitColumnIndex);



                // Each view is appended to after its title. Rows stay aligned across views only
                // while each value fits on one line.
                date.append("\n" +
                        currentDate + "\n" + "----------------");
                travel.append("\n" +
                        currentDistance + "\n" + "----------");
                revenue.append("\n" +
                    currentRevenue + "\n" + "----------");
                fuelCost.append("\n" +
                  currentFuelCost + "\n" + "----------");
                profit.append("\n" +
                currentProfit + "\n" + "----------");
            }
        } finally {
            // Always close the cursor when you're done reading from it. This releases all its
            // resources and makes it invalid.
            cursor.close();
            // The helper opens the database again on the next start.
            mDbHelper.close();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
