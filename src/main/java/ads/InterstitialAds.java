package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c5.l_2;
import c5.m_2;

import com.google.android.gms.ads.AdRequest;

import n5.a_2;
import n5.b_2;

import app.support.ConsentPrefs;

/**
 * Holds at most one loaded interstitial in a static field shared by all callers.
 */
public class InterstitialAds {
    public static a_2 interstitialAd;

    /**
     * Does nothing when the user is premium or no ad is loaded.
     */
    public static void showInterstitial(Activity activity) {
        if (canShowInterstitial(activity)) interstitialAd.e(activity);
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
        a_2.b(context, adUnitId, adRequest, new b_2() {
            @Override
            public void a(m_2 loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.c());
                setInterstitialAd(null);
            }

            @Override
            public void b(a_2 interstitialAd) {
                setInterstitialAd(interstitialAd);
                // The callback is attached only after the field is set, so getInterstitialAd
                // returns this ad here.
                getInterstitialAd().c(new l_2() {
                    @Override
                    public void b() {
                        // Called when fullscreen content is dismissed.
                        super.b();
                        // Dismissal triggers the next load even for premium users, because it
                        // calls loadInterstitial directly.
                        reloadInterstitial(context);
                    }

                    @Override
                    public void e() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.e();
                        // Clearing the field on show ensures the same ad is never shown twice.
                        setInterstitialAd(null);
                    }
                });
            }
        });
    }

    public static a_2 getInterstitialAd() {
        return interstitialAd;
    }

    public static a_2 setInterstitialAd(a_2 interstitialAd) {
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
