// Stand-in for the User Messaging Platform SDK: a loaded consent form (implemented by
// consent.ConsentManager).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
  /** Shows the form; the listener runs once the user has answered it. */
  void show(Activity activity, OnConsentFormDismissedListener onDismissed);

  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
