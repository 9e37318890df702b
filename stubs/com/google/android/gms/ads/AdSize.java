// Stand-in for the Google Mobile Ads SDK AdSize: getCurrentOrientationAnchoredAdaptiveBannerAdSize(
// context, width) is an adaptive banner size of that width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Keeps only the width; the SDK also works out a height.
        return new AdSize(width);
    }
}
