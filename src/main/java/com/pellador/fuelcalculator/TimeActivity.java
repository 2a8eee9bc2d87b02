/*
 * Computes travel time from a distance and a speed typed on an on-screen digit keypad, and shows
 * the result as hours, minutes and seconds that count up from zero. Two short flags record which
 * input field is active: tapping a field's container sets them, slides the keypad in and
 * underlines that field. The digit and delete keys then edit only the flagged field. The OK key
 * checks the input, reads the unit labels of the two spinners, converts to a time in hours and
 * splits it into whole parts for display. A hint button opens a small dialog, and an ad banner is
 * requested when the screen is created.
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
 * The listeners created in onCreate all read and write the view fields and the two selection flags
 * declared below. Every field they touch must therefore be assigned before any listener can fire,
 * which onCreate does before installing them.
 */
public class TimeActivity extends AppCompatActivity {

    private AdView mAdView;


    /**
     * When OK is pressed, the text of each selected item is compared with the exact labels "Km",
     * "miles", "Kmph" and "Mph". Any other label matches no branch, and the displayed result stays
     * unchanged.
     */
    Spinner kmSpinner,speedSpinner;
    /**
     * distance and speed only ever receive digits from the keypad keys, so their text is always a
     * plain digit string or empty. hours, minutes and seconds receive integers written by the
     * animators.
     */
    TextView distance,speed,hours,minutes,seconds;
    RelativeLayout distanceContainer,speedContainer ;
    LinearLayout keyBoard;
    Button key0,key1,key2,key3,key4,key5,key6,key7,key8,key9;
    Button keyDelete,keyOk;
    View underlineDistance,underlineSpeed;
    Animation slide_up,slide_down;
    Button hint;

    /**
     * After any container tap, exactly one flag is 1. The key listeners test the two flags
     * independently, so if both were 1 a digit would be written into both fields. Distance starts
     * selected even though the keypad starts hidden.
     */
    short distanceSelected=1;
    short speedSelected=0;

    /**
     * Only binds views, sets the initial look and installs listeners; no time is calculated until
     * the OK key is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);
        getSupportActionBar().setTitle("Time");

           /*AD MOB INIT*/
        AdView adView = findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the banner view declared in the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        distance = findViewById(R.id.travel_edit_text);
        speed = findViewById(R.id.et_speed);

        kmSpinner = findViewById(R.id.km_spinner);
        speedSpinner = findViewById(R.id.speed_spinner);

        hours = findViewById(R.id.tv_hours);
        minutes = findViewById(R.id.tv_minutes);
        seconds = findViewById(R.id.tv_seconds);



        distanceContainer = findViewById(R.id.two);
        speedContainer = findViewById(R.id.three);

        underlineDistance = findViewById(R.id.hr1);
        underlineSpeed = findViewById(R.id.hr2);

        keyBoard = findViewById(R.id.keyboard);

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

        keyDelete = findViewById(R.id.back);
        keyOk = findViewById(R.id.ok);

        hint = findViewById(R.id.hint);

