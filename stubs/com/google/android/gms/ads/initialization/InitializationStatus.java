// Stand-in for the AdMob SDK (not served here): just what MainActivity calls; no network.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
