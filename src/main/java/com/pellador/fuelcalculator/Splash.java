/*
 * Shows a full-screen splash with two sliding texts, then opens MainActivity once a delay has
 * passed. onCreate hides the system bars, starts the animations and schedules the
 * splashScreenFinished task on a Timer. When the task fires, it launches the main screen and
 * finishes the splash. onDestroy cancels the Timer.
 */
package com.pellador.fuelcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    /**
     * The delay is in milliseconds: 5000 keeps the splash up for five seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bars are hidden before the layout is set, so the content is laid out full-screen
        // from the start.
        hideSystemUI();
        setContentView(R.layout.activity_splash);

        TextView text = findViewById(R.id.textView2);
        TextView shortText = findViewById(R.id.textV);

        // The two texts enter from opposite sides: one slides in from the left, the other from the
        // right.
        Animation slideInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        Animation slideInRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);

        text.startAnimation(slideInLeft);
        shortText.startAnimation(slideInRight);

        timer = new Timer();

        timer.schedule(splashScreenFinished, SPLASH_DISPLAY_LENGTH);

        new Handler().postDelayed(new Runnable() {
            public void run() {

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * The task is created with the activity instance, runs once on the Timer's own thread, and can
     * be scheduled only once.
     */
    private final TimerTask splashScreenFinished = new TimerTask() {
        @Override
        public void run() {
            Intent i = new Intent(Splash.this, MainActivity.class);
            // CLEAR_TOP together with NEW_TASK starts MainActivity at the top of its task and
            // removes any activities above an existing copy.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            // Finishing the splash removes it from the back stack, so back from the main screen
            // does not return here.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash destroyed within the delay, by a rotation or by back, opens no home screen.
        timer.cancel();
    }

    /**
     * Immersive mode keeps the navigation and status bars hidden until the user swipes from a
     * screen edge.
     */
    public void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Keep the layout stable so that the content
                        // doesn't resize when the system bars hide and show.
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
