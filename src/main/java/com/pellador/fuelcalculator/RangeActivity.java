/*
 * Turns a money amount and a fuel economy figure, typed on an on-screen keypad, into the distance
 * that can be covered, using a fuel price read from the launching intent. onCreate binds every
 * view and wires all click listeners. The handlers share a mode pair, which picks the field that
 * the digit, point and delete keys act on, and two flags that allow one point per field. Tapping
 * either input row or Clear brings the keypad up and swaps the frozen unit texts back to spinners;
 * OK hides the keypad, freezes the selected units as text and animates the computed distance. Save
 * then writes the shown values, with the date taken when the screen opened, into the rangeHistory
 * table, and Hint opens a dismissible dialog.
 */
package com.pellador.fuelcalculator;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import java.util.Date;

/**
 * State lives in fields so the anonymous listeners created in onCreate can read and change it
 * between clicks.
 */
public class RangeActivity extends AppCompatActivity {

    /**
     * Keypad, action and result buttons; each gets its listener once in onCreate and holds the
     * Java default null until then.
     */
    Button key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, key00, bDel, bDot, okButton,hint,save;
    Button clear;
    TextView amount, mileage, distance;
    LinearLayout keyBoard, container, bottomBtn;
    Spinner kmSpinner, mpgSpinner;
    TextView mpgText,kmText; // to use text instead of spinner after ok
    RelativeLayout two, three, solution;
    Animation slide_up, slide_down;
    /**
     * Raised by one on each OK press and held at 5 after that: a press at 5 makes 6, which is
     * reset to 5, so once OK has been pressed the value stays between 1 and 5.
     */
    short adCountDown = 0;
    View topDivider, bottomDivider;
    /**
     * Set when a point has been typed into the matching field so that a second point is refused;
     * only Delete and Clear reset them, and each does so while emptying the field.
     */
    boolean amountPressed = false, mileagePressed = false;
    // variable to handle different input fields
    short amountMode = 1, mileageMode = 0;  //default mode amount
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_range);
        getSupportActionBar().setTitle("Range");

        // The ad is loaded on the layout's AdView, looked up directly by id.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);

        //get date in dateFormat.short
        Date currentTime = Calendar.getInstance().getTime();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // The date is taken once here and captured by the save listener, so a row saved later
        // records the day the screen was opened, not the day of saving.
        final String currentDate = dateFormat.format(currentTime);

        // Every view is looked up once; all handlers below work on these references.
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        solution = findViewById(R.id.solution);
        container = findViewById(R.id.container);
        keyBoard = findViewById(R.id.keyboard);
        bottomBtn = findViewById(R.id.bottom_btn);
        topDivider  = findViewById(R.id.hr1);
        bottomDivider = findViewById(R.id.hr2);
        amount = findViewById(R.id.amount_edit_text);
        mileage = findViewById(R.id.mileage_edit_text);
        kmSpinner = findViewById(R.id.km_spinner);
        mpgSpinner = findViewById(R.id.mpg_spinner);
        distance = findViewById(R.id.tv_distance);
        mpgText = findViewById(R.id.sa1);
        kmText = findViewById(R.id.sa2);
        key1 = findViewById(R.id.n1);
        key2 = findViewById(R.id.n2);
        key3 = findViewById(R.id.n3);
        key4 = findViewById(R.id.n4);
        key5 = findViewById(R.id.n5);
        key6 = findViewById(R.id.n6);
        key7 = findViewById(R.id.n7);
        key8 = findViewById(R.id.n8);
        key9 = findViewById(R.id.n9);
        key0 = findViewById(R.id.n0);
        key00 = findViewById(R.id.n00);
        bDot = findViewById(R.id.point);
        bDel = findViewById(R.id.back);
        okButton = findViewById(R.id.ok);
        hint = findViewById(R.id.hint);
        clear = findViewById(R.id.clear);
        save = findViewById(R.id.save);

        // Loaded once and reused: slide_up each time the keypad is shown, slide_down each time OK
        // hides it.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);

        // The keypad starts hidden; tapping an input row, or Clear, shows it.
        keyBoard.setVisibility(View.GONE);
        // Both dividers start in the neutral colour; the one under the active field turns black
        // while typing.
        topDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
        bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));


        // Selects the amount field. If the keypad is hidden it first slides it in, hides the
        // bottom buttons, removes the result padding, blanks the old distance and puts the
        // spinners back in place of the frozen unit texts. In both branches it blackens the top
        // divider and sets the mode pair to amount.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(keyBoard.getVisibility()==View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0, 0, 0, 0);
                    distance.setText("");
                    topDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    amountMode = 1;
                    mileageMode = 0;
                    // for switching from text to spinner
                    mpgSpinner.setVisibility(View.VISIBLE);
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgText.setVisibility(View.GONE);
                    kmText.setVisibility(View.GONE);
                }else{
                    topDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    amountMode = 1;
                    mileageMode = 0;
                }
            }
        });

        // Mirror of the handler above for the mileage field: the same reveal steps, but the bottom
        // divider turns black and the mode pair becomes 0/1, so keys then edit mileage.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(keyBoard.getVisibility()==View.GONE){
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    bottomBtn.setVisibility(View.GONE);
                    container.setPadding(0, 0, 0, 0);
                    distance.setText("");
                    topDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    amountMode = 0;
                    mileageMode = 1;
                    mpgSpinner.setVisibility(View.VISIBLE);
                    kmSpinner.setVisibility(View.VISIBLE);
                    mpgText.setVisibility(View.GONE);
                    kmText.setVisibility(View.GONE);
                }else{
                    topDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    amountMode = 0;
                    mileageMode = 1;
                }
            }
        });

        // Each digit key follows one pattern: append to whichever field the mode pair selects
        // while that field has fewer than 6 (amount) or 5 (mileage) characters, else toast. The
        // pair is always set as 1/0 or 0/1 in this code, so only one field gets the digit.
        key1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    // The length counts every typed character, point included, so "12.5" uses four
                    // of the six places.
                    if (amount.getText().toString().length() < 6) {
                        amount.append("1");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                // When mileage is not the active field the press ends here, after the amount
                // branch.
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("1");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("2");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("2");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("3");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("3");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("4");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("4");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("5");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("5");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("6");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("6");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("7");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("7");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("8");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("8");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("9");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("9");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        key0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 6) {
                        amount.append("0");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 5) {
                    mileage.append("0");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Double zero adds two characters, so its limits are one lower (5 and 4) to keep the same
        // maximum lengths of 6 and 5; for example, amount "1234" becomes "123400", while "12345"
        // is refused.
        key00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (amountMode == 1) {
                    if (amount.getText().toString().length() < 5) {
                        amount.append("00");
                    } else {
                        Toast.makeText(RangeActivity.this, "Enough amount", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (mileage.getText().toString().length() < 4) {
                    mileage.append("00");
                } else {
                    Toast.makeText(RangeActivity.this, "Enough mileage", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /** Handling other button */
        bDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete empties the whole active field rather than one character, and clears that
                // field's point flag so a point can be typed again.
                if (amountMode == 1) {
                    amount.setText("");
                    amountPressed = false;
                }
                if (mileageMode == 1) {
                    mileage.setText("");
                    mileagePressed = false;
                }
            }
        });

        bDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The point counts toward the length limits, and a field may start with it: ".5"
                // parses as 0.5 at OK.
                if (amountMode == 1) {
                    if (!amountPressed) {
                        // Rebuilds the text by string concatenation of the current text and the
                        // point.
                        amount.setText(amount.getText() + ".");
                        amountPressed = true;
                    } else {
                        Toast.makeText(RangeActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                    }
                }
                if (mileageMode != 1)
                    return;
                if (!mileagePressed) {
                    // The same one-point rule for mileage, with its own flag, so each field may
                    // hold one point.
                    mileage.setText(mileage.getText() + ".");
                    mileagePressed = true;
                } else {
                    Toast.makeText(RangeActivity.this, "Can't use again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Counted on every press, even when the fields fail the check below.
                adCountDown++;

                if (adCountDown >= 6) {
                    adCountDown = 5;
                }

                // Both fields must hold a number before any calculation; a lone point is none.
                // Otherwise nothing changes except the toast.
                if (!amount.getText().toString().matches("\\.?") && !mileage.getText().toString().matches("\\.?")) {
                    // Switches to the result layout: the keypad slides out and the bottom buttons
                    // and Save return. Save is shown again here, so each new result can be saved
                    // once.
                    keyBoard.startAnimation(slide_down);
                    keyBoard.setVisibility(View.GONE);
                    bottomBtn.setVisibility(View.VISIBLE);
                    // Padding 40/120 frames the result; the reveal handlers set it back to 0.
                    container.setPadding(40, 120, 40, 120);
                    save.setVisibility(View.VISIBLE);
                    // Both input rows are painted white.
                    two.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    three.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    mpgSpinner.setVisibility(View.GONE);
                    kmSpinner.setVisibility(View.GONE);
                    // The current spinner selections are copied into the texts and the spinners
                    // hidden, so the units shown stay fixed with the result until a row tap or
                    // Clear brings the spinners back.
                    mpgText.setText(mpgSpinner.getSelectedItem().toString());
                    kmText.setText(kmSpinner.getSelectedItem().toString());
                    mpgText.setVisibility(View.VISIBLE);
                    kmText.setVisibility(View.VISIBLE);

                    // all kinds of scenarios of different unit selection
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("Km/l")) {
                        // Both fields passed the check above, so each holds at least one digit;
                        // "12." and ".5" both parse.
                        float amountValue = Float.parseFloat(amount.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        // A missing extra gives 0.0. Then fuelPrice / mileageValue is 0, the outer
                        // division yields Infinity and the int cast turns it into
                        // Integer.MAX_VALUE. With a mileage of 0 the inner division is Infinity
                        // instead, and the result is 0.
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.00);
                        // Distance is amount ÷ (price ÷ mileage), and the int cast truncates it.
                        // For example, amount 100, price 2 and mileage 16 give 100 / 0.125 = 800.
                        // The animator then runs through the integers from 0 to that value.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (amountValue / (fuelPrice / mileageValue)));
                        // Over 600 ms each frame writes the current animated integer into
                        // distance, so the number counts up to the final value.
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                distance.setText(animator.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }

                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("mpg")) {
                        float amountValue = Float.parseFloat(amount.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.00);
                        // The same base, with the price first divided by 0.264172: 100 / (2 /
                        // 0.264172 / 16) = 800 × 0.264172 = 211.3376, shown as 211.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (amountValue / (fuelPrice / 0.264172 / mileageValue)));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                distance.setText(animator.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }

                    if (kmSpinner.getSelectedItem().toString().equals("miles") && mpgSpinner.getSelectedItem().toString().equals("Km/l")) {
                        float amountValue = Float.parseFloat(amount.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.00);
                        // The base result times 0.62137, because * applies after the division,
                        // left to right: 800 × 0.62137 = 497.096, shown as 497.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (amountValue / (fuelPrice / mileageValue)*0.62137));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                distance.setText(animator.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }

                    if (kmSpinner.getSelectedItem().toString().equals("Km") && mpgSpinner.getSelectedItem().toString().equals("mpg")) {
                        float amountValue = Float.parseFloat(amount.getText().toString());
                        float mileageValue = Float.parseFloat(mileage.getText().toString());
                        double fuelPrice = getIntent().getDoubleExtra("FUEL_PRICE_KEY", 0.00);
                        // The 0.264172-based result divided by 0.62137: 211.3376 / 0.62137 ≈
                        // 340.1, shown as 340.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (amountValue / (fuelPrice / 0.264172 / mileageValue)/0.62137));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                distance.setText(animator.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }


                } else {
                    // Shown when either field is empty or only a point.
                    Toast.makeText(RangeActivity.this, getResources().getString(R.string.all_required), Toast.LENGTH_SHORT).show();
                }
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear resets everything typed (point flags, both fields and the distance), then
                // reopens the keypad on the amount field with the spinners back, as the row
                // handlers do.
                amountPressed = false;
                mileagePressed = false;
                keyBoard.startAnimation(slide_up);
                keyBoard.setVisibility(View.VISIBLE);
                bottomBtn.setVisibility(View.GONE);
                container.setPadding(0, 0, 0, 0);
                amount.setText("");
                mileage.setText("");
                distance.setText("");
                topDivider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorHr));
                amountMode = 1;
                mileageMode = 0;
                mpgSpinner.setVisibility(View.VISIBLE);
                kmSpinner.setVisibility(View.VISIBLE);
                mpgText.setVisibility(View.GONE);
                kmText.setVisibility(View.GONE);
            }
        });

        /** SAVE THE SOLUTION */
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save hides itself first, so a result is stored at most once per OK press; only
                // OK shows it again.
                save.setVisibility(View.GONE);
                // Stores the texts as displayed, not parsed numbers: amount and mileage keep any
                // trailing point, and distance is the integer string.
                String amountText = amount.getText().toString();
                String mileageText = mileage.getText().toString();
                String distanceText = distance.getText().toString();
                // A helper is opened for each save and closed right after the insert.
                RangeHistoryDbHelper rangeDb = new RangeHistoryDbHelper(RangeActivity.this);
                SQLiteDatabase sqLiteDatabase = rangeDb.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("date", currentDate);
                values.put("AMOUNT", amountText);
                values.put("mileage", mileageText);
                values.put("distance", distanceText);

                // insert returns -1 when the row could not be written, which selects the error
                // toast.
                long newRowId = sqLiteDatabase.insert("rangeHistory", null, values);
                rangeDb.close();
                if (newRowId == -1) {
                    Toast.makeText(RangeActivity.this, "Error", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RangeActivity.this, "Data saved in history section", Toast.LENGTH_SHORT).show();
                }
            }
        });

        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the dialog from the dialog_hint layout and shows it, then fills in the
                // text and wires the button. These views belong to dialogView, so finding them
                // after show works.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(RangeActivity.this);
                final LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.dialog_hint, null);
                alertDialog.setView(dialogView);
                final AlertDialog alert = alertDialog.create();
                alert.show();

                TextView hintText = dialogView.findViewById(R.id.hint_text);
                hintText.setText("Enter the total amount you have and your vehicle mileage and press equals button to calculate max distance you can travel");
                Button buttonSubmit = dialogView.findViewById(R.id.btn_submit);
                buttonSubmit.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // alert is final so the inner listener can close this same dialog.
                        alert.dismiss();
                    }
                });

            }
        });

        // Enables the up arrow, whose press reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this activity; returning true marks the event as handled.
        finish();
        return true;
    }
}
