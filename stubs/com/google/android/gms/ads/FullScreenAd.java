// Stand-in for what the Google Mobile Ads SDK's full-screen ads (AppOpenAd, InterstitialAd) share:
// show(activity) opens a plain ad dialog ("Ad", with a Close button), telling the ad's
// full-screen callback when it shows and when it is dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class FullScreenAd {
    public FullScreenContentCallback callback;

    public void show(Activity activity) {
        // Throws when no full-screen callback is set; the SDK allows none.
        new AlertDialog.Builder(activity).setTitle("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent()).show();
        callback.onAdShowedFullScreenContent();
    }
}
