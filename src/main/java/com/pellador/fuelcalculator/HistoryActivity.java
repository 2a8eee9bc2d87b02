/*
 * Serves as a menu that opens four history screens, showing an interstitial ad before two of them.
 * onCreate requests one ad for the fuel history button and one for the driving history button,
 * each with a listener that opens its screen when the ad is closed. The button handlers show the
 * ad if it has loaded and otherwise open the screen at once, so the target screen opens either
 * way.
 */
package com.pellador.fuelcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HistoryActivity extends AppCompatActivity {
    /**
     * Each ad guards one screen, so closing it opens only that screen.
     */
    private InterstitialAd mFuelHistoryAd;
    private InterstitialAd mDrivingHistoryAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        getSupportActionBar().setTitle("History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        mFuelHistoryAd = new InterstitialAd(this);
        mFuelHistoryAd.setAdUnitId(getString(R.string.ad_unit_id));
        if (!mFuelHistoryAd.isLoading() && !mFuelHistoryAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
        mFuelHistoryAd.loadAd(adRequest);
    }
        // Once the ad is shown, this listener is the only path to the fuel history screen, because
        // the click handler does not start it in that case.
        mFuelHistoryAd.setAdListener(new AdListener() {
        public void onAdClosed() {
            startActivity(new Intent(HistoryActivity.this, FuelHistoryActivity.class));
        }
    });




        mDrivingHistoryAd = new InterstitialAd(this);
        mDrivingHistoryAd.setAdUnitId(getString(R.string.ad_unit_id));
        if (!mDrivingHistoryAd.isLoading() && !mDrivingHistoryAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mDrivingHistoryAd.loadAd(adRequest);
        }
        mDrivingHistoryAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(new Intent(HistoryActivity.this, DrivingHistoryActivity.class));
            }
        });


    }




    /**
     * Layout click handlers that receive the tapped view; mileage and range history open straight
     * away, with no ad.
     */
    public void openMileageHistoryActivity(View view) {
            startActivity(new Intent(this, MileageHistoryActivity.class));

    }

    public void openFuelHistoryActivity(View view) {

        if (mFuelHistoryAd.isLoaded()) {
            mFuelHistoryAd.show();
        }
                else {
            startActivity(new Intent(this, FuelHistoryActivity.class));
        }
    }

    public void openRangeHistoryActivity(View view) {
        startActivity(new Intent(this, RangeHistoryActivity.class));

    }

    public void openDrivingHistoryActivity(View view) {
        if (mDrivingHistoryAd.isLoaded()) {
            mDrivingHistoryAd.show();
        }
        else {
            startActivity(new Intent(this, DrivingHistoryActivity.class));
        }
    }



    /**
     * Up navigation finishes this screen and returns to the one below it in the back stack.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
