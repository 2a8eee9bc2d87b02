package com.pellador.fuelcalculator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.fuelcalculator.FuelHistoryContract.FuelHistoryEntry;

/**
 * Lists every fuel history row as five parallel text columns, one view per field, so row N appears
 * as the Nth entry in each view.
 */
public class FuelHistoryActivity extends AppCompatActivity {

    TextView date;
TextView travel;
TextView mileage;
TextView fuelCost;
TextView fuelUsed;
    private FuelHistoryDbHelper mDbHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_history);
        getSupportActionBar().setTitle("Fuel History");
        mDbHelper = new FuelHistoryDbHelper(this);


            date=findViewById(R.id.date);
            travel=findViewById(R.id.travel_edit_text);
            mileage=findViewById(R.id.tv_mileage);
            fuelUsed=findViewById(R.id.tv_fuel_used);
            fuelCost=findViewById(R.id.tv_fuel_cost);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * onStart runs each time the activity becomes visible again, not only after onCreate, so the
     * table is read again on every return.
     */
    @Override
    public void onStart(){
        super.onStart();
        // Show every row of the fuel history table.
        displayDatabaseInfo();
    }

    private void displayDatabaseInfo() {
        // Each view starts again from its column title, so every return lists each row once.
        date.setText("Date");
        travel.setText("Distance");
        mileage.setText("Mileage");
        fuelUsed.setText("Fuel used");
        fuelCost.setText("Fuel cost");
        // Create and/or open a database to read from it
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        // No selection and no sort order, so all rows come back in whatever order SQLite returns
        // them. Every column read below is in this projection, so no getColumnIndex call returns
        // -1.
        Cursor cursor = db.query(FuelHistoryEntry.TABLE_NAME,
                new String[]{FuelHistoryEntry.COLUMN_DATE, FuelHistoryEntry.COLUMN_DISTANCE, FuelHistoryEntry.COLUMN_MILEAGE, FuelHistoryEntry.COLUMN_FUEL_USED, FuelHistoryEntry.COLUMN_FUEL_COST },
               null, null, null, null, null);

        try {
            // Figure out the index of each column
            int dateColumnIndex = cursor.getColumnIndex(FuelHistoryEntry.COLUMN_DATE);
            int distanceColumnIndex = cursor.getColumnIndex(FuelHistoryEntry.COLUMN_DISTANCE);
            int mileageColumnIndex = cursor.getColumnIndex(FuelHistoryEntry.COLUMN_MILEAGE);
            int fuelCostColumnIndex = cursor.getColumnIndex(FuelHistoryEntry.COLUMN_FUEL_COST);
            int fuelUsedColumnIndex = cursor.getColumnIndex(FuelHistoryEntry.COLUMN_FUEL_USED);


            // getString yields the text form of the INTEGER columns; a null date is concatenated
            // as the word "null".
            while (cursor.moveToNext()) {
                // Use that index to extract the String value of each column
                // at the current row the cursor is on.
                String currentDate = cursor.getString(dateColumnIndex);
                String currentDistance = cursor.getString(distanceColumnIndex);
                String currentMileage = cursor.getString(mileageColumnIndex);
                String currentFuelCost = cursor.getString(fuelCostColumnIndex);
                String currentFuelUsed = cursor.getString(fuelUsedColumnIndex);



                // Each view is appended to after its title. Rows stay aligned across views only
                // while each value fits on one line.
                date.append("\n" +
                        currentDate + "\n" + "-----------");
                travel.append("\n" +
                        currentDistance + "\n" + "--------");
                mileage.append("\n" +
                    currentMileage + "\n" + "----------");
                fuelUsed.append("\n" +
                  currentFuelUsed + "\n" + "----------");
                fuelCost.append("\n" +
                currentFuelCost + "\n" + "----------");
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
