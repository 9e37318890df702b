// Stand-in for the Google Mobile Ads SDK AdView, the banner: loadAd(request) loads it; once loaded
// it shows a plain "Ad" label as wide as its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Failures are dropped, and each load adds one more label.
        request.send(getContext(), () -> {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            int width = Math.round(adSize.width * getResources().getDisplayMetrics().density);
            addView(label, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }, error -> {
        });
    }
}
