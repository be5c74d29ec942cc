/*
 * Checks ConnectivityChecker.isOnline against states set through Robolectric's ConnectivityManager
 * shadow. The static network helper writes one network type's info at a time and is also used by
 * AppTest to switch the app offline. Each test sets both mobile and wifi, because a type it does
 * not set keeps whatever value it had before.
 */
package com.MibeMex.AcupressurePoint;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckerTest {
    /** Sets one network type's state; null leaves no info for that type. */
    static void network(int type, State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The info is available and in the given State, for example CONNECTED or DISCONNECTED.
        // Null removes the type's info altogether, which lets a test check how the checker handles
        // a type with no info.
        NetworkInfo info = state == null ? null
                : ShadowNetworkInfo.newInstance(DetailedState.IDLE, type, 0, true, state);
        shadowOf(manager).setNetworkInfo(type, info);
    }

    private static boolean online() {
        return ConnectivityChecker.isOnline(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mobileOrWifiConnectedIsOnline() {
        network(TYPE_MOBILE, State.CONNECTED);
        // Wifi is set explicitly so the result rests on the mobile state alone. The second pair
        // swaps the two types.
        network(TYPE_WIFI, State.DISCONNECTED);
        assertTrue(online());
        network(TYPE_MOBILE, State.DISCONNECTED);
        network(TYPE_WIFI, State.CONNECTED);
        assertTrue(online());
    }

    @Test
    public void disconnectedOrMissingIsOffline() {
        network(TYPE_MOBILE, State.DISCONNECTED);
        network(TYPE_WIFI, State.DISCONNECTED);
        assertFalse(online());
        // With no info for either type, the checker is still expected to report offline rather
        // than fail.
        network(TYPE_MOBILE, null);
        network(TYPE_WIFI, null);
        assertFalse(online());
    }
}
