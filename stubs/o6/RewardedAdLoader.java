// Stand-in for the Google Mobile Ads SDK's internal rewarded ad loader: load(request, callback) loads
// a plain rewarded ad into the callback; without an ad unit id (null or empty) it throws
// IllegalStateException.
package o6;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader {
    public final Context context;
    public final String adUnitId;

    public RewardedAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(AdRequest request, RewardedAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad unit ID must be set before loading an ad.");
        }
        request.send(context, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }
}
