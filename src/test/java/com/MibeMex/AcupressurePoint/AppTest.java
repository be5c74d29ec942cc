/*
 * Robolectric tests that drive the app's screens and check their results. They cover the splash
 * handover, the home toolbar and banner, the 34 cards and the pages they open, back navigation
 * with and without a network, and the share and more-apps menu items. Helpers build activities
 * through setup(), so each activity's create, start and resume code has run before a test checks
 * it. Network state comes from ConnectivityCheckerTest.network. Robolectric resets that state for
 * every test, so one test's offline setting does not carry into the next.
 */
package com.MibeMex.AcupressurePoint;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static com.MibeMex.AcupressurePoint.ConnectivityCheckerTest.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Asset URL prefix of the pages. The URL a page loads is this plus its type, e.g. FONT +
     * "set1/NewPage3.html".
     */
    private static final String FONT = "file:///android_asset/font/";

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The "type" extra names the page under the asset folder, e.g. "set1/NewPage3.html".
     */
    private static webhtml page(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webhtml.class).putExtra("type", type);
        return Robolectric.buildActivity(webhtml.class, intent).setup().get();
    }

    /**
     * Runs the item's handler the way a tap would. It returns the next intent the activity started
     * and removes it from Robolectric's queue, or null if the item started nothing.
     */
    private static Intent menu(MainActivity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void splashAnimatesThenHandsOverToMainActivity() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Five seconds of simulated time is assumed to cover any delayed handover posted on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.img_logs).getVisibility());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTitleAndBannerOnlyOnline() {
        MainActivity main = main();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.app_name1), toolbar.getTitle().toString());
        assertEquals(2, toolbar.getMenu().size());
        AdView banner = main.findViewById(R.id.adView);
        assertNotNull(banner.getLastRequest());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A new MainActivity is built after going offline because the assertion covers what
        // creation does under the changed network. AdView keeps the request last given to loadAd,
        // so null means no ad was asked for.
        network(TYPE_MOBILE, State.DISCONNECTED);
        banner = main().findViewById(R.id.adView);
        assertNull(banner.getLastRequest());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void eachCardOpensItsBundledPage() throws Exception {
        MainActivity main = main();
        main.getAssets().open("font/1.html").close();
        for (int n = 1; n <= 34; n++) {
            // Cards 1 to 33 have ids card_msg_1 to card_msg_33 and the 34th is card_msg_last. An
            // unknown name gives id 0, so findViewById returns null and the click throws.
            String name = n == 34 ? "card_msg_last" : "card_msg_" + n;
            main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName())).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(webhtml.class.getName(), intent.getComponent().getClassName());
            String type = intent.getStringExtra("type");
            // Cards 1 to 24 map to set1, and later cards restart at 1 in set2. For example, n=24
            // gives set1/NewPage24.html and n=25 gives set2/NewPage1.html.
            assertEquals(n <= 24 ? "set1/NewPage" + n + ".html" : "set2/NewPage" + (n - 24) + ".html", type);
            main.getAssets().open("font/" + type).close();
        }
    }

    @Test
    public void pageLoadsItsTypeOrFallsBackToFirstPage() {
        WebView web = page("set1/NewPage3.html").findViewById(R.id.wvAboutUs);
        assertEquals(FONT + "set1/NewPage3.html", shadowOf(web).getLastLoadedUrl());
        // An empty type is expected to fall back to the first page, FONT + "1.html".
        web = page("").findViewById(R.id.wvAboutUs);
        assertEquals(FONT + "1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backOnlineShowsInterstitialThenClosesPage() {
        webhtml page = page("set1/NewPage1.html");
        // Online, back is expected to show the interstitial and not finish at once.
        // InterstitialAd.show() posts onAdClosed to the main looper, so the page closes only after
        // idle() runs that task.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOfflineClosesPageAtOnce() {
        // The network is cut before the page is built, so when back is pressed there is no ad to
        // wait for.
        network(TYPE_MOBILE, State.DISCONNECTED);
        webhtml page = page("set1/NewPage1.html");
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareOffersAppTextInChooser() {
        MainActivity main = main();
        Intent chooser = menu(main, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("*" + main.getString(R.string.app_name1) + "*"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.example.acupressure"));
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        // Expects the developer's store page as the VIEW intent's data.
        Intent view = menu(main(), R.id.action_othar);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en",
                view.getDataString());
    }
}
