package ads;

/**
 * Told when the app open step is over: the ad was dismissed or failed to show, or none was ready.
 */
public interface AppOpenCallback {
    /**
     * Runs once per app open step, whichever way it ended.
     */
    void onComplete();
}
