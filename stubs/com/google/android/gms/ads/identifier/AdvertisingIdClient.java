// Stand-in for Google Play services' AdvertisingIdClient: the device's advertising id and its
// limit-ad-tracking setting, kept in the stand-in's own preferences file.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
  /** Returns the device's advertising id, made on first use. */
  public static Info getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException {
    // Unlike Play services, this runs on the main thread; the id is per app, not per device.
    SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
    if (!prefs.contains("id")) {
      prefs.edit().putString("id", UUID.randomUUID().toString()).apply();
    }
    return new Info(prefs.getString("id", null), prefs.getBoolean("limit_ad_tracking", false));
  }

  /** The advertising id (getId()) and whether the user limits ad tracking (isLimitAdTrackingEnabled()). */
  public static final class Info {
    public final String id;
    public final boolean limitAdTracking;

    public Info(String id, boolean limitAdTracking) {
      this.id = id;
      this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
      return id;
    }

    public boolean isLimitAdTrackingEnabled() {
      return limitAdTracking;
    }
  }
}
