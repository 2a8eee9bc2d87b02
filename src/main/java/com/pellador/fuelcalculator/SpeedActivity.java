/*
 * Runs a speed calculator screen. The user fills a distance and an hours, minutes and seconds time
 * through an on-screen keypad, and the OK key turns the time into hours, divides, and animates the
 * result into the speed view. onCreate loads an ad, binds views through initialize, then attaches
 * every listener. Four short flags record which field is selected. Each field tap sets exactly one
 * of them to 1 and darkens that field's underline, and each digit, double-zero and delete listener
 * reads the flags to decide which field it edits. Two spinners pick the distance and speed units,
 * and the OK listener picks one of four formulas from their text.
 */
package com.pellador.fuelcalculator;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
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

/**
 * The views are looked up once in initialize and shared by every listener created in onCreate, so
 * those listeners depend on initialize having run first.
 */
public class SpeedActivity extends AppCompatActivity {

    /**
     * Tapping the two layout selects the distance field, in the same way that tapping the hours,
     * minutes and seconds views selects those fields.
     */
    RelativeLayout two, solution;
    /**
     * These are the bars under the four inputs. The selected field's bar gets colorBlack and the
     * other three get colorHr, so the dark bar always shows where the next key press will go.
     */
    View underlineDistance, underlineHours, underlineMinutes, underlineSeconds;
    /**
     * The four inputs change only through keypad appends and the delete key's setText. speed
     * receives the animated integer result.
     */
    TextView distance, hours, minutes, seconds, speed;

    /**
     * Counts OK presses. The OK listener clamps it so it never rises above 6.
     */
    short adCountDown = 0;

    /**
     * kmSpinner supplies the distance unit and speedSpinner the speed unit. The OK listener
     * compares their selected item text against the exact strings "Km", "miles", "Kmph" and "Mph".
     */
    Spinner kmSpinner, speedSpinner;

    /**
     * The keypad container. It starts hidden and slides in on the first field tap.
     */
    LinearLayout keyBoard;
    /**
     * Digit and double-zero keys append to the selected field, delete clears it, ok computes the
     * speed, and hint opens a help dialog.
     */
    Button oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton,zeroButton,doubleZeroButton, dotButton, deleteButton, okButton,hint;
    /**
     * Selection flags. After any field tap exactly one of them is 1. distanceSelected starts at 1,
     * but the keypad is hidden until a field is tapped, so no key can act before a tap has set the
     * flags and the underline together.
     */
    short distanceSelected = 1, hoursSelected = 0, minutesSelected = 0, secondsSelected = 0;
    /**
     * Loaded once in initialize. Each field listener reuses slide_up when it reveals the keypad.
     */
    Animation slide_up, slide_down;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        getSupportActionBar().setTitle("Speed");
        // Admob stuff
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Must come after setContentView, because findViewById finds nothing until the layout is
        // set. It must also come before the listeners below, which call methods on the fields it
        // fills.
        initialize();

        // Hidden at start so the inputs are visible first. The field listeners check for GONE to
        // decide whether to slide it in.
        keyBoard.setVisibility(View.GONE);

