// Stand-in for Google's consent server, which the User Messaging Platform SDK asks over the
// network: it answers consent info requests and serves the consent form's text.
package com.google.android.ump;

import android.os.Bundle;

public final class ConsentServer {
  /** Where the device is; a test may set it outside the EEA. */
  public static boolean inEea = true;

  /**
   * In the EEA: REQUIRED until the request says the form was answered, then OBTAINED, with the
   * form either way (so the user can change the answer). Elsewhere: NOT_REQUIRED, no form.
   */
  public static Bundle answer(Bundle request) {
    Bundle answer = new Bundle();
    if (inEea) {
      answer.putInt("status", request.getBoolean("answered")
          ? ConsentInformation.ConsentStatus.OBTAINED : ConsentInformation.ConsentStatus.REQUIRED);
      answer.putString("form_id", "eea_consent");
      answer.putString("form_url", "ump://consent-server/forms/eea_consent");
    } else {
      answer.putInt("status", ConsentInformation.ConsentStatus.NOT_REQUIRED);
    }
    return answer;
  }

  /** The text of the form at url (the server has one form). */
  public static String form(String url) {
    return "We and our partners use your data to show personalised ads. Do you consent?";
  }
}
