/*
 * Plays a three-step animated intro and then hands off to MainActivity. A zoom-out runs on the
 * white image, and its end starts a fade-in of the black logo. That fade's end starts a second
 * fade-in of the main logo. Each listener is attached inside the previous step's end callback, so
 * the steps run strictly one after another.
 */
package com.MibeMex.AcupressurePoint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash extends Activity {

    ImageView logoView, whiteView, blackLogoView;

    /**
     * Held as fields so that the nested listeners can start them.
     */
    private Animation zoomOutAnimation, fadeInAnimation, fadeInSecAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.spalsh);
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein_splash);
        fadeInSecAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein_splash_sec);
        logoView = findViewById(R.id.img_logs);
        whiteView = findViewById(R.id.img_white);
        blackLogoView = findViewById(R.id.img_logs_black);
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blackLogoView.startAnimation(fadeInAnimation);
                blackLogoView.setVisibility(View.VISIBLE);
                // The listener is attached right after startAnimation but still inside this
                // callback, so it is in place before the fade can end on a later frame.
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        logoView.startAnimation(fadeInSecAnimation);
                        logoView.setVisibility(View.VISIBLE);
                        fadeInSecAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                startActivity(new Intent(Splash.this, MainActivity.class));
                                // Called right after startActivity, this replaces the default
                                // window transition with the fade in and fade out pair.
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                // Removes the splash from the back stack, so Back from
                                // MainActivity leaves the app instead of replaying the intro.
                                finish();
                            }

                        });
                    }

                });

            }
        });
        // Starts the chain; nothing further happens until the zoom-out ends.
        whiteView.startAnimation(zoomOutAnimation);
    }

}
