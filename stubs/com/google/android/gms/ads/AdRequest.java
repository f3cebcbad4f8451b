// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
