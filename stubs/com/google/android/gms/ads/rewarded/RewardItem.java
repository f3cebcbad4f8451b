// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
