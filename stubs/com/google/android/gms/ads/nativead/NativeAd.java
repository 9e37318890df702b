// Stand-in for the Google Mobile Ads SDK NativeAd: getAdvertiser(), getBody(), getCallToAction(),
// getHeadline(), getIcon() (a NativeAd.Image, getDrawable() its drawable); null where the ad has none.
// NativeAd.OnNativeAdLoadedListener is the listener a loaded native ad goes to.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public final String advertiser, body, callToAction, headline;
    public final Image icon;

    public NativeAd(String advertiser, String body, String callToAction, String headline, Image icon) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public interface Image {
        Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
