/*
 * Runs a trip-profit calculator screen. The user taps one of three rows to choose which value
 * (distance, mileage or revenue) an on-screen keypad types into. The OK button then turns those
 * three texts and two unit spinners into a fuel cost and a profit, using the price from the
 * launching intent's "FUEL_PRICE_KEY" double extra. All listeners are registered in onCreate and
 * share the fields below: the three mode shorts route every keypad press to the selected field,
 * and the three point flags allow one decimal point per field. Keys do nothing until a row is
 * tapped or Clear is pressed, because all modes start at 0, and Save writes the last result as a
 * row in the drivingHistory table.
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
 * Every widget is looked up once in onCreate and then read or changed only by the listeners
 * registered there, so the fields below are the state those listeners share.
 */
public class DriverActivity extends AppCompatActivity {

    // BANNER AD
    private AdView mAdView;
    /**
     * Counts OK presses: each press adds one, and a value of 7 is set straight back to 6, so from
     * the sixth press on it rests at 6 and the short cannot overflow.
     */
    short adCountDown = 0;

    /**
     * One flag per field, set once a point has been typed into that field; the point key refuses a
     * second point while it is set, and Del and Clear reset it when they empty the field.
     */
    boolean travelPressed = false, mileagePressed = false, revenuePressed = false;
    TextView fuelCost, profit, sa1, sa2;
    Animation slide_up, slide_down;
    Spinner kmSpinner, mpgSpinner;
    Button digit1Button, digit2Button, digit3Button,
            digit4Button, digit5Button, digit6Button, digit7Button, digit8Button,
            digit9Button, digit0Button, digit00Button, bDot, bDel, okButton, hint, clear, save;
    /**
     * Rows two, three and four are the tap targets that select distance, mileage and revenue, in
     * that order; solution1 and solution2 are the panes OK shows and the row taps and Clear hide.
     */
    RelativeLayout two, three, four, solution1, solution2;
    /**
     * Selects the field that keypad presses go to: a row tap sets its own mode to 1 and the other
     * two to 0, so at most one is 1 at a time, and with all at 0 no key writes anything.
     */
    short travelMode, mileageMode, revenueMode;
    TextView travel, mileage, revenue;
    /**
     * keyBoard is the keypad panel whose visibility the row handlers test; bottomBtn is hidden by
     * row taps and Clear and shown by a successful OK.
     */
    LinearLayout keyBoard, bottomBtn, container;
    /**
     * Underlines for the three rows: the selected row's line gets colorBlack and the other two
     * colorHr.
     */
    View hr1, hr2, hr3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, otherwise each lookup
        // would return null.
        setContentView(R.layout.activity_driver);

        //SET BAR TITLE
        getSupportActionBar().setTitle("Driver");

