package rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import o6.u70;
import o6.xa0;

/**
 * Runnable that starts a rewarded ad load, so it can be posted to another thread.
 */
public final class RewardedAdLoadTask implements Runnable {
  public final RewardedAdLoadCallback callback;
  public final AdRequest request;
  public final String adUnitId;
  public final Context context;

  @Override
  public final void run() {
    try {
      new xa0(
          context,
          adUnitId)
          .d(request.e(), callback);
    } catch (IllegalStateException e) {
      u70.c(context).a(e, "RewardedAd.load");
    }
  }

  public RewardedAdLoadTask(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }
}
