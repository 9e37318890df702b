// Stand-in for the Google Mobile Ads SDK InterstitialAd: load(...) loads a plain one into its load
// callback (InterstitialAdLoadCallback), setFullScreenContentCallback(callback) sets its full-screen
// callback, show(activity) shows it.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores the ad unit id, as AppOpenAd.load does.
        request.send(context, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
