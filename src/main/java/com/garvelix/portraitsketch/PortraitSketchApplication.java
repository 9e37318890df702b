package com.garvelix.portraitsketch;

import android.app.Application;

import ads.AppOpenAdManager;
import ads.InterstitialAds;

/**
 * Starts loading the app open ad and the first interstitial when the app starts.
 */
public class PortraitSketchApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any activity starts, giving the ad time to load.
        AppOpenAdManager.getInstance().loadAd(this);
        InterstitialAds.loadInterstitialIfNeeded(this);
    }
}
