// Stand-in for the Google Mobile Ads SDK rewarded ad loader (scrambled o6.xa0): d(request, callback)
// loads a plain rewarded ad into the callback; without an ad unit id (null or empty) it throws
// IllegalStateException.
package o6;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;

public class xa0 {
    public final Context context;
    public final String adUnitId;

    public xa0(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(AdRequest request, RewardedAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad unit ID must be set before loading an ad.");
        }
        request.send(context, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }
}
