/*
 * Runs a fuel calculator screen: the user types a distance and a mileage on an in-app keypad,
 * picks units on three spinners, and on OK gets the fuel used and its cost from a price passed in
 * with the launching intent. All behaviour is set up as click listeners inside onCreate, and they
 * share the activity's fields. distanceSelected and mileageSelected decide which field the keypad
 * writes to, and travelPressed and mileagePressed allow one decimal point per field. Visibility
 * changes switch between an input state (keypad and spinners shown) and a result state (result
 * panel, save button, and the spinner choices as plain text). A shown result can be stored as one
 * row in the fuelHistory table through FuelHistoryDbHelper.
 */
package com.pellador.fuelcalculator;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Keeps all input state in plain fields and views, which the listeners set up in onCreate read and
 * write directly.
 */
public class FuelPriceActivity extends AppCompatActivity {

    private AdView mAdView;
    TextView travel,mileage,fuelUsed,fuelCost;
    Button digit1Button,digit2Button,digit3Button,digit4Button,digit5Button,digit6Button,digit7Button,
            digit8Button,digit9Button,digit0Button,digit00Button,dotButton,deleteButton,clear,okButton,hint,save;
    /**
     * The container's padding is zeroed in the input state and set to 40, 120, 40, 120 in the
     * result state.
     */
    LinearLayout container,keyBoard,bottomBtn;
    RelativeLayout two,three,solution,solution1;
    /**
     * Set once a point has been typed into the mileage field; it is cleared only by delete while
     * mileage is the target, or by clear.
     */
    boolean mileagePressed=false;
    short adCountDown=0;
    //form spinners
    Spinner kmSpinner,mpgSpinner,literSpinner;
    TextView sa1,sa2,sa3;//show the spinner selections
    View hr1,hr2;
    /**
     * Set once a point has been typed into the travel field; it is cleared only by delete while
     * travel is the target, or by clear.
     */
    boolean travelPressed=false;
    Animation slide_up,slide_down;
    //1 marks the field that receives keypad input
    short distanceSelected=1,mileageSelected=0;
    /**
     * Finds every view, then registers all listeners. The listeners capture currentDate, so a
     * saved row carries the day this screen was created, not the day of saving.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_price);
        getSupportActionBar().setTitle("Fuel Used");

        // Loads a banner into the layout's adView with a default request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Formatted once in the device's short date style; the save listener reads this captured
        // value.
        String currentDate= DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().getTime());

        two=findViewById(R.id.two);
        three=findViewById(R.id.three);
        solution=findViewById(R.id.solution);
        solution1=findViewById(R.id.solution1);
        container=findViewById(R.id.container);
        keyBoard=findViewById(R.id.keyboard);
        bottomBtn=findViewById(R.id.bottom_btn);
        hr1=findViewById(R.id.hr1);
        hr2=findViewById(R.id.hr2);
        travel=findViewById(R.id.travel_edit_text);
        mileage=findViewById(R.id.mileage_edit_text);
        kmSpinner=findViewById(R.id.km_spinner);
        mpgSpinner=findViewById(R.id.mpg_spinner);
        literSpinner=findViewById(R.id.liter_or_gallon_spinner);
        fuelCost=findViewById(R.id.tv_fuel_cost);
        fuelUsed =findViewById(R.id.tv_fuel_used);
        //display spinner selections
        sa1=findViewById(R.id.sa1);
        sa2=findViewById(R.id.sa2);
        sa3=findViewById(R.id.sa3);
        digit1Button=findViewById(R.id.n1);
        digit2Button=findViewById(R.id.n2);
        digit3Button=findViewById(R.id.n3);
        digit4Button=findViewById(R.id.n4);
        digit5Button=findViewById(R.id.n5);
        digit6Button=findViewById(R.id.n6);
        digit7Button=findViewById(R.id.n7);
        digit8Button=findViewById(R.id.n8);
        digit9Button=findViewById(R.id.n9);
        digit0Button=findViewById(R.id.n0);
        digit00Button=findViewById(R.id.n00);
        dotButton=findViewById(R.id.point);
        deleteButton=findViewById(R.id.back);
        okButton=findViewById(R.id.ok);
        hint=findViewById(R.id.hint);
        clear=findViewById(R.id.clear);
        save=findViewById(R.id.save);
        // Loaded once and reused every time the keypad is shown or hidden.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        //hide keyboard by default
        keyBoard.setVisibility(View.GONE);
        // Both underlines start in the neutral colour; the underline of the field that receives
        // input turns colorBlack once a field is tapped.
        hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
        hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
        //create key press actions
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap opens the input state: the keypad slides up, the result panel and
                // bottom buttons hide, fuel used is blanked, and the spinners replace their text
                // copies. On every tap the travel field becomes the keypad target and its
                // underline is darkened.
                if(keyBoard.getVisibility()==View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    solution1.setVisibility(View.GONE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0,0,0,0);

                    fuelUsed.setText("");
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    //reset var states
                    distanceSelected =1;mileageSelected=0;
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);
                    literSpinner.setVisibility(View.VISIBLE);
                    sa1.setVisibility(View.GONE);
                    sa2.setVisibility(View.GONE);
                    sa3.setVisibility(View.GONE);
                }else{
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    //reset var states
                    distanceSelected =1;mileageSelected=0;

                }
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the travel row listener but makes mileage the target. The two
                // selection flags are always set as a pair here, in the travel listener and in
                // clear, so exactly one of them is 1 at any time.
                if(keyBoard.getVisibility()==View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    solution1.setVisibility(View.GONE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0,0,0,0);
                    fuelUsed.setText("");
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected =0;mileageSelected=1;
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);
                    literSpinner.setVisibility(View.VISIBLE);
                    sa1.setVisibility(View.GONE);
                    sa2.setVisibility(View.GONE);
                    sa3.setVisibility(View.GONE);
                }else{
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected =0;mileageSelected=1;

                }
            }
        });

        //Key presses
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each digit key appends to the targeted field, capped at six characters; a field
                // already six long keeps its text and a toast appears. The keys 2 through 0 below
                // repeat this with their own digit. A point counts toward the six, so after 12.345
                // any further digit is refused.
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6){
                        travel.append("1");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6){
                        mileage.append("1");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("2");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,
                                "Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("2");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,
                                "Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("3");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("3");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("4");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("4");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("5");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("5");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("6");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("6");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("7");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("7");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("8");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("8");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("9");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("9");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    if(travel.getText().toString().length()<6) {
                        travel.append("0");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<6) {
                        mileage.append("0");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        digit00Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    // Adds two characters at once, so the check is length below 5 to keep the same
                    // six-character ceiling: 1234 becomes 123400, but 12345 is refused.
                    if(travel.getText().toString().length()<5) {
                        travel.append("00");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageSelected==1){
                    if(mileage.getText().toString().length()<5) {
                        mileage.append("00");
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Enough mileage",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    // Empties the whole targeted field rather than one character, and clears that
                    // field's point flag so a point can be typed again.
                    travel.setText("");travelPressed=false;
                } if(mileageSelected==1){
                    mileage.setText("");mileagePressed=false;
                }
            }
        });
        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(distanceSelected==1) {
                    // A point is allowed once per field. The flag stays set until delete or clear,
                    // so a second point is refused with a toast.
                    if(!travelPressed) {
                        travel.setText(travel.getText() + ".");
                        travelPressed=true;
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Can't use again",Toast.LENGTH_SHORT).show();
                    }
                }

                if(mileageSelected==1){
                    if(!mileagePressed) {
                        mileage.setText(mileage.getText() + ".");
                        mileagePressed=true;
                    }else{
                        Toast.makeText(FuelPriceActivity.this,"Can't use again",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adCountDown++;
                if (adCountDown >= 7) {
                    adCountDown = 6;

                }
                // Both fields must hold a number, and mileage must not be 0, before anything is
                // computed. Otherwise only the all_required message appears and the keyboard stays
                // open. A lone point is no number, and a mileage of 0 would divide by zero.
                if(!travel.getText().toString().matches("\\.?") &&
                        !mileage.getText().toString().matches("[0.]*")) {
                    // Valid input moves to the result state: the keypad slides down, the result
                    // panel, bottom buttons and save appear, padding is restored, and both field
                    // rows turn white.
                    keyBoard.startAnimation(slide_down);
                    keyBoard.setVisibility(View.GONE);
                    solution1.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.VISIBLE);
                    save.setVisibility(View.VISIBLE);
                    container.setPadding(40, 120, 40, 120);
                    two.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    three.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    // The spinners are hidden and their current choices are copied into sa1 to
                    // sa3. The units shown beside the result therefore stay as they were at OK
                    // time until a field tap or clear reopens input.
                    kmSpinner.setVisibility(View.GONE);
                    mpgSpinner.setVisibility(View.GONE);
                    literSpinner.setVisibility(View.GONE);
                    sa1.setText(kmSpinner.getSelectedItem().toString());
                    sa2.setText(mpgSpinner.getSelectedItem().toString());
                    sa3.setText(literSpinner.getSelectedItem().toString());
                    sa1.setVisibility(View.VISIBLE);
                    sa2.setVisibility(View.VISIBLE);
                    sa3.setVisibility(View.VISIBLE);
                    //0.264172 gallons per liter, 0.62137 miles per km
                    if (kmSpinner.getSelectedItem().toString().equals("Km") &&
                            mpgSpinner.getSelectedItem().toString().equals("Km/l") &&
                            literSpinner.getSelectedItem().toString().equals("Liters")) {
                        // Eight blocks follow, one for each combination of the three spinners'
                        // exact strings, so at most one matches; if none do, the result texts are
                        // not written. Each block parses the typed texts, which hold only digits
                        // and at most one point, so forms such as 5. and .5 parse as well.
                        float travelIn, mileageIn;
                        double fuelPrice,mileageK,travelK,cost,pricePerKm;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        // The price comes from the launching intent's FUEL_PRICE_KEY extra, and is
                        // 0 when the extra is absent.
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        mileageK= mileageIn;
                        travelK=travelIn;
                        // For example, 100 km at 20 Km/l with a price of 1.5 gives 0.075 per km
                        // and a cost of 7.50. Fuel used is then 7.50 / 1.5 = 5.00.
                        pricePerKm=fuelPrice/mileageK;
                        cost=pricePerKm*travelK;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice));
                        fuelCost.setText(String.format("%.2f",cost));
                    }
                    // Miles and mpg with liters: the price is treated as per liter and turned into
                    // a price per gallon. For example, a price of 1.5 gives 5.678 per gallon; 100
                    // miles at 25 mpg costs 5.678 / 25 * 100 = 22.71, and fuel used is 22.71 / 1.5
                    // = 15.14 liters, which is 4 gallons.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") &&
                            mpgSpinner.getSelectedItem().toString().equals("mpg") &&
                            literSpinner.getSelectedItem().toString().equals("Liters")) {
                        float travelIn, mileageIn;
                        double fuelPrice,pricePerGallon,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        pricePerGallon = fuelPrice / 0.264172;
                        travelM= travelIn;mileageM= mileageIn;
                        cost=pricePerGallon/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice));
                        fuelCost.setText(String.format("%.2f",pricePerGallon*travelM/mileageM));

                    }
                    // Miles with Km/l: the distance is turned into km by dividing by 0.62137, so
                    // 62.137 miles becomes 100 km. At 20 Km/l and a price of 1.5 that costs 7.50
                    // and uses 5.00 liters.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") &&
                            mpgSpinner.getSelectedItem().toString().equals("Km/l") &&
                            literSpinner.getSelectedItem().toString().equals("Liters")) {
                        float travelIn, mileageIn;
                        double fuelPrice,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        travelM= travelIn / 0.62137;mileageM= mileageIn;
                        cost=fuelPrice/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice));
                        fuelCost.setText(String.format("%.2f",fuelPrice*travelM/mileageM));

                    }
                    // Km with mpg: the distance is turned into miles by multiplying by 0.62137.
                    // For example, 100 km is 62.137 miles, which at 25 mpg is 2.485 gallons. At a
                    // price of 1.5 that costs 5.678 * 2.485 = 14.11, and fuel used shows 14.11 /
                    // 1.5 = 9.41 liters.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") &&
                            mpgSpinner.getSelectedItem().toString().equals("mpg") &&
                            literSpinner.getSelectedItem().toString().equals("Liters")) {
                        float travelIn, mileageIn;
                        double fuelPrice,pricePerGallon,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        pricePerGallon = fuelPrice / 0.264172;
                        travelM= travelIn * 0.62137;mileageM= mileageIn;
                        cost=pricePerGallon/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice));
                        fuelCost.setText(String.format("%.2f",pricePerGallon*travelM/mileageM));
                    }

                    // The four gallon blocks repeat the liter blocks and only scale fuel used by
                    // 0.264172 at the end; the cost is the same. For example, 100 km at 20 Km/l
                    // uses 5.00 liters, shown here as 1.32 gallons.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") &&
                            mpgSpinner.getSelectedItem().toString().equals("Km/l") &&
                            literSpinner.getSelectedItem().toString().equals("Gallons")) {
                        float travelIn, mileageIn;
                        double fuelPrice,mileageK,travelK,cost,pricePerKm;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        mileageK= mileageIn;
                        travelK=travelIn;
                        pricePerKm=fuelPrice/mileageK;
                        cost=pricePerKm*travelK;
                        fuelUsed.setText(String.format("%.2f",
                               cost/fuelPrice*0.264172));
                        fuelCost.setText(String.format("%.2f",cost));

                    }
                    // Same cost as the miles, mpg and liters block; the 15.14 liters from that
                    // example is shown as 4.00 gallons.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") &&
                            mpgSpinner.getSelectedItem().toString().equals("mpg") &&
                            literSpinner.getSelectedItem().toString().equals("Gallons")) {
                        float travelIn, mileageIn;
                        double fuelPrice,pricePerGallon,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        pricePerGallon = fuelPrice / 0.264172;
                        travelM= travelIn;mileageM= mileageIn;
                        cost=pricePerGallon/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice*0.264172));
                        fuelCost.setText(String.format("%.2f",pricePerGallon*travelM/mileageM));

                    }
                    // Same cost as the miles, Km/l and liters block, with fuel used converted to
                    // gallons: 5.00 liters shows as 1.32.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") &&
                            mpgSpinner.getSelectedItem().toString().equals("Km/l") &&
                            literSpinner.getSelectedItem().toString().equals("Gallons")) {
                        float travelIn, mileageIn;
                        double fuelPrice,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        travelM= travelIn / 0.62137;mileageM= mileageIn;
                        cost=fuelPrice/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice*0.264172));
                        fuelCost.setText(String.format("%.2f",fuelPrice*travelM/mileageM));

                    }
                    // Same cost as the Km, mpg and liters block; the 9.41 liters from that example
                    // is shown as 2.49 gallons.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") &&
                            mpgSpinner.getSelectedItem().toString().equals("mpg") &&
                            literSpinner.getSelectedItem().toString().equals("Gallons")) {
                        float travelIn, mileageIn;
                        double fuelPrice,pricePerGallon,cost,travelM,mileageM;
                        travelIn = Float.parseFloat(travel.getText().toString());
                        mileageIn = Float.parseFloat(mileage.getText().toString());
                        fuelPrice=getIntent().getDoubleExtra("FUEL_PRICE_KEY",0);
                        pricePerGallon = fuelPrice / 0.264172;
                        travelM= travelIn * 0.62137;mileageM= mileageIn;
                        cost=pricePerGallon/mileageM;
                        cost=cost*travelM;
                        fuelUsed.setText(String.format("%.2f",cost/fuelPrice*0.264172));
                        fuelCost.setText(String.format("%.2f",pricePerGallon*travelM/mileageM));
                    }

                }else{
                    // For input that fails the check, only the all_required toast appears; the
                    // input state and both fields stay as they are.
                    Toast.makeText(FuelPriceActivity.this,getResources()
                            .getString(R.string.all_required),Toast.LENGTH_SHORT).show();
                }
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the input state from any state: both fields and fuel used are
                // emptied, both point flags reset, and travel becomes the target again. The
                // slide-up animation runs even if the keypad was already visible.
                travelPressed=false;mileagePressed=false;
                keyBoard.startAnimation(slide_up);
                keyBoard.setVisibility(View.VISIBLE);
                solution1.setVisibility(View.GONE);
                bottomBtn.setVisibility(View.GONE);
                container.setPadding(0,0,0,0);
                travel.setText("");mileage.setText("");
                fuelUsed.setText("");
                hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                //reset var states
                distanceSelected =1;mileageSelected=0;
                kmSpinner.setVisibility(View.VISIBLE);
                mpgSpinner.setVisibility(View.VISIBLE);
                literSpinner.setVisibility(View.VISIBLE);
                sa1.setVisibility(View.GONE);
                sa2.setVisibility(View.GONE);
                sa3.setVisibility(View.GONE);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Hiding save at once allows one insert per shown result; the next valid OK shows the
             // button again.
             save.setVisibility(View.GONE);
             // The stored values are the texts on screen, so fuel used and cost are the
             // two-decimal strings written by OK, not raw numbers.
             String distance=travel.getText().toString();
             String mileageText=mileage.getText().toString();
             String fuel=fuelUsed.getText().toString();
             String cost=fuelCost.getText().toString();
             // A helper and a writable database are opened for each save and closed right after
             // the insert.
             FuelHistoryDbHelper fuelHistoryDbHelper=new FuelHistoryDbHelper(FuelPriceActivity.this);
                SQLiteDatabase sqLiteDatabase=fuelHistoryDbHelper.getWritableDatabase();
                ContentValues contentValues=new ContentValues();
                contentValues.put("date",currentDate);
                contentValues.put("distance",distance);
                contentValues.put("mileage",mileageText);
                contentValues.put("fuelUsed",fuel);
                contentValues.put("fuelCost",cost);
                // insert signals failure by returning -1 rather than throwing, and the check below
                // turns that into an Error toast.
                long newRowID=sqLiteDatabase.insert("fuelHistory",null,contentValues);
                fuelHistoryDbHelper.close();
                if (newRowID==-1){
                    Toast.makeText(FuelPriceActivity.this,"Error",Toast.LENGTH_SHORT)
                            .show();
                }else{
                    Toast.makeText(FuelPriceActivity.this,
                            "Data saved in history section",Toast.LENGTH_SHORT).show();
                }
            }
        });

        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a dialog from the dialog_hint layout, fills its text here, and wires its
                // submit button only to dismiss it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FuelPriceActivity.this);
                final View mView = getLayoutInflater().inflate(R.layout.dialog_hint, null);
                builder.setView(mView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                final TextView hint = mView.findViewById(R.id.hint_text);
                hint.setText("Enter the distance you travelled and your vehicle mileage and press equals button to calculate fuel used");
                final Button btn_submit = mView.findViewById(R.id.btn_submit);
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        //back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar closes this activity with finish(), the same as Back, instead of
        // navigating to a parent screen; returning true marks the event as handled.
        finish();
        return true;
    }
}
