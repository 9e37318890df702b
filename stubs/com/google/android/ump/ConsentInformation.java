// Stand-in for the User Messaging Platform SDK: the consent information of the app
// (implemented by consent.ConsentInfo).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  int getConsentStatus();

  boolean isConsentFormAvailable();

  /** Asks the consent server for the user's consent status; the listeners run on the main thread. */
  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  interface ConsentStatus {
    int UNKNOWN = 0;
    int NOT_REQUIRED = 1;
    int REQUIRED = 2;
    int OBTAINED = 3;
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
