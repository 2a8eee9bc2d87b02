/*
 * Runs the home screen: it keeps a fuel price and its unit label, and passes a per-liter price to
 * the calculator screens. The price is entered in a dialog, saved to SharedPreferences by saveData
 * and read back by loadData and updateViews on each onCreate, and an empty saved price forces the
 * dialog open. onClick reads the price from tvPrice, converts a per-gallon price by 0.264172, and
 * puts it in the FUEL_PRICE_KEY extra. The driver, time and history cards first show an
 * interstitial ad when one has loaded, and each ad's onAdClosed opens the same screen the card
 * would.
 */
package com.pellador.fuelcalculator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Cards on the home screen; each is wired to onClick, which switches on the view id.
     */
    private CardView mile;
    private CardView fp;
    private CardView range;
    private CardView speed;
    private CardView driver;
    private CardView tim;
    private CardView summary;
    private CardView histo;

    /**
     * SharedPreferences file and keys. PRICE stores the price as a string, under the key "float",
     * and PRICE_LABEL stores the full label text.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String PRICE = "float";
    public static final String PRICE_LABEL = "text1";

    /**
     * tvPrice holds the price text and tvPricePer the unit label; every price read in onClick and
     * every value saveData stores comes from these two views.
     */
    private TextView tvPricePer;
    private TextView tvPrice;
    /**
     * Hold the values read by loadData until updateViews copies them into the views, so loadData
     * must run first.
     */
    private String loadPrice;
    private String loadLabel;

    /**
     * Set from the price text on each click just before it goes into an intent extra.
     */
    double floatPrice;
    double price;

    boolean doubleBackToExitPressedOnce = false;

    boolean singleBack = false;
    private InterstitialAd mHistoryAd;


private LinearLayout showDialog;






    private InterstitialAd mDriverAd;
    private InterstitialAd mTimeAd;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


