// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd rewardedAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
