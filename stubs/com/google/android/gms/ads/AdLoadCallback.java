// Stand-in for the Google Mobile Ads SDK AdLoadCallback: onAdFailedToLoad(error) when a load
// fails, onAdLoaded(ad) when it succeeds.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(T ad) {
    }
}