tvPricePer=findViewById(R.id.tvPricePerLiter);
        tvPrice = findViewById(R.id.tvprice);
        showDialog=findViewById(R.id.show_dialog);
        AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater=getLayoutInflater();
        // The dialog view is inflated once, so the edit text, spinner and submit button below all
        // belong to the one dialog reused for every entry.
        View dialogBox=inflater.inflate(R.layout.dialog_box,null);

        EditText fuelPriceEditText=dialogBox.findViewById(R.id.et_fuelPricePerLiter);
        final Spinner spinner=dialogBox.findViewById(R.id.liter_or_gallon_spinner);




        builder.setView(dialogBox);
        final AlertDialog alertDialog=builder.create();

        // Not cancelable by default, so a first price has to be submitted before the dialog can
        // close.
        alertDialog.setCancelable(false);

        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.show();
                // Prefills the field with the current price so an edit starts from it.
                fuelPriceEditText.setText(tvPrice.getText().toString());
            }
        });


        Button submit=dialogBox.findViewById(R.id.btn_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text, text longer than 7 characters and a lone point are rejected.
                if(fuelPriceEditText.getText().toString().isEmpty() ){
                    Toast.makeText(MainActivity.this, "ALL FIELDS REQUIRED", Toast.LENGTH_SHORT).show();
                }
                else if(fuelPriceEditText.getText().toString().length()>7
                        || fuelPriceEditText.getText().toString().equals("."))
                {
                    Toast.makeText(MainActivity.this, "INVALID DATA", Toast.LENGTH_SHORT).show();
                }
                else{

                    tvPrice.setText(fuelPriceEditText.getText().toString());
                    // The label becomes the selected spinner text plus " is"; onClick compares it
                    // with "Fuel price/gallon is", so only a spinner entry of exactly "Fuel
                    // price/gallon" turns on the conversion.
                    tvPricePer.setText(spinner.getSelectedItem().toString()+ " is");
                    // saveData reads the views, so it runs after both texts are set.
                    saveData();
                    Toast.makeText(MainActivity.this, "DATA SAVED!", Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                }
            }
        });





        // A stored price of empty text, which loadData also returns when no key is stored, means
        // no price yet, so the dialog is shown and must be submitted.
        loadData();
        updateViews();

        if (tvPrice.getText().toString().equals(""))
        {
            alertDialog.show();
            alertDialog.setCancelable(false);

        }
        // With a saved label the dialog can be dismissed; after a first submit in this session it
        // stays non-cancelable until the next onCreate, because only this check sets it
        // cancelable.
        if (!tvPricePer.getText().toString().equals("")){
            alertDialog.setCancelable(true);
        }

        mile = findViewById(R.id.mile);
        fp = findViewById(R.id.fp);
        range = findViewById(R.id.range);
        driver = findViewById(R.id.driver);
        speed = findViewById(R.id.speed);
        tim = findViewById(R.id.tim);
        summary = findViewById(R.id.summary);
        histo = findViewById(R.id.histo);


        mile.setOnClickListener(this);
        fp.setOnClickListener(this);
        range.setOnClickListener(this);
        driver.setOnClickListener(this);
        speed.setOnClickListener(this);
        tim.setOnClickListener(this);
        summary.setOnClickListener(this);
        histo.setOnClickListener(this);


        //INTERSTITIAL_AD

        mDriverAd = new InterstitialAd(this);
        mDriverAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Each ad is requested once here and loads in the background; isLoaded in onClick then
        // decides whether the ad or the screen comes next.
        if (!mDriverAd.isLoading() && !mDriverAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mDriverAd.loadAd(adRequest);
        }
        mDriverAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Repeats the price conversion from the driver click, because when the ad is shown
                // this listener, not onClick, opens the driver screen.
                price = Double.parseDouble(tvPrice.getText().toString());
                if (tvPricePer.getText().toString().equals("Fuel price/gallon is")) {
                    // Converts a price per US gallon to a price per liter, as a liter is 0.264172
                    // gallons: 3.00 per gallon gives 0.792516 per liter.
                    price = price * 0.264172;
                }
                Intent di = new Intent(MainActivity.this, DriverActivity.class);
                di.putExtra("FUEL_PRICE_KEY", price);
                startActivity(di);
            }
        });

        mTimeAd = new InterstitialAd(this);
        mTimeAd.setAdUnitId(getString(R.string.ad_unit_id));
        if (!mTimeAd.isLoading() && !mTimeAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mTimeAd.loadAd(adRequest);
        }
        mTimeAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, TimeActivity.class));
            }
        });


        mHistoryAd = new InterstitialAd(this);
        mHistoryAd.setAdUnitId(getString(R.string.ad_unit_id));


        if (!mHistoryAd.isLoading() && !mHistoryAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mHistoryAd.loadAd(adRequest);
        }


        mHistoryAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
            }
        });



    }



    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.mile:
                // Reads the price shown on screen, the same text saveData stored, and sends it per
                // liter either way.
                price = Double.parseDouble(tvPrice.getText().toString());
                if (tvPricePer.getText().toString().equals("Fuel price/gallon is")){
                    Intent md=new Intent(this, MileageActivity.class);
                    md.putExtra("FUEL_PRICE_KEY", price*0.264172);
                    startActivity(md);}
                else {
                    Intent mdi=new Intent(this, MileageActivity.class);
                    mdi.putExtra("FUEL_PRICE_KEY", price);
                    startActivity(mdi);
                }
                break;

            case R.id.fp:
                // The text is parsed as a float and widened into the double field, so the extra is
                // a double as in the other cases; a per-liter 1.5 is passed on unchanged.
                floatPrice = Float.parseFloat(tvPrice.getText().toString());
                if (tvPricePer.getText().toString().equals("Fuel price/gallon is")){
                    Intent fpi=new Intent(this, FuelPriceActivity.class);
                    fpi.putExtra("FUEL_PRICE_KEY", floatPrice*0.264172);
                    startActivity(fpi);
                }
                else {
                    Intent fpii=new Intent(this, FuelPriceActivity.class);
                    fpii.putExtra("FUEL_PRICE_KEY", floatPrice);
                    startActivity(fpii);
                }
                break;

            case R.id.range:
                floatPrice = Float.parseFloat(tvPrice.getText().toString());
                if (tvPricePer.getText().toString().equals("Fuel price/gallon is")){
                    Intent ri=new Intent(this, RangeActivity.class);
                    ri.putExtra("FUEL_PRICE_KEY", floatPrice*0.264172);
                    startActivity(ri);
                }
                else {
                    Intent rii=new Intent(this, RangeActivity.class);
                    rii.putExtra("FUEL_PRICE_KEY", floatPrice);
                    startActivity(rii);
                }
                break;

            case R.id.driver:
                if (mDriverAd.isLoaded()) {
                    // The driver screen opens from onAdClosed, once the ad is closed.
                    mDriverAd.show();
                    break;
                }

                else {
                    // Without a loaded ad the price is read here; a per-gallon price is converted
                    // and its case breaks, while a per-liter price leaves the else and reaches the
                    // block below, which sends it unchanged.
                    price = Double.parseDouble(tvPrice.getText().toString());
                    if (tvPricePer.getText().toString().equals("Fuel price/gallon is")) {
                        Intent di = new Intent(this, DriverActivity.class);
                        di.putExtra("FUEL_PRICE_KEY", price * 0.264172);
                        startActivity(di);
                        break;
                    }
                }
                {Intent dii=new Intent(this, DriverActivity.class);
                dii.putExtra("FUEL_PRICE_KEY", price);
                startActivity(dii);}
                break;

            case R.id.speed:
                startActivity(new Intent(this,SpeedActivity.class));
                break;

            case R.id.tim:

                // TimeActivity gets no price, so either path just opens it.
                if (mTimeAd.isLoaded()) {
                    mTimeAd.show();
                }

                else {
                    startActivity(new Intent(this, TimeActivity.class));

                }
                break;

            case R.id.summary:
                floatPrice = Float.parseFloat(tvPrice.getText().toString());
                if (tvPricePer.getText().toString().equals("Fuel price/gallon is")){
                    Intent si=new Intent(this, SummaryActivity.class);
                    si.putExtra("FUEL_PRICE_KEY", floatPrice*0.264172);
                    startActivity(si);}
                else {
                    Intent sii=new Intent(this, SummaryActivity.class);
                    sii.putExtra("FUEL_PRICE_KEY", floatPrice);
                    startActivity(sii);
                }
                break;

            case R.id.histo:
                if (mHistoryAd.isLoaded()) {
                    mHistoryAd.show();

                }
              else  {
                    startActivity(new Intent(getApplicationContext(),HistoryActivity.class));

                }


                break;



        }

    }




    public void share(View view) {
        // Sends plain text through the system chooser, so the user picks the app that shares it.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String shareBody = "Hey, There is a fantastic app to calculate fuel cost , mileage and lot more https://play.google.com/store/apps/details?id=com.example.fuelapp";
        i.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(i, "Share using"));
    }

    public void rate(View view) {
        // Tries the store app's market scheme first; when no app handles it, startActivity throws
        // ActivityNotFoundException and the web page opens instead.
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fuelapp"));
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.fuelapp")));
        }
    }

    public void saveData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Both values are stored as the exact strings shown, and apply writes them in the
        // background.
        editor.putString(PRICE, tvPrice.getText().toString());
        editor.putString(PRICE_LABEL, tvPricePer.getText().toString());
        editor.apply();
    }




    public void loadData(){
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        // Missing keys give empty text, which onCreate treats as no saved price.
        loadPrice = sharedPreferences.getString(PRICE, "");
        loadLabel = sharedPreferences.getString(PRICE_LABEL, "");
    }

    public void updateViews(){
        tvPrice.setText(loadPrice);
        tvPricePer.setText(loadLabel);

    }
@Override
    public void onBackPressed(){
        // Asks before leaving; Yes opens the home screen in a new task and then finishes this
        // activity, while No just closes the dialog.
        AlertDialog.Builder exit = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exit")
                .setMessage("Are you sure you want to Quit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick (DialogInterface dialog,int which){

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

            }
        });
        exit.setNegativeButton("No",null).show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // The menu resource supplies the about, rate, share and upload items handled below.
        getMenuInflater().inflate(R.menu.zoom, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, known or not, reaches the final return true, so the selection is always
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.about:


                startActivity(new Intent(getApplicationContext(), About.class));
                break;

            case R.id.rate:

                try {
                    // Same market-scheme-then-web fallback as rate, for this app's own package id.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pellador.fuelcalculator"));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.pellador.fuelcalculator")));
                }
                break;

            case R.id.share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String sharesubject = "Fuel Calculator.";
                String sharetext = "Share this app with friends " + "https://play.google.com/store/apps/details?id=com.pellador.fuelcalculator";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, sharesubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;

            case R.id.upload_item:
                // Opens the developer page in whatever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio"));
                startActivity(intent);
                break;



            default:

        }

        return true;
    }


}
