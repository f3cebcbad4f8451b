// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
