/*
 * Runs a screen that works out fuel mileage from a distance and the money spent on fuel, using a
 * per-litre fuel price read from the launching intent. Tapping row two or row three picks which
 * text field the on-screen keypad writes to, through the paired travelMode and costMode flags, and
 * the digit, point and delete buttons edit only that field. The OK button checks both fields,
 * hides the keypad, fixes the chosen units as labels and animates the result into the mileage
 * view. Clear goes back to entry mode, save stores the shown values and the date as one row of the
 * mileageHistory table, and hint opens a help dialog.
 */
package com.pellador.fuelcalculator;

import android.animation.ValueAnimator;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;

public class MileageActivity extends AppCompatActivity {

    /**
     * Row two holds the distance field and row three the fuel cost field; tapping either one opens
     * the keypad and points it at that field, while solution is only looked up here.
     */
    RelativeLayout two,three,solution;
    TextView travel, fuelCost, mileage, travelUnitLabel, mpgUnitLabel;
    Spinner kmSpinner, mpgSpinner;
    short adCountDown = 0;
    /**
     * Set once a point has been typed into the fuel cost field, so a second point is refused; only
     * delete on that field or clear resets it.
     */
    boolean fuelPressed = false;
    /**
     * Exactly one of these is 1 at any time, since every assignment sets the pair to 1/0 or 0/1,
     * so each key handler below only ever edits one field; the screen starts with distance
     * selected.
     */
    short travelMode = 1, costMode = 0;
    /**
     * Same point guard as fuelPressed, for the distance field.
     */
    boolean travelPressed = false;
    View travelDivider, costDivider;
    LinearLayout keyBoard, bottomBtn, container;
    /**
     * Loaded once and reused: slideUp runs each time the keypad is shown and slideDown when OK
     * hides it.
     */
    Animation slideUp, slideDown;
    Button buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero, buttonDoubleZero, bDel,
            bDot, okButton, hint, clear, save;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage);
        getSupportActionBar().setTitle("Mileage");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Formatted once, when the activity is created, in the default locale's short date style;
        // the save handler captures this value, so every row saved from this screen carries the
        // same date.
        String presentDate = DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().getTime());
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        solution = findViewById(R.id.solution);
        container = findViewById(R.id.container);
        keyBoard = findViewById(R.id.keyboard);
        bottomBtn = findViewById(R.id.bottom_btn);
        travelDivider = findViewById(R.id.hr1);
        costDivider = findViewById(R.id.hr2);
        kmSpinner = findViewById(R.id.km_spinner);
        mpgSpinner = findViewById(R.id.mpg_spinner);
        travel = findViewById(R.id.travel_edit_text);
        fuelCost = findViewById(R.id.cost_edit_text);
        mileage = findViewById(R.id.mileage);
        travelUnitLabel = findViewById(R.id.sa1);
        mpgUnitLabel = findViewById(R.id.sa2);
        buttonOne = findViewById(R.id.n1);
        buttonTwo = findViewById(R.id.n2);
        buttonThree = findViewById(R.id.n3);
        buttonFour = findViewById(R.id.n4);
        buttonFive = findViewById(R.id.n5);
        buttonSix = findViewById(R.id.n6);
        buttonSeven = findViewById(R.id.n7);
        buttonEight = findViewById(R.id.n8);
        buttonNine = findViewById(R.id.n9);
        buttonZero = findViewById(R.id.n0);
        buttonDoubleZero = findViewById(R.id.n00);
        bDot = findViewById(R.id.point);
        bDel = findViewById(R.id.back);
        okButton = findViewById(R.id.ok);
        hint = findViewById(R.id.hint);
        clear = findViewById(R.id.clear);
        save = findViewById(R.id.save);

        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        // The screen opens with the keypad hidden and both underlines in the neutral colour, so
        // nothing is selected until row two or row three is tapped.
        keyBoard.setVisibility(View.GONE);
        travelDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
        costDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));

        // Selects the distance field, and the black underline marks it as the active one.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden keypad means the result view is showing, so the first tap also puts
                // back entry mode: it clears the old result, removes the padding and swaps the
                // unit labels back to spinners. Both fields keep their text and point flags, so
                // the user can edit the values and press OK again.
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slideUp);
                    keyBoard.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0, 0, 0, 0);
                    mileage.setText("");
                    travelDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    costDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    travelMode = 1;
                    costMode = 0;
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);
                    travelUnitLabel.setVisibility(View.GONE);
                    mpgUnitLabel.setVisibility(View.GONE);
                } else {
                    // The keypad is already open, so only the target field and the underline
                    // change; text and point flags stay as they are.
                    travelDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    costDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    travelMode = 1;
                    costMode = 0;
                }
            }
        });

        // Mirror of the row two handler, selecting the fuel cost field instead.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slideUp);
                    keyBoard.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0, 0, 0, 0);
                    mileage.setText("");
                    travelDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    costDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    travelMode = 0;
                    costMode = 1;
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgSpinner.setVisibility(View.VISIBLE);
                    travelUnitLabel.setVisibility(View.GONE);
                    mpgUnitLabel.setVisibility(View.GONE);
                } else {
                    travelDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    costDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    travelMode = 0;
                    costMode = 1;
                }
            }
        });

        // Every digit key works alike: it appends its digit to whichever field is active, as long
        // as that field holds fewer than 6 characters. A typed point counts toward the limit, so
        // "12.345" already fills the field.
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one of these two checks can pass, because travelMode and costMode are never
                // both 1.
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("1");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("1");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("2");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("2");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("3");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("3");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("4");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("4");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("5");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("5");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("6");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("6");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("7");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("7");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("8");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("8");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("9");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("9");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 6) travel.append("0");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 6) fuelCost.append("0");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Adds two characters at once, so the limit is lowered to fewer than 5 characters: "1234"
        // becomes "123400", while a 5-character field is refused instead of going over 6.
        buttonDoubleZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (travel.getText().toString().length() < 5) travel.append("00");
                    else Toast.makeText(MileageActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (fuelCost.getText().toString().length() < 5) fuelCost.append("00");
                    else Toast.makeText(MileageActivity.this, "Enough fuel cost", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Empties the whole active field, not just its last character, and resets that field's
        // point flag so a point can be typed again.
        bDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    travel.setText("");
                    travelPressed = false;
                }
                if (costMode == 1) {
                    fuelCost.setText("");
                    fuelPressed = false;
                }
            }
        });

        // Allows one point per field. A point typed into an empty field gives ".", which is later
        // parsed as a number only after a digit follows, for example ".5". The flag stays set
        // until delete or clear empties the field.
        bDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelMode == 1) {
                    if (!travelPressed) {
                        travel.setText(travel.getText() + ".");
                        travelPressed = true;
                    } else Toast.makeText(MileageActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                }
                if (costMode == 1) {
                    if (!fuelPressed) {
                        fuelCost.setText(fuelCost.getText() + ".");
                        fuelPressed = true;
                    } else Toast.makeText(MileageActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Raises adCountDown by one per press and holds it at 5 from the sixth press on.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adCountDown++;
                if (adCountDown >= 6){
                    adCountDown=5;
                }
                // Both fields must hold a number, and the fuel cost must not be 0, before the keypad
                // is closed and any result is computed. Otherwise only the all_required message is
                // shown and the screen is left unchanged. A lone point is no number, and a cost of 0
                // would divide by zero.
                if (!travel.getText().toString().matches("\\.?") && !fuelCost.getText().toString().matches("[0.]*")) {
                    // From here on the screen is in result mode: keypad hidden, padding added and
                    // the save button shown again, so each computed result can be saved once.
                    keyBoard.startAnimation(slideDown);
                    keyBoard.setVisibility(View.GONE);
                    mileage.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.VISIBLE);
                    save.setVisibility(View.VISIBLE);
                    container.setPadding(40, 120, 40, 120);
                    two.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    three.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    kmSpinner.setVisibility(View.GONE);
                    mpgSpinner.setVisibility(View.GONE);
                    // The current spinner choices are copied into fixed labels, and these two
                    // strings also pick which of the four branches below runs; if a spinner shows
                    // none of the listed strings, no result is animated.
                    travelUnitLabel.setText(kmSpinner.getSelectedItem().toString());
                    mpgUnitLabel.setText(mpgSpinner.getSelectedItem().toString());
                    travelUnitLabel.setVisibility(View.VISIBLE);
                    mpgUnitLabel.setVisibility(View.VISIBLE);


                    // Kilometres and km/l: the litres bought are cost / fuelPrice, so mileage =
                    // fuelPrice * dist / cost. For a price of 100, 300 km and a cost of 1500 this
                    // gives 100 * 300 / 1500 = 20. If the intent has no FUEL_PRICE_KEY, the price
                    // defaults to 0.0 and the result is 0.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("Km/l")) {
                        float cost = Float.parseFloat(fuelCost.getText().toString());
                        float dist = Float.parseFloat(travel.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.0);
                        // The int cast drops the fraction, so 18.9 is shown as 18. The animator
                        // counts from 0 up to that value over 600 ms and writes each step into the
                        // mileage view.
                        ValueAnimator anim = ValueAnimator.ofInt(0, (int) ((fuelPrice * dist) / cost));
                        anim.setDuration(600);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                mileage.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        anim.start();
                    }

                    // Miles and mpg: dividing the per-litre price by 0.264172, the number of US
                    // gallons in a litre, gives a per-gallon price. For a price of 1, 100 miles
                    // and a cost of 20 this gives 1 / 0.264172 ≈ 3.785, then 3.785 * 100 / 20 ≈
                    // 18.9, shown as 18.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("mpg")) {
                        float cost = Float.parseFloat(fuelCost.getText().toString());
                        float dist = Float.parseFloat(travel.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.0);
                        double pricePerGallon = fuelPrice/0.264172;
                        ValueAnimator anim = ValueAnimator.ofInt(0, (int) ((pricePerGallon * dist) / cost));
                        anim.setDuration(600);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                mileage.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        anim.start();
                    }

                    // Miles and km/l: dividing by 0.621371, the number of miles in a kilometre,
                    // turns the distance into kilometres before the km/l formula. For 62.1371
                    // miles, a price of 100 and a cost of 500: 100 km * 100 / 500 = 20.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("Km/l")) {
                        float cost = Float.parseFloat(fuelCost.getText().toString());
                        float dist = Float.parseFloat(travel.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.0);
                        ValueAnimator anim = ValueAnimator.ofInt(0, (int) (fuelPrice * (dist / 0.621371) / cost));
                        anim.setDuration(600);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                mileage.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        anim.start();
                    }

                    // Kilometres and mpg: multiplying by 0.621371 turns the kilometres into miles,
                    // and the price is turned into a per-gallon price as in the miles/mpg branch,
                    // so the result comes out in miles per gallon.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("mpg")) {
                        float cost = Float.parseFloat(fuelCost.getText().toString());
                        float dist = Float.parseFloat(travel.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.0);
                        double pricePerGallon = fuelPrice/0.264172;
                        ValueAnimator anim = ValueAnimator.ofInt(0, (int) (pricePerGallon * dist * 0.621371 / cost));
                        anim.setDuration(600);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                mileage.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        anim.start();
                    }

                } else {
                    // The screen stays in entry mode, so the user can go on typing into the same
                    // field.
                    Toast.makeText(MileageActivity.this, getResources().getString(R.string.all_required), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Goes back to the starting entry state: both fields and the result are emptied, both
        // point flags are reset and the distance field is selected.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                travelPressed = false;
                fuelPressed = false;
                keyBoard.startAnimation(slideUp);
                keyBoard.setVisibility(View.VISIBLE);
                bottomBtn.setVisibility(View.GONE);
                container.setPadding(0, 0, 0, 0);
                travel.setText("");
                fuelCost.setText("");
                mileage.setText("");
                travelDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                costDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                travelMode = 1;
                costMode = 0;
                kmSpinner.setVisibility(View.VISIBLE);
                mpgSpinner.setVisibility(View.VISIBLE);
                travelUnitLabel.setVisibility(View.GONE);
                mpgUnitLabel.setVisibility(View.GONE);
            }
        });

        // Stores the three values as the text they show at the moment of the tap, together with
        // the date captured in onCreate.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button at once allows only one save per result; the next successful
                // OK shows it again.
                save.setVisibility(View.GONE);
                String distance = travel.getText().toString();
                String cost = fuelCost.getText().toString();
                String mileageText = mileage.getText().toString();

                // A helper is opened for each save and closed right after the insert, so no
                // database handle is kept between taps.
                MileageHistoryDbHelper dbHelper = new MileageHistoryDbHelper(MileageActivity.this);
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                ContentValues mHistory = new ContentValues();
                mHistory.put("date", presentDate);
                mHistory.put("distance", distance);
                mHistory.put("fuelCost", cost);
                mHistory.put("mileage", mileageText);

                // SQLiteDatabase.insert returns -1 when the row could not be written, and
                // otherwise the new row id; that value alone decides which message is shown.
                long id = database.insert("mileageHistory", null, mHistory);
                dbHelper.close();
                if (id == -1)
                    Toast.makeText(MileageActivity.this, "Error", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(MileageActivity.this, "Data saved in history section", Toast.LENGTH_SHORT).show();


            }
        });

        // Inflates the hint layout into a new dialog each time. The views are looked up in v after
        // show(), which works because v is the dialog's own content view.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MileageActivity.this);
                View v = getLayoutInflater().inflate(R.layout.dialog_hint, null);
                builder.setView(v);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // This local variable hides the hint button field for the rest of the handler.
                TextView hint = v.findViewById(R.id.hint_text);
                hint.setText("Enter the distance you travelled and its fuel cost and press equals button to calculate mileage");
                Button ok = v.findViewById(R.id.btn_submit);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Turns on the action bar's up arrow, which onSupportNavigateUp handles below.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The up arrow closes this screen and returns to the previous one instead of following a
     * parent activity, and returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
