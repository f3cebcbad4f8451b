// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    // The coins that the ad unit gives for one watched video
    static final int REWARD_AMOUNT = 10;
    // Set when the user closes the video before its end, which earns nothing
    public static boolean closedBeforeTheEnd;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    // A loaded ad shows once. The video counts as watched at once unless it is closed before the end.
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            return;
        }
        shown = true;
        if (!closedBeforeTheEnd) {
            listener.onUserEarnedReward(new RewardItem(REWARD_AMOUNT));
        }
    }
}
