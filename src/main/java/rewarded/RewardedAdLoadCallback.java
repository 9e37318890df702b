package rewarded;

/**
 * A class for receiving notification of rewarded ad loading.
 */
public abstract class RewardedAdLoadCallback extends c5.e_2<RewardedAd> {}
