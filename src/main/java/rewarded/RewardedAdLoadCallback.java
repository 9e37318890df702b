package rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * A class for receiving notification of rewarded ad loading.
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
