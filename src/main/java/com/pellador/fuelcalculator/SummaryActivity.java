/*
 * Turns a vehicle mileage typed on an on-screen keypad into fuel cost and consumption figures. The
 * fuel price arrives as the double extra "FUEL_PRICE_KEY". The digit, dot and delete buttons edit
 * the mileage text, and mileagePressed records whether a decimal point is already in it. OK
 * validates the text, swaps the input panel for the result panel and fills eight result views,
 * based on the spinner unit ("Km/l" or "mpg"). Clear reverses the swap and empties the input.
 */
package com.pellador.fuelcalculator;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SummaryActivity extends AppCompatActivity {
    /**
     * Holds the typed mileage as text; the digit buttons cap it at five characters.
     */
    TextView mileage;
    TextView cpkm;
    TextView cpm;
    TextView lpkm;
    TextView gpm;
    TextView cphkm;
    TextView cphm;
    TextView lphkm;
    TextView gphm;

    Button b0;
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b6;
    Button b7;
    Button b8;
    Button b9;
    Button bDel;
    Button bDot;
    Button bOk;
    Button hint;
    Button clear;

    View hr1;

    /**
     * True while the mileage text holds a decimal point. It goes false again after delete or
     * clear.
     */
    boolean mileagePressed = false;
    private AdView mAdView;

    Spinner mpgSpinner;

    Animation slide_up;
    Animation slide_down;

    LinearLayout keyBoard;
    LinearLayout container1;
    LinearLayout container2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        getSupportActionBar().setTitle("Summary");

        // Loads an ad into the banner with a default request.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // container1 holds the input and container2 the results. OK and clear toggle the two so
        // that only one shows at a time.
        container1 = findViewById(R.id.container1);
        container2 = findViewById(R.id.container2);
        keyBoard = findViewById(R.id.keyboard);
        hr1 = findViewById(R.id.hr1);
        mileage = findViewById(R.id.mileage_edit_text);
        mpgSpinner = findViewById(R.id.mpg_spinner);

        cpkm = findViewById(R.id.tv_cpkm);
        cpm = findViewById(R.id.tv_cpm);

        lpkm = findViewById(R.id.tv_lpkm);
        gpm = findViewById(R.id.tv_gpm);

        cphkm = findViewById(R.id.tv_cphkm);
        cphm = findViewById(R.id.tv_cphm);

        lphkm = findViewById(R.id.tv_lphkm);
        gphm = findViewById(R.id.tv_gphm);

        b1 = findViewById(R.id.n1);
        b2 = findViewById(R.id.n2);
        b3 = findViewById(R.id.n3);
        b4 = findViewById(R.id.n4);
        b5 = findViewById(R.id.n5);
        b6 = findViewById(R.id.n6);
        b7 = findViewById(R.id.n7);
        b8 = findViewById(R.id.n8);
        b9 = findViewById(R.id.n9);
        b0 = findViewById(R.id.n0);
        bDot = findViewById(R.id.point);
        bDel = findViewById(R.id.back);
        bOk = findViewById(R.id.ok);
        hint = findViewById(R.id.hint);
        clear = findViewById(R.id.clear);

        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // The keypad slides up when the screen opens.
        keyBoard.startAnimation(slide_up);

        Resources res = getResources();
        hr1.setBackgroundColor(res.getColor(R.color.colorBlack));

        // Each of the ten digit buttons appends its digit only while the text is shorter than five
        // characters, and shows a toast otherwise. A dot counts toward the limit, so "123.4" is
        // already full.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("1");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("2");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("3");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("4");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("5");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("6");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("7");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("8");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("9");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("0");
                } else {
                    Toast.makeText(SummaryActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Delete empties the whole field rather than one character, and resets the dot flag so a
        // new point can be typed.
        bDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mileagePressed = false;
                mileage.setText("");
            }
        });

        // Only one dot is allowed per entry. For example, "12" then dot gives "12.", and a second
        // dot only shows a toast.
        bDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mileagePressed == false) {
                    mileage.setText(mileage.getText() + ".");
                    mileagePressed = true;
                } else {
                    Toast.makeText(SummaryActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                }

            }
        });

        bOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order of checks matters. Empty text is caught first, and a lone "." is
                // caught before parseFloat, which would throw on either. Values below 1 are
                // refused, so the divisions below never divide by zero. For example, ".5" is
                // rejected and "1." is accepted as 1.0.
                if (mileage.getText().toString().isEmpty()) {
                    Toast.makeText(SummaryActivity.this, getResources().getString(R.string.enter_mileage), Toast.LENGTH_SHORT).show();
                } else if (mileage.getText().toString().equals(".")
                        || Float.parseFloat(mileage.getText().toString()) < 1.0f) {
                    // A lone decimal point is not a number
                    Toast.makeText(SummaryActivity.this, "invalid Data", Toast.LENGTH_LONG).show();
                } else {
                    // On valid input, the keypad and input panel are hidden and the result panel
                    // and clear button are shown.
                    container1.setVisibility(View.GONE);
                    keyBoard.setAnimation(slide_down);
                    keyBoard.setVisibility(View.GONE);
                    container2.setVisibility(View.VISIBLE);
                    clear.setVisibility(View.VISIBLE);

                    // Only the "Km/l" and "mpg" selections fill the result views. Worked example:
                    // price 100 at 20 km/l gives 5.00 per km, 8.05 per mile, 0.05 l/km, 0.02
                    // gal/mile, 500.00 per 100 km, 804.67 per 100 miles, 5.00 l/100 km and 2.13
                    // gal/100 miles.
                    if (mpgSpinner.getSelectedItem().toString().equals("Km/l")) {

                        Intent i = getIntent();
                        // Without the extra, the price is 0, and every cost view shows 0.00 while
                        // the consumption views still fill in.
                        double fuelPrice = i.getDoubleExtra("FUEL_PRICE_KEY", 0);
                        double kmPerLiters = Float.parseFloat(mileage.getText().toString());
                        double costPerKm = fuelPrice / kmPerLiters;

                        // Values are rounded to two decimals using the device's default locale.
                        cpkm.setText(String.format("%.2f", costPerKm));

                        double milesPerKm = 0.621371;
                        // Dividing the cost per km by 0.621371 gives the cost per mile: 5 /
                        // 0.621371 = 8.05.
                        double costPerMile = costPerKm / milesPerKm;

                        cpm.setText(String.format("%.2f", costPerMile));

                        // Litres per km is the inverse of km per litre, so 20 km/l gives 0.05.
                        double litPerKm = 1 / kmPerLiters;

                        lpkm.setText(String.format("%.2f", litPerKm));

                        double gPerM = 0.425144;
                        double gallonPerMile = litPerKm * gPerM;

                        gpm.setText(String.format("%.2f", gallonPerMile));

                        // Each per-100 figure is the matching per-unit value times 100, computed
                        // from the unrounded double rather than the displayed text.
                        double costPer100hKm = costPerKm * 100;
                        cphkm.setText(String.format("%.2f", costPer100hKm));

                        double costPer100hMile = costPerMile * 100;
                        cphm.setText(String.format("%.2f", costPer100hMile));

                        double lphKm = litPerKm * 100;
                        lphkm.setText(String.format("%.2f", lphKm));

                        double gphMile = gallonPerMile * 100;
                        gphm.setText(String.format("%.2f", gphMile));

                    }
                    // The mpg input is first divided by 2.35215 to get km per litre, then follows
                    // the same chain as the Km/l branch. For example, 23.5215 mpg gives 10 km/l,
                    // so price 100 gives 10.00 per km.
                    if (mpgSpinner.getSelectedItem().toString().equals("mpg")) {

                        Intent i = getIntent();
                        double fuelPrice = i.getDoubleExtra("FUEL_PRICE_KEY", 0);
                        double milesPerGallon = Float.parseFloat(mileage.getText().toString());
                        double kmPerLiter = milesPerGallon / 2.35215;
                        double costPerKm = fuelPrice / kmPerLiter;

                        cpkm.setText(String.format("%.2f", costPerKm));

                        double milesPerKm = 0.621371;
                        double costPerMile = costPerKm / milesPerKm;

                        cpm.setText(String.format("%.2f", costPerMile));

                        double literPerKm = 1 / kmPerLiter;

                        lpkm.setText(String.format("%.2f", literPerKm));

                        double gPerM = 0.425144;
                        double gallonPerMile = literPerKm * gPerM;

                        gpm.setText(String.format("%.2f", gallonPerMile));

                        double costPerhKm = costPerKm * 100;
                        cphkm.setText(String.format("%.2f", costPerhKm));

                        double costPerhMile = costPerMile * 100;
                        cphm.setText(String.format("%.2f", costPerhMile));

                        double lpKm = literPerKm * 100;
                        lphkm.setText(String.format("%.2f", lpKm));

                        double gpMile = gallonPerMile * 100;
                        gphm.setText(String.format("%.2f", gpMile));
                    }
                }
            }
        });

        // Clear returns to the input state: it empties the text, resets the dot flag and shows the
        // keypad again.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mileagePressed = false;
                mileage.setText("");
                container1.setVisibility(View.VISIBLE);
                keyBoard.setAnimation(slide_up);
                keyBoard.setVisibility(View.VISIBLE);
                container2.setVisibility(View.GONE);
                clear.setVisibility(View.GONE);
            }
        });

        // Hint builds a dialog from dialog_hint, and its submit button only dismisses it.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SummaryActivity.this);

                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_hint, null);
                dialogBuilder.setView(dialogView);

                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

                // The views are looked up on the inflated dialogView, which already holds them
                // before and after show.
                TextView t = dialogView.findViewById(R.id.hint_text);
                t.setText("Enter your vehicle mileage to analyze your vehicle");

                Button submit = dialogView.findViewById(R.id.btn_submit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Enables the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Up finishes this activity, so the results are not kept for a later visit.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
