/*
 * Shows a fixed layout under an "About" action bar title; the Up arrow finishes the activity, so
 * control goes back to the screen that opened it.
 */
package com.pellador.fuelcalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen, opened from the options menu of the home screen.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setTitle("About");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
