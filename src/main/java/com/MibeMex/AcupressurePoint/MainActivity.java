/*
 * Builds the app's main menu screen: a list of cards, each opening the same HTML viewer activity
 * with a different bundled page, plus a banner ad and a toolbar menu for sharing the app and
 * opening a store page. onCreate finds every card and creates one shared Intent aimed at webhtml.
 * It then gives each card a listener that writes that card's page path into the Intent's "type"
 * extra before starting it. The banner is requested only when ConnectivityChecker reports a
 * connected mobile or Wi-Fi network; otherwise the ad view is dropped from the layout.
 */
package com.MibeMex.AcupressurePoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Thirty-four clickable cards, found by id in onCreate; the first 24 open pages under set1 and
     * the other ten, ending with cardMsgLast, open pages under set2.
     */
    private LinearLayout cardMsg1, cardMsg2, cardMsg3, cardMsg4, cardMsg5, cardMsg6,
            cardMsg7, cardMsg8, cardMsg9, cardMsg10, cardMsg11, cardMsg12, cardMsg13, cardMsg14, cardMsg15, cardMsg16,
            cardMsg17, cardMsg18, cardMsg19, cardMsg20, cardMsg21, cardMsg22, cardMsg23, cardMsg24, cardMsg25, cardMsg26,
            cardMsg27, cardMsg28, cardMsg29, cardMsg30, cardMsg31, cardMsg32, cardMsg33, cardMsgLast;

    /**
     * Field initializers run while the activity object is built, so this holds the activity
     * itself; it is only used once onCreate runs, for ads setup and for the viewer Intent.
     */
    private Context context = this;
    /**
     * One Intent is reused by every card listener; putExtra replaces any value under the same key,
     * so each click overwrites "type" and the viewer always gets the path of the card just tapped.
     */
    private Intent launchIntent;

    /**
     * Initializes the ads library with the id from string resources, then sends a default request
     * to the ad view in the layout. It must run after setContentView, because before that
     * findViewById cannot find the ad view.
     */
    private void loadBannerAd() {
        String bannerId = getResources().getString(R.string.bannerid);
        MobileAds.initialize(context, bannerId);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, since the toolbar, every card
        // and the ad view all come from it.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar act as the action bar, so the items inflated in onCreateOptionsMenu
        // appear in it.
        setSupportActionBar(toolbar);

        // Each id must exist in activity_main; if one does not, its field stays null and the
        // matching setOnClickListener call below throws.
        cardMsg1 = findViewById(R.id.card_msg_1);
        cardMsg2 = findViewById(R.id.card_msg_2);
        cardMsg3 = findViewById(R.id.card_msg_3);
        cardMsg4 = findViewById(R.id.card_msg_4);
        cardMsg5 = findViewById(R.id.card_msg_5);
        cardMsg6 = findViewById(R.id.card_msg_6);
        cardMsg7 = findViewById(R.id.card_msg_7);
        cardMsg8 = findViewById(R.id.card_msg_8);
        cardMsg9 = findViewById(R.id.card_msg_9);
        cardMsg10 = findViewById(R.id.card_msg_10);
        cardMsg11 = findViewById(R.id.card_msg_11);
        cardMsg12 = findViewById(R.id.card_msg_12);
        cardMsg13 = findViewById(R.id.card_msg_13);
        cardMsg14 = findViewById(R.id.card_msg_14);
        cardMsg15 = findViewById(R.id.card_msg_15);
        cardMsg16 = findViewById(R.id.card_msg_16);
        cardMsg17 = findViewById(R.id.card_msg_17);
        cardMsg18 = findViewById(R.id.card_msg_18);
        cardMsg19 = findViewById(R.id.card_msg_19);
        cardMsg20 = findViewById(R.id.card_msg_20);
        cardMsg21 = findViewById(R.id.card_msg_21);
        cardMsg22 = findViewById(R.id.card_msg_22);
        cardMsg23 = findViewById(R.id.card_msg_23);
        cardMsg24 = findViewById(R.id.card_msg_24);
        cardMsg25 = findViewById(R.id.card_msg_25);
        cardMsg26 = findViewById(R.id.card_msg_26);
        cardMsg27 = findViewById(R.id.card_msg_27);
        cardMsg28 = findViewById(R.id.card_msg_28);
        cardMsg29 = findViewById(R.id.card_msg_29);
        cardMsg30 = findViewById(R.id.card_msg_30);
        cardMsg31 = findViewById(R.id.card_msg_31);
        cardMsg32 = findViewById(R.id.card_msg_32);
        cardMsg33 = findViewById(R.id.card_msg_33);
        cardMsgLast = findViewById(R.id.card_msg_last);

        // Created once and shared by all cards; the explicit class target means the Intent can
        // only start the viewer activity in this app.
        launchIntent = new Intent(context, webhtml.class);

        // Each path is relative to the assets folder that webhtml prefixes with font/. For
        // example, card 3 puts "set1/NewPage3.html", and the viewer then loads that file from the
        // app's bundled assets.
        cardMsg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage1.html");
                startActivity(launchIntent);
            }
        });
        cardMsg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage2.html");
                startActivity(launchIntent);
            }
        });
        cardMsg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage3.html");
                startActivity(launchIntent);
            }
        });
        cardMsg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage4.html");
                startActivity(launchIntent);
            }
        });
        cardMsg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage5.html");
                startActivity(launchIntent);
            }
        });
        cardMsg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage6.html");
                startActivity(launchIntent);
            }
        });
        cardMsg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage7.html");
                startActivity(launchIntent);
            }
        });
        cardMsg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage8.html");
                startActivity(launchIntent);
            }
        });
        cardMsg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage9.html");
                startActivity(launchIntent);
            }
        });
        cardMsg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage10.html");
                startActivity(launchIntent);
            }
        });
        cardMsg11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage11.html");
                startActivity(launchIntent);
            }
        });
        cardMsg12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage12.html");
                startActivity(launchIntent);
            }
        });
        cardMsg13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage13.html");
                startActivity(launchIntent);
            }
        });
        cardMsg14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage14.html");
                startActivity(launchIntent);
            }
        });
        cardMsg15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage15.html");
                startActivity(launchIntent);
            }
        });
        cardMsg16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage16.html");
                startActivity(launchIntent);
            }
        });
        cardMsg17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage17.html");
                startActivity(launchIntent);
            }
        });
        cardMsg18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage18.html");
                startActivity(launchIntent);
            }
        });
        cardMsg19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage19.html");
                startActivity(launchIntent);
            }
        });
        cardMsg20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage20.html");
                startActivity(launchIntent);
            }
        });
        cardMsg21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage21.html");
                startActivity(launchIntent);
            }
        });
        cardMsg22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage22.html");
                startActivity(launchIntent);
            }
        });
        cardMsg23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage23.html");
                startActivity(launchIntent);
            }
        });
        cardMsg24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set1/NewPage24.html");
                startActivity(launchIntent);
            }
        });
        // From card 25 on, the numbering restarts under set2, so card N opens
        // set2/NewPage(N-24).html: card 25 opens NewPage1, and cardMsgLast, the 34th card, opens
        // NewPage10.
        cardMsg25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage1.html");
                startActivity(launchIntent);
            }
        });
        cardMsg26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage2.html");
                startActivity(launchIntent);
            }
        });
        cardMsg27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage3.html");
                startActivity(launchIntent);
            }
        });
        cardMsg28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage4.html");
                startActivity(launchIntent);
            }
        });
        cardMsg29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage5.html");
                startActivity(launchIntent);
            }
        });
        cardMsg30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage6.html");
                startActivity(launchIntent);
            }
        });
        cardMsg31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage7.html");
                startActivity(launchIntent);
            }
        });
        cardMsg32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage8.html");
                startActivity(launchIntent);
            }
        });
        cardMsg33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage9.html");
                startActivity(launchIntent);
            }
        });
        cardMsgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIntent.putExtra("type", "set2/NewPage10.html");
                startActivity(launchIntent);
            }
        });

        // isOnline returns true only when the mobile or Wi-Fi network reports CONNECTED; every
        // other state, including a device without one of those radios, counts as offline here.
        if (ConnectivityChecker.isOnline(this)) {
            loadBannerAd();
        } else {
            AdView mAdView = findViewById(R.id.adView);
            // GONE, unlike INVISIBLE, frees the ad view's space in the layout, so the cards can
            // use that room when no ad is requested.
            mAdView.setVisibility(View.GONE);
        }
        // Runs after setSupportActionBar, so the toolbar shows app_name1 instead of the activity's
        // default label.
        setTitle(R.string.app_name1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown; its items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends plain text, with app_name as the subject and a message naming app_name1
        // followed by a store link. createChooser makes the system show a list of apps every time
        // instead of reusing a remembered default.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey fan! Please click on link below to install *"
                    + getResources().getString(R.string.app_name1) + "* Android Mobile App: \n"
                    + "https://play.google.com/store/apps/details?id=com.example.acupressure");

            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
        } else if (id == R.id.action_othar) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
            startActivity(browserIntent);
        }
        // Both handled branches still fall through to the superclass, so the return value is
        // whatever the parent gives for this item, not true.
        return super.onOptionsItemSelected(item);
    }
}