        //LOAD BANNER ADS
        mAdView = findViewById(R.id.adView);
        // A request with no extra options is built and loaded into the banner once each time the
        // screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //GET CURRENT DATE
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // The SHORT style follows the device's default locale, so the stored date text differs
        // between devices.
        Calendar calendar = Calendar.getInstance();
        // Captured once when the screen is created and declared final so the Save listener can
        // read it; a result saved after midnight still carries the day the screen was opened.
        final String currentDate = dateFormat.format(calendar.getTime());


        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);

        travel = findViewById(R.id.travel_edit_text);
        kmSpinner = findViewById(R.id.km_spinner);

        mileage = findViewById(R.id.miileage_edit_text);
        mpgSpinner = findViewById(R.id.mpg_spinner);

        revenue = findViewById(R.id.revenue_edit_text);


        fuelCost = findViewById(R.id.tv_fuel_cost);
        profit = findViewById(R.id.tv_profit);

        sa1 = findViewById(R.id.sa1);
        sa2 = findViewById(R.id.sa2);

        container = findViewById(R.id.container);

        keyBoard = findViewById(R.id.keyboard);
        solution1 = findViewById(R.id.solution1);
        solution2 = findViewById(R.id.solution2);

        bottomBtn = findViewById(R.id.bottom_btn);

        hr1 = findViewById(R.id.hr1);
        hr2 = findViewById(R.id.hr2);
        hr3 = findViewById(R.id.hr3);

        digit1Button = findViewById(R.id.n1);
        digit2Button = findViewById(R.id.n2);
        digit3Button = findViewById(R.id.n3);
        digit4Button = findViewById(R.id.n4);
        digit5Button = findViewById(R.id.n5);
        digit6Button = findViewById(R.id.n6);
        digit7Button = findViewById(R.id.n7);
        digit8Button = findViewById(R.id.n8);
        digit9Button = findViewById(R.id.n9);
        digit0Button = findViewById(R.id.n0);
        digit00Button = findViewById(R.id.n00);

        bDot = findViewById(R.id.point);
        bDel = findViewById(R.id.back);

        okButton = findViewById(R.id.ok);
        hint = findViewById(R.id.hint);
        clear = findViewById(R.id.clear);
        save = findViewById(R.id.save);

        // Both animations are loaded once and reused: slide_up plays when the keypad is shown and
        // slide_down when OK hides it.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // The keypad starts hidden, and the row handlers test for this GONE state to decide
        // whether to switch back to the input layout.
        keyBoard.setVisibility(View.GONE);


        // No row is highlighted at start, matching all three modes being 0.
        hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
        hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
        hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));


        // Tapping the distance row makes it the input target. If the keypad is hidden, as at start
        // and after OK, the tap also restores the input layout: keypad and spinners shown, sa1,
        // sa2, result panes and bottom buttons hidden, container padding removed. If the keypad is
        // already up, only the highlight and the modes change. Typed text is kept in both cases.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);

                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);

                    sa1.setVisibility(View.GONE);
                    sa2.setVisibility(View.GONE);

                    solution1.setVisibility(View.GONE);
                    solution2.setVisibility(View.GONE);

                    bottomBtn.setVisibility(View.GONE);

                    container.setPadding(0, 0, 0, 0);

                    hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));

                    travelMode = 1;
                    mileageMode=0;
                    revenueMode = 0;
                } else {
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));

                    travelMode = 1;
                    mileageMode=0;
                    revenueMode = 0;
                }
            }
        });

        // Works like the distance row but selects mileage: hr2 is highlighted and only mileageMode
        // is set to 1.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);

                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);

                    sa1.setVisibility(View.GONE);
                    sa2.setVisibility(View.GONE);

                    solution1.setVisibility(View.GONE);
                    solution2.setVisibility(View.GONE);

                    bottomBtn.setVisibility(View.GONE);

                    container.setPadding(0, 0, 0, 0);

                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));

                    travelMode = 0;
                    mileageMode=1;
                    revenueMode = 0;
                } else {
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));

                    travelMode = 0;
                    mileageMode=1;
                    revenueMode = 0;
                }
            }
        });

        // Works like the distance row but selects revenue: hr3 is highlighted and only revenueMode
        // is set to 1.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);

                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);

                    sa1.setVisibility(View.GONE);
                    sa2.setVisibility(View.GONE);

                    solution1.setVisibility(View.GONE);
                    solution2.setVisibility(View.GONE);

                    bottomBtn.setVisibility(View.GONE);

                    container.setPadding(0, 0, 0, 0);

                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorBlack));

                    travelMode = 0;
                    mileageMode=0;
                    revenueMode = 1;
                } else {
                    hr1.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    hr3.setBackgroundColor(getResources().getColor(R.color.colorBlack));

                    travelMode = 0;
                    mileageMode=0;
                    revenueMode = 1;
                }
            }
        });




        // The 1 key appends its digit to whichever field has mode 1, or shows a toast when that
        // field is full. The length is checked before appending, so distance and revenue stop at 6
        // characters and mileage at 4. A typed point counts toward that length, and with every
        // mode at 0 the press does nothing.
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("1");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("1");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("1");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Keys 2 to 9 and 0 repeat the 1 key's handler with their own digit and the same caps.
        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("2");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("2");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("2");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("3");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("3");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("3");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("4");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("4");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("4");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("5");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("5");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("5");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("6");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("6");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("6");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("7");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("7");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("7");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("8");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("8");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("8");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("9");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("9");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("9");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 6){
                        travel.append("0");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 4){
                        mileage.append("0");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 6){
                        revenue.append("0");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Two characters need room for both, so each limit here is one lower than for a single
        // digit. A distance of "12345" (5 characters) refuses 00 but still takes one more digit,
        // so every field ends at the same maximum length.
        digit00Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMode == 1){
                    if (travel.getText().toString().length() < 5){
                        travel.append("00");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if(mileageMode==1){
                    if (mileage.getText().toString().length() < 3){
                        mileage.append("00");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                    }
                }
                if(revenueMode == 1){
                    if (revenue.getText().toString().length() < 5){
                        revenue.append("00");
                    } else {
                        Toast.makeText(DriverActivity.this, "Enough revenue", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Adds a point to the selected field at most once until that field is emptied. The point
        // is added with setText rather than append and without a length check, so it can follow a
        // field already at its digit cap. It can also come first, giving texts such as ".5" that
        // Float.parseFloat still reads as 0.5.
        bDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelMode == 1){
                    if (!travelPressed) {
                        travel.setText(travel.getText() + ".");
                        travelPressed= true;
                    } else {
                        Toast.makeText(DriverActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode == 1){
                    if (!mileagePressed) {
                        mileage.setText(mileage.getText() + ".");
                        mileagePressed= true;
                    } else {
                        Toast.makeText(DriverActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                    }
                }
                if (revenueMode == 1){
                    if (!revenuePressed) {
                        revenue.setText(revenue.getText() + ".");
                        revenuePressed= true;
                    } else {
                        Toast.makeText(DriverActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Del empties the whole selected field rather than removing one character, and clears that
        // field's point flag so a point can be typed there again.
        bDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelMode == 1){
                    travel.setText("");
                    travelPressed = false;
                }
                if (mileageMode == 1){
                    mileage.setText("");
                    mileagePressed = false;
                }
                if (revenueMode == 1){
                    revenue.setText("");
                    revenuePressed = false;
                }
            }
        });

        // Calculates only when all three fields hold a number and mileage is not 0. Otherwise it
        // shows the "all required" message and leaves the layout unchanged. A lone point is no
        // number, and a mileage of 0 would divide by zero.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //COUNT ADS
                adCountDown++;
                if (adCountDown >= 7){
                    adCountDown = 6;

                }

                // Each pattern must match the whole text for the field to be rejected. "\\.?"
                // matches only an empty field or a lone point. "[0.]*" matches any mileage made
                // only of zeros and points, such as "0", "00" or "0.0", all of which parse to 0.
                if (!travel.getText().toString().matches("\\.?") && !mileage.getText().toString().matches("[0.]*") && !revenue.getText().toString().matches("\\.?")) {
                    // On valid input the screen switches from entry to results: keypad and
                    // spinners hide, and sa1 and sa2 receive the spinner selections before being
                    // shown along with the result panes and bottom buttons.
                    keyBoard.startAnimation(slide_down);
                    keyBoard.setVisibility(View.GONE);
                    kmSpinner.setVisibility(View.GONE);
                    mpgSpinner.setVisibility(View.GONE);
                    sa1.setText(kmSpinner.getSelectedItem().toString());
                    sa2.setText(mpgSpinner.getSelectedItem().toString());
                    sa1.setVisibility(View.VISIBLE);
                    sa2.setVisibility(View.VISIBLE);
                    solution1.setVisibility(View.VISIBLE);
                    solution2.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.VISIBLE);
                    // Save is shown again here because a Save press hides it, which limits saving
                    // to once per calculation.
                    save.setVisibility(View.VISIBLE);

                    // setPadding takes pixels, so the on-screen size of this margin depends on
                    // screen density.
                    container.setPadding(40, 120, 40, 120);

                    // Row backgrounds are set only here; the row taps and Clear change the
                    // underlines instead.
                    two.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    three.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    four.setBackgroundColor(getResources().getColor(R.color.colorWhite));


                    // The four unit blocks are separate ifs keyed on the spinners' exact item text
                    // ("Km" or "miles", and "Km/l" or "mpg"), so at most one matches. If an item
                    // carries other text, none runs: fuelCost and profit keep their previous text
                    // while the layout still switches to results.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("Km/l")) {

                        //CONVERT INPUTS INTO FLOAT VARS
                        float distance = Float.parseFloat(travel.getText().toString());
                        // Inputs parse as float and widen to double inside the cost formula, so
                        // the arithmetic itself runs in double.
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        float revenueValue = Float.parseFloat(revenue.getText().toString());
                        // getDoubleExtra returns the given default of 0 when the intent lacks this
                        // extra; cost is then 0.00 and profit equals revenue.
                        double fuel = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0);


                        //CALCULATE FUEL COST
                        double cost = (fuel / mileageValue) * distance;

                        // Cost is the price divided by the Km/l figure, times the distance.
                        // Example: price 1.50, 100 Km at 12.5 Km/l gives 1.50 / 12.5 * 100 =
                        // 12.00; with revenue 50 the profit shown is 38.00.
                        fuelCost.setText(String.format("%.2f", cost));
                        // Profit is revenue minus cost and goes negative when cost is larger. %.2f
                        // rounds to two decimals in the default locale, so some devices show a
                        // comma separator, and Save stores exactly this text.
                        profit.setText(String.format("%.2f", revenueValue - cost));
                    }

                    // Here the price is divided by 0.264172, multiplied by the distance, and
                    // divided by the mpg figure. Example: price 1.00, 100 miles, 30 mpg gives 1.00
                    // / 0.264172 = 3.7854, times 100 = 378.54, over 30 = 12.62.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("mpg")){
                        //CONVERT INPUTS INTO FLOAT VARS
                        float distance = Float.parseFloat(travel.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        float revenueValue = Float.parseFloat(revenue.getText().toString());

                        //CALCULATE FUEL COST
                        double cost = ((getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0)/0.264172) * distance)/mileageValue;
                        fuelCost.setText(String.format("%.2f", cost));
                        profit.setText(String.format("%.2f", revenueValue - cost));
                    }
                    // The distance is divided by 0.62137 before the price is applied, and the Km/l
                    // figure divides the result. Example: price 1.00, 100 miles, 10 Km/l gives 100
                    // / 0.62137 = 160.93, times 1.00, over 10 = 16.09.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("Km/l")){
                        //CONVERT INPUTS INTO FLOAT VARS
                        float distance = Float.parseFloat(travel.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        float revenueValue = Float.parseFloat(revenue.getText().toString());
                        double fuel = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0);

                        //CALCULATE FUEL COST
                        double cost = ((fuel * (distance /0.62137))/mileageValue);
                        fuelCost.setText(String.format("%.2f", cost));
                        profit.setText(String.format("%.2f", revenueValue - cost));
                    }
                    // Both factors apply: the price is divided by 0.264172, the distance is
                    // multiplied by 0.62137, and the product is divided by the mpg figure.
                    // Example: price 1.00, 100 Km, 30 mpg gives 3.7854 * 62.137 = 235.21, over 30
                    // = 7.84.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("mpg")){
                        //CONVERT INPUTS INTO FLOAT VARS
                        float distance = Float.parseFloat(travel.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        float revenueValue = Float.parseFloat(revenue.getText().toString());

                        //CALCULATE FUEL COST
                        double cost = ((getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0)/0.264172) * (distance * 0.62137))/mileageValue;
                        fuelCost.setText(String.format("%.2f", cost));
                        profit.setText(String.format("%.2f", revenueValue - cost));
                    }
                } else {
                    // A rejected press shows only this toast, leaving the keypad, modes and typed
                    // text as they were; the ad count above has already been incremented for it.
                    Toast.makeText(DriverActivity.this, getResources().getString(R.string.all_required), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clear returns to a fresh entry state: all three fields emptied, keypad and spinners
        // shown, results and bottom buttons hidden, and distance selected so the next digit goes
        // straight into it.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are reset together with the texts because a flag left set after its
                // field was emptied would block the point key for that field.
                travelPressed = false;
                mileagePressed= false;
                revenuePressed = false;

                keyBoard.startAnimation(slide_up);
                keyBoard.setVisibility(View.VISIBLE);

                kmSpinner.setVisibility(View.VISIBLE);
                mpgSpinner.setVisibility(View.VISIBLE);

                sa1.setVisibility(View.GONE);
                sa2.setVisibility(View.GONE);

                solution1.setVisibility(View.GONE);
                solution2.setVisibility(View.GONE);

                bottomBtn.setVisibility(View.GONE);

                container.setPadding(0, 0, 0, 0);

                travel.setText("");
                mileage.setText("");
                revenue.setText("");

                hr1.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                hr2.setBackgroundColor(getResources().getColor(R.color.colorHr));
                hr3.setBackgroundColor(getResources().getColor(R.color.colorHr));

                // Exactly one mode is 1 afterwards, the same state a tap on the distance row
                // produces.
                travelMode = 1;
                mileageMode=0;
                revenueMode = 0;
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding Save first means repeated presses cannot write the same result twice; the
                // button comes back only with the next successful OK.
                save.setVisibility(View.GONE);
                // Distance and revenue are stored as typed, so a trailing point such as "12." is
                // kept. Fuel cost and profit are stored as the formatted text on screen, while
                // mileage and the selected units are not part of the row.
                String savedTravel = travel.getText().toString();
                String savedRevenue = revenue.getText().toString();
                String savedFuelCost = fuelCost.getText().toString();
                String savedProfit = profit.getText().toString();

                // A new helper and database handle are obtained on every save press and closed
                // once the row is written.
                DrivingHistoryDbHelper drivingHistoryDbHelper = new DrivingHistoryDbHelper(DriverActivity.this);
                // On the first save this call makes the helper create or open the database file
                // before the insert can run.
                SQLiteDatabase db = drivingHistoryDbHelper.getWritableDatabase();

                ContentValues contentValues = new ContentValues();
                contentValues.put("date", currentDate);
                contentValues.put("distance", savedTravel);
                contentValues.put("revenue", savedRevenue);
                contentValues.put("fuelCost", savedFuelCost);
                contentValues.put("profit", savedProfit);
                // insert returns the new row ID, or -1 when the row cannot be written, for example
                // when a column named above is not in the table; that value picks the toast below.
                long result = db.insert("drivingHistory", null, contentValues);
                // The helper is closed right after the insert whether it succeeded or not; only
                // the returned number is used after this.
                drivingHistoryDbHelper.close();
                if (result == -1) {
                    Toast.makeText(DriverActivity.this, "Error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DriverActivity.this, "Data saved in history section", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shows a one-button help dialog built from the dialog_hint layout each time hint is
        // pressed.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DriverActivity.this);
                // With a null parent, the layout root's own width and height attributes are not
                // applied; the dialog sizes the view instead.
                final View dialogView = getLayoutInflater().inflate(R.layout.dialog_hint, null);

                //REFERENCE VIEWS IN THE DIALOG VIEW NOT THE ACTIVITY
                dialogBuilder.setView(dialogView);
                // setView has to come before create, since the dialog is built from the builder's
                // state at that call.
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

                TextView txt = dialogView.findViewById(R.id.hint_text);
                // The help text is set in code on every press and replaces any text the layout
                // defines for this view.
                txt.setText("Enter the distance you travelled, your vehicle mileage and amount you get paid and press equals button to calculate your profit");

                //CODE FOR THE SUBMIT BUTTON
                final Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog reference is final so this inner listener can close it;
                        // dismissing only closes the dialog and leaves the calculator state
                        // untouched.
                        alertDialog.dismiss();
                    }
                });
            }
        });

        //TOOLBAR BACK BUTTON
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //CLOSE ACTIVITY WHEN BACK BUTTON IS PRESSED BY USER
    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow enabled at the end of onCreate ends up here and closes this screen.
        finish();
        // Returning true marks the Up press as handled, so no further navigation runs for it.
        return true;
    }
}
