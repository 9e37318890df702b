/*
 * Checks where a free user meets ads under Robolectric: the gallery banner, the native ad in the
 * exit dialog, interstitials when the editor opens or returns, and the app-open ad's expiry.
 * Before each test the static ad state is cleared, so a loaded interstitial or app-open ad from
 * one test cannot leak into the next. Full-screen ads show up as an AlertDialog titled Ad, which
 * shownAd finds and checks. Later tests check that a subscriber is shown neither an interstitial
 * nor an app-open ad, and that the rewarded load task delivers its ad or logs a loader failure.
 */
package com.garvelix.portraitsketch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvelix.portraitsketch.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import ads.AppOpenAdManager;
import ads.InterstitialAds;
import ads.NativeAds;
import app.support.ConsentPrefs;
import rewarded.RewardedAd;
import rewarded.RewardedAdLoadCallback;
import rewarded.RewardedAdLoadTask;

/** The ads a free user sees on each screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static ad state outlives a single test, so each piece is cleared: the app-open
        // singleton, any loaded interstitial and the native ad flag.
        AppOpenAdManager.instance = null;
        InterstitialAds.interstitialAd = null;
        NativeAds.loaded = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The full-screen ad dialog showing now. */
    private static AlertDialog shownAd() {
        // Only the latest alert dialog is checked, and it must be showing with the title Ad.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /** Opens the editor on a photo, with an interstitial loaded. */
    private EditActivity openEditor(boolean displayAd) throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Loaded and idled before the editor starts, so an ad is ready when the editor asks for
        // one.
        InterstitialAds.loadInterstitialIfNeeded(app);
        idle();
        Intent intent = new Intent(app, EditActivity.class).setData(Uri.fromFile(photo))
                .putExtra("display_ad_on_edit_key", displayAd);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    @Test
    public void galleryShowsBannerToFreeUser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.banner_container);
        // The banner is the container's first child, and its own first child carries the Ad label.
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void backShowsExitDialogWithNativeAdAndExitFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        LinearLayout container = (LinearLayout) activity.exitDialog.findViewById(R.id.native_ad_view_container);
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // Showing the exit dialog does not finish the activity; only its exit button does.
        assertFalse(activity.isFinishing());
        activity.exitDialog.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedNativeLoadHidesContainerAndBackIsPlain() {
        // No active network makes the native ad load fail, which hides its container and lets back
        // finish straight away without the dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.exitDialog.findViewById(R.id.native_ad_view_container).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorOpenedWithAdKeyShowsInterstitial() throws Exception {
        openEditor(true);
        shownAd();
        // Showing consumes the loaded interstitial.
        assertNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void editorResultWithoutOkShowsInterstitial() throws Exception {
        EditActivity activity = openEditor(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent edit = new Intent(Intent.ACTION_EDIT);
        activity.editorLauncher.launch(edit);
        // A cancelled result from the launched editor is enough to show the interstitial.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_CANCELED, null);
        shownAd();
    }

    @Test
    public void dismissingInterstitialLoadsNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAds.loadInterstitialIfNeeded(app);
        idle();
        InterstitialAds.showInterstitial(activity);
        // Cleared as soon as it is shown, before the user dismisses it.
        assertNull(InterstitialAds.interstitialAd);
        shownAd().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Dismissing through the positive button starts loading the next one, which is ready after
        // an idle.
        assertNotNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotAvailable() {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        manager.loadAd(app);
        idle();
        assertTrue(manager.isAdAvailable());
        // 4 * 60 * 60 * 1000 = 14,400,000 ms; moving the load time back by that much makes the ad
        // at least four hours old and no longer available.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void premiumUserIsNeverShownInterstitialOrAppOpenAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager.getInstance().loadAd(app);
        InterstitialAds.loadInterstitialIfNeeded(app);
        idle();
        // Both ads are loaded first, so the missing dialog below is due to the subscription, not
        // to an absent ad.
        assertTrue(AppOpenAdManager.getInstance().isAdAvailable() && InterstitialAds.interstitialAd != null);
        ConsentPrefs.setHdPackSubscribed(app, true);
        boolean[] completed = new boolean[1];
        AppOpenAdManager.getInstance().showAdIfAvailable(activity, () -> completed[0] = true);
        InterstitialAds.showInterstitial(activity);
        assertNull(ShadowDialog.getLatestDialog());
        // The completion callback still runs, so the caller can go on without the ad.
        assertTrue(completed[0]);
    }

    @Test
    public void rewardedLoadTaskLoadsAdIntoCallback() {
        RewardedAd[] loaded = new RewardedAd[1];
        // A callback that overrides only onAdLoaded keeps the ad in a one-slot array for the check
        // below.
        new RewardedAdLoadTask(app, "rewarded", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loaded[0] = ad;
            }
        }).run();
        idle();
        assertNotNull(loaded[0]);
    }

    @Test
    public void rewardedLoadTaskReportsLoaderIllegalState() {
        new RewardedAdLoadTask(app, "", new AdRequest.Builder().build(), new RewardedAdLoadCallback() { }).run();
        // The task catches the loader's IllegalStateException and logs it under tag Ads with
        // message RewardedAd.load, so run returns normally and the test reads the first entry.
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("RewardedAd.load", report.msg);
        assertTrue(report.throwable instanceof IllegalStateException);
    }
}
