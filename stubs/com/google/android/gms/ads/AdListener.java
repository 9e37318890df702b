// Stand-in for the Google Mobile Ads SDK AdListener: onAdFailedToLoad(error) on a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
