// Stand-in for the ad SDK: a request carries nothing, it only marks that an ad was asked for.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
