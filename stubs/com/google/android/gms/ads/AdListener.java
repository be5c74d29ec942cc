// Stand-in for the ad SDK: onAdClosed() is called when the interstitial has closed.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
