/*
 * A Runnable that holds a rewarded ad request. When run, it creates a RewardedAdLoader for the
 * context and ad unit, then starts loading with the request data and the callback.
 */
package rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import o6.AdErrorReporter;
import o6.RewardedAdLoader;

public final class RewardedAdLoadTask implements Runnable {
  public final RewardedAdLoadCallback callback;
  public final AdRequest request;
  public final String adUnitId;
  public final Context context;

  @Override
  public final void run() {
    try {
      new RewardedAdLoader(
          context,
          adUnitId)
          .load(request.getRequestData(), callback);
    } catch (IllegalStateException e) {
      AdErrorReporter.getInstance(context).report(e, "RewardedAd.load");
    }
  }

  public RewardedAdLoadTask(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }
}
