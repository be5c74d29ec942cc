/*
 * Shows one bundled HTML page chosen by the "type" extra, with a banner ad and an interstitial ad
 * when the device is online. onCreate loads the page and, only if online, requests both ads. Back
 * then shows the interstitial if it has loaded and closes the screen from the ad's close callback;
 * otherwise it goes back at once.
 */
package com.MibeMex.AcupressurePoint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class webhtml extends Activity {

    private WebView webView;

    /**
     * Created on every launch but given an ad unit and loaded only when online, so after an
     * offline start isLoaded stays false and Back acts normally.
     */
    InterstitialAd interstitialAd = null;

    private void loadBannerAd() {
        String bannerId = getResources().getString(R.string.bannerid);
        MobileAds.initialize(this, bannerId);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());
    }

    @Override
    public void onBackPressed() {
        // Connectivity is checked again when Back is pressed; if the ad has not finished loading,
        // Back acts normally.
        if (ConnectivityChecker.isOnline(webhtml.this)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

                // this screen is closed from the interstitial's listener
                interstitialAd.setAdListener(new AdListener() {
                    // Overrides onAdClosed() so that the listener, not super.onBackPressed(), finishes this
                    // screen.
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        finish();
                    }
                });
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("Recycle")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webhtml);
        webView = findViewById(R.id.wvAboutUs);

        Bundle extras = getIntent().getExtras();
        String type = extras.getString("type");
        // An empty extra falls back to "1.html" in the same assets folder.
        if (type.isEmpty()) {
            type = "1.html";
        }

        // The relative path from the caller is joined onto the font/ folder of the app's bundled
        // assets.
        webView.loadUrl("file:///android_asset/font/" + type);

        webView.clearCache(true);
        webView.clearHistory();
        // JavaScript is enabled for the bundled page, and the page may open windows without a user
        // gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        interstitialAd = new InterstitialAd(webhtml.this);
        if (ConnectivityChecker.isOnline(this)) {
            loadBannerAd();
            interstitialAd.setAdUnitId(getString(R.string.ad_full_banner));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } else {
            AdView mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
        }

    }

}
