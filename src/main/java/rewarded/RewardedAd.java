package rewarded;

/**
 * A loaded rewarded ad, handed to a RewardedAdLoadCallback.
 */
public class RewardedAd {}
