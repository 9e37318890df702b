package consent;

import android.app.Application;
import android.util.Log;

import java.io.IOException;

public final class AdIdProvider {
  public final Application application;

  /**
   * Returns null when the advertising id cannot be read, so callers must handle absence.
   */
  public final AdIdInfo fetchAdId() {
    try {
      g5.a_2.a_3 adId = g5.a_2.a(application);

      return new AdIdInfo(adId.a(), adId.b());
    } catch (IOException | c6.g_2 ex) {
      Log.d("UserMessagingPlatform", "Failed to get ad id.", ex);

      return null;
    }
  }

  public AdIdProvider(Application application) {
    this.application = application;
  }
}
