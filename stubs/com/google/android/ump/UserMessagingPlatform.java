// Stand-in for the User Messaging Platform SDK's entry point: a thin front over the app's
// consent/ package.
package com.google.android.ump;

import android.app.Application;
import android.content.Context;

import consent.AdIdProviderFactory;
import consent.ConsentInfo;
import consent.ConsentInfoFactory;
import consent.NetworkClient;
import consent.ProviderRef;

public final class UserMessagingPlatform {
  /** The running application's consent information, built on first use. */
  public static ConsentInfo consentInfo;

  public static ConsentInformation getConsentInformation(Context context) {
    Application application = (Application) context.getApplicationContext();
    if (consentInfo == null || consentInfo.application != application) {
      ProviderRef<Application> applicationProvider = () -> application;
      consentInfo = new ConsentInfoFactory(applicationProvider,
          new AdIdProviderFactory(applicationProvider), () -> new NetworkClient(application)).get();
    }
    return consentInfo;
  }

  /** Loads the form the last consent info update named; call it on the main thread. */
  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
      OnConsentFormLoadFailureListener onFailure) {
    ((ConsentInfo) getConsentInformation(context)).formHolder.loadForm(onSuccess, onFailure);
  }

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
  }
}
