/*
 * Holds the splash screen while billing, privacy consent and an app-open ad are sorted out, then
 * starts MainActivity. Once billing is ready, HD subscribers go straight to the launch timer.
 * Others may first fetch consent status and show the consent form, and every path of that consent
 * step, errors included, ends in initAdsAndStartTimer. The launch timer polls once a second on the
 * UI thread until the user is subscribed, an app-open ad can be shown, the device is offline or
 * ten polls have passed. Leaving the screen cancels the poll and sets timerCancelled, which makes
 * onResume open MainActivity directly.
 */
package com.garvelix.portraitsketch.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.garvelix.portraitsketch.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Timer;
import java.util.TimerTask;

import ads.AppOpenAdManager;
import app.support.ConsentPrefs;
import billing.BillingHelper;

public class SplashScreenActivity extends Activity {
    /**
     * Set once onPause stops the poll; afterwards startLaunchTimer does nothing and onResume opens
     * MainActivity at once.
     */
    public boolean timerCancelled;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    /**
     * True while the consent form is on screen, so that onPause and onResume leave the timer alone
     * during it.
     */
    public boolean consentFormPending;
    public TimerTask pollTask;
    public Timer launchTimer;

    private void onConsentUpdated() {
        int status = consentInformation.getConsentStatus();
        // REQUIRED and OBTAINED both count as EU, so a user who already consented keeps the flag;
        // the form is shown only when one is also available.
        boolean isEuUser = status == ConsentInformation.ConsentStatus.REQUIRED
                || status == ConsentInformation.ConsentStatus.OBTAINED;
        ConsentPrefs.setEuUser(SplashScreenActivity.this, isEuUser);
        if (isEuUser && consentInformation.isConsentFormAvailable()) {
            showConsentForm();
        } else {
            initAdsAndStartTimer();
        }
    }

    private void onPrivacyReady() {
        // Subscribers skip consent and ad initialisation and only wait for the timer.
        if (ConsentPrefs.isHdPackSubscribed(SplashScreenActivity.this)) {
            startLaunchTimer();
        } else {
            requestConsentInfo();
        }
    }

    private void onConsentFormDismissed(FormError error) {
        initAdsAndStartTimer();
        // Dismissal is handled the same whether or not an error came back.
        consentFormPending = false;
    }

    private void onConsentFormReady(ConsentForm form) {
        // Storing the time here starts the 180-day period that requestConsentInfo checks.
        ConsentPrefs.setConsentTime(SplashScreenActivity.this,
                System.currentTimeMillis());
        consentForm = form;
        consentFormPending = true;
        form.show(SplashScreenActivity.this, this::onConsentFormDismissed);
    }

    private void onConsentFormLoadError(FormError error) {
        initAdsAndStartTimer();
    }

    public final void showConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, this::onConsentFormReady, this::onConsentFormLoadError);
    }

    private static void onAdsInitialized(InitializationStatus status) {
        // No action needed
    }

    /**
     * Scheduled after 2 seconds and then every second; with no ad and a network, the tenth poll,
     * about 11 seconds after start, opens MainActivity.
     */
    public class LaunchPollTask extends TimerTask {
        public int attempts = 0;

        @Override
        public void run() {
            // Counted on the timer thread, then the check is posted to the UI thread, where
            // activities may be started.
            attempts++;
            runOnUiThread(this::checkLaunchReady);
        }

        private void checkLaunchReady() {
            if (ConsentPrefs.isHdPackSubscribed(SplashScreenActivity.this)) {
                openMainActivity();
                cancel();
            } else if (AppOpenAdManager.getInstance().isAdAvailable()) {
                // proceedWhenReady is handed to the ad manager as the callback that opens
                // MainActivity, and polling stops right away.
                AppOpenAdManager.getInstance().showAdIfAvailable(SplashScreenActivity.this,
                        this::proceedWhenReady);
                cancel();
            } else if (attempts >= 10 || !isNetworkAvailable()) {
                openMainActivity();
                cancel();
            }
        }

        /**
         * Ends the timer with the task, so its thread does not linger.
         */
        @Override
        public boolean cancel() {
            launchTimer.cancel();
            return super.cancel();
        }

        private void proceedWhenReady() {
            openMainActivity();
        }

        public final boolean isNetworkAvailable() {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }

    public final void requestConsentInfo() {
        boolean isFreshLaunch = ConsentPrefs.isEuUserUnset(this);
        boolean isEuUser = ConsentPrefs.isEuUser(this);
        // Seconds elapsed since the stored consent time.
        long consentPeriod = (System.currentTimeMillis()
                - ConsentPrefs.getConsentTime(this)) / 1000L;
        // EU users are asked again once the stored consent is 180 days old
        boolean shouldReConsent = isFreshLaunch
                || (isEuUser && consentPeriod >= 15552000L);
        Log.d("Debugging", "isFreshLaunch: " + isFreshLaunch
                + " isEuUser: " + isEuUser
                + " shouldReConsent: " + shouldReConsent);
        if (shouldReConsent) {
            ConsentRequestParameters params =
                    new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params, this::onConsentUpdated, this::onConsentInfoError);
        } else {
            initAdsAndStartTimer();
        }
    }

    private void onConsentInfoError(FormError error) {
        initAdsAndStartTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        ProgressBar progressBar = findViewById(R.id.spinner);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        timerCancelled = false;
        consentFormPending = false;
        BillingHelper billingHelper = BillingHelper.getInstance(this);
        billingHelper.whenReady(this::onPrivacyReady);
        billingHelper.connect(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the consent form or an app-open ad covers the splash, pausing cancels nothing and
        // timerCancelled stays false.
        if (consentForm != null && consentFormPending) {
            return;
        }
        if (AppOpenAdManager.getInstance().isShowingAd()) {
            return;
        }
        if (pollTask != null) {
            pollTask.cancel();
        }
        timerCancelled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (consentForm != null && consentFormPending) {
            return;
        }
        // Coming back after the poll was cancelled skips waiting for an ad.
        if (timerCancelled) {
            openMainActivity();
        }
    }

    public final void initAdsAndStartTimer() {
        MobileAds.initialize(this, SplashScreenActivity::onAdsInitialized);
        startLaunchTimer();
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Tells MainActivity whether the poll was stopped by leaving the screen.
        intent.putExtra("timerCanceled", timerCancelled);
        startActivity(intent);
        // finish is delayed by 500 ms on a separate timer, and that timer cancels itself after its
        // single run.
        Timer finishTimer = new Timer();
        finishTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
                finishTimer.cancel();
            }
        }, 500);
    }

    public final void startLaunchTimer() {
        // Does nothing once onPause has cancelled the poll, so a consent or billing callback
        // arriving after that cannot start a new poll.
        if (!timerCancelled) {
            pollTask = new LaunchPollTask();
            launchTimer = new Timer();
            launchTimer.schedule(pollTask, 2000L, 1000L);
        }
    }
}
