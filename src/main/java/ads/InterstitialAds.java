package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.support.ConsentPrefs;

/**
 * Holds at most one loaded interstitial in a static field shared by all callers.
 */
public class InterstitialAds {
    public static InterstitialAd interstitialAd;

    /**
     * Does nothing when the user is premium or no ad is loaded.
     */
    public static void showInterstitial(Activity activity) {
        if (canShowInterstitial(activity)) interstitialAd.show(activity);
    }

    public static void loadInterstitialIfNeeded(Context context) {
        // We only want to load interstitial ads if the user is not premium
        if (!ConsentPrefs.isHdPackSubscribed(context))
            loadInterstitial(context);
    }

    public static void loadInterstitial(Context context) {
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        AdRequest adRequest = new AdRequest.Builder().build();
        // A failed load leaves the field null, so canShowInterstitial stays false until a later
        // load succeeds.
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                setInterstitialAd(null);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                setInterstitialAd(interstitialAd);
                // The callback is attached only after the field is set, so getInterstitialAd
                // returns this ad here.
                getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        // Dismissal triggers the next load even for premium users, because it
                        // calls loadInterstitial directly.
                        reloadInterstitial(context);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.onAdShowedFullScreenContent();
                        // Clearing the field on show ensures the same ad is never shown twice.
                        setInterstitialAd(null);
                    }
                });
            }
        });
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static InterstitialAd setInterstitialAd(InterstitialAd interstitialAd) {
        InterstitialAds.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    public static void reloadInterstitial(Context context) {
        loadInterstitial(context);
    }


    /**
     * Both conditions are needed: a premium user may still have an ad loaded from before.
     */
    public static boolean canShowInterstitial(Context context) {
        // We only want to show interstitial if the user is not premium and our interstitial is available
        return !ConsentPrefs.isHdPackSubscribed(context) && getInterstitialAd() != null;
    }

}