        // All four bars start light, which matches the hidden keypad: no field looks selected
        // until one is tapped.
        underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
        underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
        underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
        underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));

        // Selects distance. If the keypad is hidden it first slides up and becomes visible. Both
        // branches then set the same bars and flags, so a tap while the keypad is already showing
        // only moves the selection.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 1;
                    hoursSelected = 0;
                    minutesSelected = 0;
                    secondsSelected = 0;
                } else {
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 1;
                    hoursSelected = 0;
                    minutesSelected = 0;
                    secondsSelected = 0;
                }
            }
        });

        // Selects hours with the same two branches. Only the hours bar turns black and only
        // hoursSelected becomes 1.
        hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 0;
                    hoursSelected = 1;
                    minutesSelected = 0;
                    secondsSelected = 0;
                } else {
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 0;
                    hoursSelected = 1;
                    minutesSelected = 0;
                    secondsSelected = 0;
                }
            }
        });

        // Selects minutes. The other three flags are cleared, so the digit keys edit only the
        // minutes field until another field is tapped.
        minutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 0;
                    hoursSelected = 0;
                    minutesSelected = 1;
                    secondsSelected = 0;
                } else {
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected = 0;
                    hoursSelected = 0;
                    minutesSelected = 1;
                    secondsSelected = 0;
                }
            }
        });

        // Selects seconds. The first tap also reveals the keypad, and later taps just move the
        // dark bar back to seconds.
        seconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility() == View.GONE) {
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected = 0;
                    hoursSelected = 0;
                    minutesSelected = 0;
                    secondsSelected = 1;
                } else {
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineHours.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineMinutes.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSeconds.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected = 0;
                    hoursSelected = 0;
                    minutesSelected = 0;
                    secondsSelected = 1;
                }
            }
        });

        // Each digit key follows the same rules. Distance grows to six characters and hours to
        // three, after which a toast replaces the append. Minutes and seconds accept the digit
        // only when they are empty or hold a single 1 to 5, which keeps them at two digits below
        // 60. Because only one flag is 1, only one of the four branches acts.
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("1");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("1");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    // Example: minutes "4" plus this key gives "41". "41" matches none of the six
                    // cases, so a further press is ignored without a toast. A field holding "0" or
                    // "6" through "9" also accepts no second digit.
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("1");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("1");
                    }
                }
            }
        });

        // Same rules as the 1 key, appending 2. For example, distance "12345" becomes "123452",
        // and another press then shows the toast.
        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("2");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                // Hours stop at three characters, so "999" is the largest entry. "12" becomes
                // "122" and the next press only shows the toast.
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("2");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("2");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("2");
                    }
                }
            }
        });

        // Same rules as the 1 key, appending 3. Seconds "5" becomes "53", and seconds "" becomes
        // "3".
        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("3");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("3");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("3");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("3");
                    }
                }
            }
        });

        // Same rules, appending 4. Minutes "2" becomes "24", while minutes "7" stays "7" because
        // it is not in the 1 to 5 list.
        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("4");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("4");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("4");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("4");
                    }
                }
            }
        });

        // Same rules, appending 5. Seconds "5" becomes "55", the largest second digit that still
        // keeps the value under 60 with a 5 in front.
        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("5");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("5");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("5");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("5");
                    }
                }
            }
        });

        // Same rules, appending 6. On an empty minutes or seconds field, "6" is accepted as a
        // single digit and then takes no second digit.
        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("6");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("6");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("6");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("6");
                    }
                }
            }
        });

        // Same rules, appending 7. Hours "" becomes "7", and distance accepts it up to the
        // six-character cap.
        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("7");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("7");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("7");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("7");
                    }
                }
            }
        });

        // Same rules, appending 8. Minutes "3" becomes "38".
        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("8");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("8");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("8");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("8");
                    }
                }
            }
        });

        // Same rules, appending 9. Seconds "5" becomes "59", the largest value these checks allow.
        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("9");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("9");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("9");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("9");
                    }
                }
            }
        });
        // Same rules, appending 0. A lone "0" in minutes or seconds is not in the 1 to 5 list, so
        // that field then accepts no further digit until delete clears it.
        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    if(distance.getText().toString().length()<6)
                        distance.append("0");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                if (hoursSelected == 1) {
                    if(hours.getText().toString().length()<3)
                        hours.append("0");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough hours",Toast.LENGTH_SHORT).show();
                }
                if (minutesSelected == 1) {
                    if (minutes.getText().toString().equals("") ||
                            minutes.getText().toString().equals("1") ||
                            minutes.getText().toString().equals("2") ||
                            minutes.getText().toString().equals("3") ||
                            minutes.getText().toString().equals("4") ||
                            minutes.getText().toString().equals("5")) {
                        minutes.append("0");
                    }
                }
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("") ||
                            seconds.getText().toString().equals("1") ||
                            seconds.getText().toString().equals("2") ||
                            seconds.getText().toString().equals("3") ||
                            seconds.getText().toString().equals("4") ||
                            seconds.getText().toString().equals("5")) {
                        seconds.append("0");
                    }
                }
            }
        });
        // Appends two zeros in one press, for example distance "12" becomes "1200".
        doubleZeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1) {
                    // The cap is one lower than for single digits because two characters are
                    // appended, so the field stays within six characters.
                    if(distance.getText().toString().length()<5)
                        distance.append("00");
                    else
                        Toast.makeText(SpeedActivity.this,"Enough distance",Toast.LENGTH_SHORT).show();
                }
                // This key has no hours or minutes branch, so it does nothing while either of
                // those fields is selected. It enters "00" only on an empty seconds field, since
                // after any digit the two zeros would pass 59.
                if (secondsSelected == 1) {
                    if (seconds.getText().toString().equals("")) {
                        seconds.append("00");
                    }
                }
            }
        });

        // Clears the whole selected field rather than its last character. A cleared time field
        // later counts as zero. A cleared distance makes OK show the incomplete-data toast.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected == 1)
                    distance.setText("");
                if (hoursSelected == 1)
                    hours.setText("");
                if (minutesSelected == 1)
                    minutes.setText("");
                if (secondsSelected == 1)
                    seconds.setText("");
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rises by one per press and is clamped, so after seven presses it holds 6 and
                // stays there.
                ++adCountDown;
                if(adCountDown>=7)
                {
                    adCountDown=6;
                }

                // The calculation needs a distance and a time above zero. Any time field left empty
                // counts as zero below. If the distance is empty, or the three time fields hold
                // nothing but zeros, the code only shows a toast: a time of 0 would divide by zero.
                if (!distance.getText().toString().isEmpty() && !(hours.getText().toString() + minutes.getText() + seconds.getText()).matches("0*")) {
                    // At this point the distance is non-empty and at least one time field has a
                    // non-zero digit. For example, hours "0", minutes "" and seconds "00" join to
                    // "000", which matches the pattern and leads to the toast instead. For Km to
                    // Kmph, 150 km in 2 h 30 min gives 2 + 30/60 = 2.5 h and 60. The int cast
                    // truncates, so 10 km in 3 h shows 3.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && speedSpinner.getSelectedItem().toString().equals("Kmph")) {
                        // An empty time field becomes 0 so parseFloat is never given an empty
                        // string. Each branch repeats these three parses.
                        float hh = hours.getText().toString().isEmpty() ? 0 : Float.parseFloat(hours.getText().toString());
                        float mm = minutes.getText().toString().isEmpty() ? 0 : Float.parseFloat(minutes.getText().toString());
                        float ss = seconds.getText().toString().isEmpty() ? 0 : Float.parseFloat(seconds.getText().toString());
                        // A quotient larger than Integer.MAX_VALUE casts to Integer.MAX_VALUE. For
                        // example, 999999 km in 1 second is about 3.6e9 km/h and shows 2147483647.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (Float.parseFloat(distance.getText().toString()) / (hh + (mm / 60) + (ss / 3600))));
                        animator.setDuration(600);
                        // For 600 ms each frame writes the current integer into speed, so the
                        // display counts up from 0 to the result.
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                speed.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }
                    // Miles to Kmph. Dividing by 0.621371 miles per km turns miles into km, so 62
                    // miles in 1 h gives about 99.78 and shows 99. If the spinner texts match none
                    // of the four pairs, no branch runs and speed keeps its last value.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && speedSpinner.getSelectedItem().toString().equals("Kmph")) {
                        float hh = hours.getText().toString().isEmpty() ? 0 : Float.parseFloat(hours.getText().toString());
                        float mm = minutes.getText().toString().isEmpty() ? 0 : Float.parseFloat(minutes.getText().toString());
                        float ss = seconds.getText().toString().isEmpty() ? 0 : Float.parseFloat(seconds.getText().toString());
                        // hh is reused to hold the total hours, for example 1 h 30 min 36 s
                        // becomes 1 + 0.5 + 0.01 = 1.51.
                        hh = hh + (mm / 60) + (ss / 3600);
                        // Dividing the float by a double literal makes the whole quotient a double
                        // before the int cast.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (Float.parseFloat(distance.getText().toString()) / 0.621371 / hh));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                speed.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }
                    // Km to Mph. The km per hour result is multiplied by 0.621371, so 100 km in 1
                    // h gives 62.1371 and shows 62.
                    if (kmSpinner.getSelectedItem().toString().equals("Km") && speedSpinner.getSelectedItem().toString().equals("Mph")) {
                        float hh = hours.getText().toString().isEmpty() ? 0 : Float.parseFloat(hours.getText().toString());
                        float mm = minutes.getText().toString().isEmpty() ? 0 : Float.parseFloat(minutes.getText().toString());
                        float ss = seconds.getText().toString().isEmpty() ? 0 : Float.parseFloat(seconds.getText().toString());
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) ((Float.parseFloat(distance.getText().toString()) / (hh + (mm / 60) + (ss / 3600))) * 0.621371));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                speed.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }
                    // Miles to Mph. Dividing and then multiplying by 0.62137 cancel, leaving miles
                    // over hours, so 120 miles in 2 h comes to about 60 before the cast.
                    if (kmSpinner.getSelectedItem().toString().equals("miles") && speedSpinner.getSelectedItem().toString().equals("Mph")) {
                        float hh = hours.getText().toString().isEmpty() ? 0 : Float.parseFloat(hours.getText().toString());
                        float mm = minutes.getText().toString().isEmpty() ? 0 : Float.parseFloat(minutes.getText().toString());
                        float ss = seconds.getText().toString().isEmpty() ? 0 : Float.parseFloat(seconds.getText().toString());
                        hh = hh + (mm / 60) + (ss / 3600);
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (Float.parseFloat(distance.getText().toString()) / 0.62137 / hh * 0.62137));
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                speed.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();
                    }
                } else
                    Toast.makeText(SpeedActivity.this, "INCOMPLETE DATA", Toast.LENGTH_SHORT).show();
            }
        });

        // Each tap inflates a new dialog_hint view, shows it, and only then fills hint_text and
        // wires btn_submit. The views belong to mView, so they can still be changed after show.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SpeedActivity.this);
                View mView = getLayoutInflater().inflate(R.layout.dialog_hint, null);
                builder.setView(mView);
                // Declared final so the button listener below can dismiss this dialog instance.
                final AlertDialog dialog = builder.create();
                dialog.show();
                TextView hintText = mView.findViewById(R.id.hint_text);
                hintText.setText("Enter the distance and time and press equals button to calculate speed");
                Button button = mView.findViewById(R.id.btn_submit);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });
        // Shows the up arrow in the action bar. Pressing it is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Handles the up arrow by finishing this activity. Returning true reports the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        finish();

        return true;

    }

    /**
     * Binds every view field by id and loads both animations. Every listener set up in onCreate
     * uses these fields, so this must run after setContentView and before those listeners are
     * attached.
     */
    void initialize() {
        ///initialize all views

        two = findViewById(R.id.two);
        solution = findViewById(R.id.solution);
        underlineDistance = findViewById(R.id.hr1);
        underlineHours = findViewById(R.id.hr2);
        underlineMinutes = findViewById(R.id.hr3);
        underlineSeconds = findViewById(R.id.hr4);

        // Held as TextView, so the code only calls getText, append and setText on these four
        // inputs.
        distance = findViewById(R.id.travel_edit_text);
        hours = findViewById(R.id.et_hours);
        minutes = findViewById(R.id.et_minutes);
        seconds = findViewById(R.id.et_seconds);

        //spinners
        kmSpinner = findViewById(R.id.km_spinner);
        speedSpinner = findViewById(R.id.speed_spinner);

        //speeds
        speed = findViewById(R.id.tv_speed);

        //keys
        keyBoard = findViewById(R.id.keyboard);
        // One field per keypad key. The digit, double-zero, delete and ok keys get listeners in
        // onCreate.
        oneButton = findViewById(R.id.n1);
        twoButton = findViewById(R.id.n2);
        threeButton = findViewById(R.id.n3);
        fourButton = findViewById(R.id.n4);
        fiveButton = findViewById(R.id.n5);
        sixButton = findViewById(R.id.n6);
        sevenButton = findViewById(R.id.n7);
        eightButton = findViewById(R.id.n8);
        nineButton = findViewById(R.id.n9);
        zeroButton = findViewById(R.id.n0);
        doubleZeroButton = findViewById(R.id.n00);
        dotButton = findViewById(R.id.point);
        deleteButton = findViewById(R.id.back);
        okButton = findViewById(R.id.ok);
        hint = findViewById(R.id.hint);

        // Both animations are loaded once here and reused on every later field tap rather than
        // reloaded.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
    }
}
