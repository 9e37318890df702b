/*
 * Walks the splash screen to the gallery along each path: an EEA user who answers the consent form
 * and then closes an app-open ad, a user outside the EEA with no ad, a subscriber, a stored non-EU
 * user and an offline device. It also checks the gallery's consent settings item. reset clears the
 * ad and billing singletons and the purchase and region switches before each test. Splash timing
 * runs in real time, so await alternates idling the main looper with 50 ms sleeps until a supplier
 * yields a value.
 */
package com.garvelix.portraitsketch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;

import com.garvelix.portraitsketch.R;
import com.google.android.ump.ConsentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Supplier;

import ads.AppOpenAdManager;
import app.support.ConsentPrefs;
import billing.BillingHelper;
import m2.BillingClient;

/** Each path of the splash to the gallery, and the gallery's consent settings item. */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Nulling the singletons makes each test build fresh ones; the consent server answers as
        // inside the EEA unless a test changes it.
        AppOpenAdManager.instance = null;
        BillingHelper.instance = null;
        BillingClient.setTestPurchaseOwned(false);
        ConsentServer.inEea = true;
    }

    /** Idles the main looper in real time (the splash polls on java.util.Timer) until value is there. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // 400 rounds of 50 ms sleep give at least 20 s before failing.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static AlertDialog awaitDialog(String positiveButton) throws InterruptedException {
        return await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Only a showing dialog whose positive button reads positiveButton counts, so an older
            // latest dialog is not taken for the one awaited.
            return dialog != null && dialog.isShowing()
                    && positiveButton.contentEquals(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()) ? dialog : null;
        });
    }

    private static SplashScreenActivity startSplash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static Intent awaitMain(SplashScreenActivity splash) throws InterruptedException {
        Intent intent = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static MainActivity openMain(Intent intent, Menu menu) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.onCreateOptionsMenu(menu);
        return main;
    }

    @Test
    public void eeaUserAnswersFormThenClosesAdToGalleryWhoseSettingsOpenTheForm() throws Exception {
        // An ad is loaded before the splash starts, so one is ready to show.
        AppOpenAdManager.getInstance().loadAd(app);
        SplashScreenActivity splash = startSplash();
        await(() -> splash.consentForm);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The region and consent time are stored while the form is still open.
        assertTrue(ConsentPrefs.isEuUser(app));
        assertTrue(ConsentPrefs.getConsentTime(app) > 0);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Answering the form closes it and brings up the ad, whose positive button reads Close;
        // nothing is started until the ad is closed.
        AlertDialog ad = awaitDialog("Close");
        assertFalse(form.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Menu menu = new RoboMenu(app);
        MainActivity main = openMain(awaitMain(splash), menu);
        // EU users see the settings item, and choosing it shows a new form with a Do not consent
        // button.
        assertTrue(menu.findItem(R.id.action_settings).isVisible());
        main.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(form, again);
        assertTrue(again.isShowing());
        assertEquals("Do not consent", again.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void outsideEeaWithoutAdOpensGalleryAfterTenTicks() throws Exception {
        ConsentServer.inEea = false;
        long start = System.currentTimeMillis();
        awaitMain(startSplash());
        // With no ad loaded, the gallery opens only after at least 10 s.
        assertTrue(System.currentTimeMillis() - start >= 10000);
        // The stored region must be set and must say non-EU.
        assertFalse(ConsentPrefs.isEuUserUnset(app) || ConsentPrefs.isEuUser(app));
    }

    @Test
    public void subscriberSkipsConsentAndOpensGalleryOnFirstTick() throws Exception {
        BillingClient.setTestPurchaseOwned(true);
        SplashScreenActivity splash = startSplash();
        awaitMain(splash);
        // An owned purchase is stored as a subscription, and the splash never sets
        // consentInformation.
        assertTrue(ConsentPrefs.isHdPackSubscribed(app));
        assertNull(splash.consentInformation);
    }

    @Test
    public void returningNonEuUserSkipsConsentAndGalleryHidesSettings() throws Exception {
        // A stored non-EU answer skips consent; the ad still shows and must be closed.
        ConsentPrefs.setEuUser(app, false);
        AppOpenAdManager.getInstance().loadAd(app);
        SplashScreenActivity splash = startSplash();
        awaitDialog("Close").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Menu menu = new RoboMenu(app);
        openMain(awaitMain(splash), menu);
        assertNull(splash.consentInformation);
        // Non-EU users do not see the settings item.
        assertFalse(menu.findItem(R.id.action_settings).isVisible());
    }

    @Test
    public void offlineOpensGalleryOnFirstTick() throws Exception {
        // Removes the active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        long start = System.currentTimeMillis();
        awaitMain(startSplash());
        // Offline, the gallery opens in under 5 s.
        assertTrue(System.currentTimeMillis() - start < 5000);
        // The consent request failed, so nothing was stored.
        assertTrue(ConsentPrefs.isEuUserUnset(app));
    }
}
