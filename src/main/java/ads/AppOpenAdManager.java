package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.support.ConsentPrefs;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager {

    /**
     * Lazily created singleton; getInstance is not synchronized, so call it from one thread.
     */
    public static AppOpenAdManager instance;

    public AppOpenAd appOpenAd = null;
    public boolean loadingAd = false;
    public boolean showingAd = false;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0L;

    /**
     * Returns the same manager on every call after the first.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // Four hours is 14,400,000 ms; an ad older than that is treated as unavailable.
        long dateDifference = System.currentTimeMillis() - this.loadTime;
        return appOpenAd != null && dateDifference < 14400000L;
    }

    /**
     * Skipped while a load is in flight or a fresh ad is held, so at most one request runs.
     */
    public void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (loadingAd || isAdAvailable()) {
            return;
        }
        String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        loadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        // Both callbacks clear loadingAd; otherwise a single failure would block every later load.
        AppOpenAd.load(
                context, adUnitId, request,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {

                        appOpenAd = ad;
                        loadingAd = false;
                        // The timestamp is taken on success only, so isAdAvailable measures age
                        // from the actual load.
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadingAd = false;
                    }
                });
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(final Activity activity, AppOpenCallback callback) {
        // If the user is premium, we won't show our ads.
        if (ConsentPrefs.isHdPackSubscribed(activity)) {
            Log.d("AppOpenAdManager", "Never show ad for premium user");
            callback.onComplete();
            return;
        }
        // If the app open ad is already showing, do not show the ad again.
        if (showingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, do not show the ad.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            callback.onComplete();
            // Uses the application context so the load does not hold on to the activity.
            loadAd(activity.getApplicationContext());
            return;
        }
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        showingAd = false;
                        callback.onComplete();
                        loadAd(activity.getApplicationContext());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError admobError) {
                        // Called when fullscreen content failed to show.
                        appOpenAd = null;
                        showingAd = false;
                        callback.onComplete();
                        loadAd(activity.getApplicationContext());
                    }
                });
        // Set before show so a re-entrant call during display is rejected.
        showingAd = true;
        appOpenAd.show(activity);
    }

    /**
     * Check if an app open ad is currently showing.
     */
    public boolean isShowingAd() {
        return showingAd;
    }
}
