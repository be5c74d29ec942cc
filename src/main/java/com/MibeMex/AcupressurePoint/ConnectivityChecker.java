package com.MibeMex.AcupressurePoint;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Only mobile and Wi-Fi are consulted, so any other network type counts as offline.
 */
public class ConnectivityChecker {

    /**
     * Checks for Internet Connection
     * @param context - context used to reach the connectivity service
     * @return boolean - True if the mobile or Wi-Fi network is connected
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager connMgr = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // devices without a mobile radio (or without Wi-Fi) report no info for that type
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.UNKNOWN;
        // Returns true only if either type is CONNECTED. Every other state, such as CONNECTING,
        // SUSPENDED or UNKNOWN, returns false.
        if (mobileState == NetworkInfo.State.CONNECTED
                || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }
}
