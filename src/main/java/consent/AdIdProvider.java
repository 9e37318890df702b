/*
 * Reads the advertising ID and the limit-ad-tracking flag through Play services and wraps them in
 * an AdIdInfo. It returns null instead of throwing when the lookup fails.
 */
package consent;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class AdIdProvider {
  public final Application application;

  public final AdIdInfo fetchAdId() {
    try {
      // getAdvertisingIdInfo blocks, so fetchAdId must not be called on the main thread.
      AdvertisingIdClient.Info adId = AdvertisingIdClient.getAdvertisingIdInfo(application);

      return new AdIdInfo(adId.getId(), adId.isLimitAdTrackingEnabled());
    } catch (IOException | GooglePlayServicesNotAvailableException ex) {
      Log.d("UserMessagingPlatform", "Failed to get ad id.", ex);

      // Callers must handle null, which covers both I/O failures and Play services being
      // unavailable.
      return null;
    }
  }

  public AdIdProvider(Application application) {
    this.application = application;
  }
}
