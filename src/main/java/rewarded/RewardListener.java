/*
 * A single no-argument callback, notifyCompleted, used to report completion.
 */
package rewarded;

public interface RewardListener {

    void notifyCompleted();

}
