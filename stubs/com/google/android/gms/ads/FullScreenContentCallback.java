// Stand-in for the Google Mobile Ads SDK FullScreenContentCallback: onAdDismissedFullScreenContent()
// when the ad is dismissed, onAdFailedToShowFullScreenContent(error) when it fails to show,
// onAdShowedFullScreenContent() when it shows.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
