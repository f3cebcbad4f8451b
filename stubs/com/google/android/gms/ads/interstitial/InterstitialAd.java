// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    // A plain sign in the place of the full-screen ad
    public void show(Activity activity) {
        Toast.makeText(activity, "Interstitial ad", Toast.LENGTH_SHORT).show();
    }
}
