// Stand-in for the ad SDK: a() is called when the interstitial has closed.
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }
}