        // Loaded once here and reused on every container tap instead of being reloaded per click.
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);

        // colorHr marks an inactive field and colorBlack the active one, so at start neither field
        // looks active.
        underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
        underlineSpeed.setBackgroundColor(getResources().getColor(R.color.colorHr));

        // The keypad stays hidden until one of the two field containers is tapped.
        keyBoard.setVisibility(View.GONE);

        // Both branches select the distance field and recolor the underlines in the same way. The
        // only difference is that when the keypad is hidden, it first slides up and becomes
        // visible.
        distanceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyBoard.getVisibility()==View.GONE) {
                    // The animation is started before the view becomes visible, so the keypad
                    // appears already moving instead of popping in.
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);

                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineSpeed.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected  = 1;
                    speedSelected = 0;
                }
                else{
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    underlineSpeed.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    distanceSelected  = 1;
                    speedSelected = 0;
                }

            }
        });

        // Mirror of the distance handler: selects speed, darkens its underline and shows the
        // keypad if it is hidden.
        speedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(keyBoard.getVisibility()==View.GONE)  {
                    keyBoard.startAnimation(slide_up);
                    keyBoard.setVisibility(View.VISIBLE);
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSpeed.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected  = 0;
                    speedSelected = 1;
                }
                else{
                    underlineDistance.setBackgroundColor(getResources().getColor(R.color.colorHr));
                    underlineSpeed.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    distanceSelected  = 0;
                    speedSelected = 1;
                }


            }
        });


        // Every digit key follows the same pattern. It appends its digit to whichever field is
        // flagged, unless that field has reached its length cap, in which case it shows a short
        // toast instead.
        key1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (distanceSelected==1)
                {
                     // The length is checked before appending, so distance holds at most 6 digits,
                     // 999999 at most. At 6 digits the next press only shows the toast.
                     if (distance.getText().toString().length() < 6) {
                        distance.append("1");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    // Speed is capped one digit shorter at 5, so its largest value is 99999.
                    if (speed.getText().toString().length() < 5) {
                        speed.append("1");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Same as key 1 but with digit 2. Keys 3 to 9 and 0 repeat the same body, so a change to a
        // cap or a message has to be made in all ten listeners.
        key2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("2");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("2");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("3");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("3");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("4");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("4");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("5");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("5");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("6");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("6");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("7");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("7");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("8");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {

                        speed.append("8");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        key9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("9");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {
                    if (speed.getText().toString().length() < 5) {
                        speed.append("9");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Leading zeros are accepted. For example, a speed of "007" parses to 7, while a speed
        // made only of zeros is rejected by the OK check.
        key0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    if (distance.getText().toString().length() < 6) {
                        distance.append("0");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough distance", Toast.LENGTH_SHORT).show();
                    }
                }
                if (speedSelected==1)
                {

                    if (speed.getText().toString().length() < 5) {
                        speed.append("0");
                    }
                    else {
                        Toast.makeText(TimeActivity.this, "Enough speed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Clears the whole selected field rather than removing one digit. Clearing leaves the
        // field empty, which the OK check then reports as incomplete.
        keyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distanceSelected==1)
                {
                    distance.setText("");
                }
                if (speedSelected==1)
                {
                    speed.setText("");
                }
            }
        });


        // Reads both fields and both spinners, then runs at most one of four unit branches,
        // because the label pairs they test are mutually exclusive. When the check fails, no
        // branch runs and an "INCOMPLETE DATA" toast is shown instead.
        keyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both fields must be non-empty before parsing, since Float.parseFloat would throw
                // on "", and the speed must not be 0, which would divide by zero.
                if (!(distance.getText().toString().isEmpty() || speed.getText().toString().matches("0*")))
                {

                    // Distance in Km and speed in Kmph already share a unit, so no conversion
                    // factor is applied.
                    if(kmSpinner.getSelectedItem().toString().equals("Km") && speedSpinner.getSelectedItem().toString().equals("Kmph"))
                    {
                        // The check above guarantees two non-empty digit strings, so parsing
                        // succeeds. Distance may still be all zeros, which gives a time of 0 and
                        // shows 0, 0, 0.
                        float distanceValue = Float.parseFloat(distance.getText().toString());
                        float speedValue = Float.parseFloat(speed.getText().toString());


                        // Time in hours is distance over speed, computed in float precision and
                        // then widened. Example: 100 km at 70 Kmph gives about 1.428571 h.
                        double time = distanceValue/speedValue;

                        // Total minutes, including the whole hours. For 100 km at 70 Kmph:
                        // 1.428571 h × 60 = about 85.714 minutes.
                        double convert_minutes = time*60;

                        // Hours are truncated to an integer and not wrapped at 24. In the example,
                        // 1.428571 becomes 1. Each of the three animators counts from 0 to its
                        // target over 600 ms and writes every intermediate value into its
                        // TextView.
                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) time);
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                hours.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        // start returns immediately, so the hours, minutes and seconds animators
                        // started one after another all run at the same time.
                        animator.start();


                        // The cast binds tighter than %, so total minutes are truncated first and
                        // then reduced modulo 60. In the example, (int) 85.714 = 85, and 85 % 60 =
                        // 25.
                        ValueAnimator minute = ValueAnimator.ofInt(0, (int) convert_minutes%60);
                        minute.setDuration(600);
                        minute.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                minutes.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        minute.start();


                        // Total seconds are truncated and then reduced modulo 60. In the example,
                        // 85.714 × 60 = about 5142.86, giving 5142, and 5142 % 60 = 42, so the
                        // display reads 1 h 25 min 42 s.
                        ValueAnimator second = ValueAnimator.ofInt(0, (int) (convert_minutes*60)%60);
                        second.setDuration(600);
                        second.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                seconds.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        second.start();
                    }

                    // Kilometres times 0.621371 gives miles, so the time is in hours at the Mph
                    // speed. Example: 100 km at 50 Mph is 2 × 0.621371 = 1.242742 h.
                    if(kmSpinner.getSelectedItem().toString().equals("Km") && speedSpinner.getSelectedItem().toString().equals("Mph"))
                    {
                        float distanceValue = Float.parseFloat(distance.getText().toString());
                        float speedValue = Float.parseFloat(speed.getText().toString());


                        double time = (distanceValue/speedValue)*0.621371;

                        // Continuing the example: 1.242742 × 60 = about 74.56 minutes, so the
                        // display shows 1 h and 74 % 60 = 14 min. Total seconds are about 4473.87,
                        // so 4473 % 60 = 33 s.
                        double convert_minutes = time*60;

                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) time);
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                hours.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();


                        ValueAnimator minute = ValueAnimator.ofInt(0, (int) convert_minutes%60);
                        minute.setDuration(600);
                        minute.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                minutes.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        minute.start();


                        ValueAnimator second = ValueAnimator.ofInt(0, (int) (convert_minutes*60)%60);
                        second.setDuration(600);
                        second.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                seconds.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        second.start();
                    }

                    // Example: 100 miles at 80 Kmph gives 100 / 0.621371 = about 160.934 km, and
                    // 160.934 / 80 = about 2.01168 h.
                    if(kmSpinner.getSelectedItem().toString().equals("miles") && speedSpinner.getSelectedItem().toString().equals("Kmph"))
                    {
                        float distanceValue = Float.parseFloat(distance.getText().toString());
                        float speedValue = Float.parseFloat(speed.getText().toString());

                        // miles to km, then divided by the speed
                        double time = distanceValue/0.621371/speedValue;

                        // Continuing the example: about 120.70 total minutes gives 120 % 60 = 0
                        // min, and about 7242.05 total seconds gives 7242 % 60 = 42 s, so the
                        // display reads 2 h 0 min 42 s.
                        double convert_minutes = time*60;

                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) time);
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                hours.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();


                        ValueAnimator minute = ValueAnimator.ofInt(0, (int) convert_minutes%60);
                        minute.setDuration(600);
                        minute.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                minutes.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        minute.start();


                        ValueAnimator second = ValueAnimator.ofInt(0, (int) (convert_minutes*60)%60);
                        second.setDuration(600);
                        second.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                seconds.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        second.start();
                    }


                    // Miles with Mph: both values are already in the same unit, and the two
                    // factors below cancel each other.
                    if(kmSpinner.getSelectedItem().toString().equals("miles") && speedSpinner.getSelectedItem().toString().equals("Mph"))
                    {
                        float distanceValue = Float.parseFloat(distance.getText().toString());
                        float speedValue = Float.parseFloat(speed.getText().toString());


                        // Dividing and then multiplying by the same factor cancels, so this equals
                        // distanceValue/speedValue up to rounding.
                        double time = (distanceValue/0.621371/speedValue)*0.621371;

                        double convert_minutes = time*60;

                        ValueAnimator animator = ValueAnimator.ofInt(0, (int) time);
                        animator.setDuration(600);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                hours.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        animator.start();


                        ValueAnimator minute = ValueAnimator.ofInt(0, (int) convert_minutes%60);
                        minute.setDuration(600);
                        minute.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                minutes.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        minute.start();


                        ValueAnimator second = ValueAnimator.ofInt(0, (int) (convert_minutes*60)%60);
                        // In this branch only, the seconds count runs for 1000 ms instead of 600
                        // ms, so it settles after the hours and minutes counts have stopped.
                        second.setDuration(1000);
                        second.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                seconds.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        second.start();
                    }




                }
                else
                    Toast.makeText(TimeActivity.this, "INCOMPLETE DATA",Toast.LENGTH_SHORT).show();
            }
        });

        // Builds a new dialog on every tap from the dialog_hint layout, fills in its text and
        // wires its button to close it.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TimeActivity.this);
                // The view is inflated with no parent, so it is attached only when setView hands
                // it to the dialog.
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_hint,null);
                builder.setView(dialogView);
                // Declared final so the button listener below can dismiss this same dialog
                // instance.
                final AlertDialog alertDialog=builder.create();
                alertDialog.show();
                // The lookup runs on dialogView, not the activity, because the text view lives in
                // the inflated dialog layout. This local name hides the hint field within the
                // listener.
                TextView hint = dialogView.findViewById(R.id.hint_text);
                hint.setText("Enter the distance and speed and press equals button to calculate time");
                Button submit = dialogView.findViewById(R.id.btn_submit);
                // Dismissing only closes the dialog; no input or result on the screen is changed.
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Shows the up arrow in the action bar; a tap on it is handled by onSupportNavigateUp
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Closes this screen with finish, so the previous activity on the back stack returns.
     * Returning true reports the up navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

}
