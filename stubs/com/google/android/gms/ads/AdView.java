// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// The banner's place in the layout; it loads and shows no ad.
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
