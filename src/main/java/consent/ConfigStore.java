package consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's answer to the consent form, so later runs report it to the server.
 */
public final class ConfigStore {
  public final SharedPreferences prefs;

  public final boolean isAnswered() {
    // Checks only that the key exists, so a stored false still counts as answered.
    return prefs.contains("consent");
  }

  public final void storeAnswer(boolean consent) {
    prefs.edit().putBoolean("consent", consent).apply();
  }

  public ConfigStore(Application application) {
    this.prefs = application.getSharedPreferences("ump_answer", Context.MODE_PRIVATE);
  }
}
