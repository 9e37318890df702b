/*
 * Checks connectivity before each consent server call, then hands off to ConsentServer for the
 * status request or the form text.
 */
package consent;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.android.ump.ConsentServer;

/**
 * Talks to the consent server; without a connected network every call fails with code 2.
 */
public final class NetworkClient {
  public final Application application;

  public final Bundle send(Bundle request) throws FormErrorInfo {
    checkConnected();
    return ConsentServer.answer(request);
  }

  public final String fetchForm(String url) throws FormErrorInfo {
    checkConnected();
    return ConsentServer.form(url);
  }

  public final void checkConnected() throws FormErrorInfo {
    NetworkInfo networkInfo = ((ConnectivityManager) application
        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // No active network, or one that is not yet connected, throws code 2 before any server call.
    if (networkInfo == null || !networkInfo.isConnected()) {
      throw new FormErrorInfo(2, "No network connection.");
    }
  }

  public NetworkClient(Application application) {
    this.application = application;
  }
}
