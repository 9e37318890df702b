// Stand-in for Google Play services' advertising id client: the device's advertising id and its
// limit-ad-tracking setting, kept in the stand-in's own preferences file.
package g5;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class a_2 {
  /** Returns the device's advertising id, made on first use. */
  public static a_3 a(Context context) throws IOException, c6.g_2 {
    SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
    if (!prefs.contains("id")) {
      prefs.edit().putString("id", UUID.randomUUID().toString()).apply();
    }
    return new a_3(prefs.getString("id", null), prefs.getBoolean("limit_ad_tracking", false));
  }

  /** The advertising id (a()) and whether the user limits ad tracking (b()). */
  public static final class a_3 {
    public final String id;
    public final boolean limitAdTracking;

    public a_3(String id, boolean limitAdTracking) {
      this.id = id;
      this.limitAdTracking = limitAdTracking;
    }

    public String a() {
      return id;
    }

    public boolean b() {
      return limitAdTracking;
    }
  }
}
