package consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * Keeps the consent status and form of the last update, so a later run knows them before it asks
 * again.
 */
public final class ConsentStore {
  public final SharedPreferences prefs;

  public final int getStatus() {
    // UNKNOWN until the first save.
    return prefs.getInt("status", ConsentInformation.ConsentStatus.UNKNOWN);
  }

  /** Null when the last update named no form. */
  public final ConsentFormId getForm() {
    String url = prefs.getString("form_url", null);
    // save always writes id and url together; if only the url is present, the id is null.
    return url == null ? null : new ConsentFormId(prefs.getString("form_id", null), url);
  }

  public final void save(int status, ConsentFormId form) {
    SharedPreferences.Editor editor = prefs.edit().putInt("status", status);
    // Both keys are removed so the next getForm returns null.
    if (form == null) {
      editor.remove("form_id").remove("form_url");
    } else {
      editor.putString("form_id", form.getId()).putString("form_url", form.getUrl());
    }
    // apply writes to disk later, but reads through these prefs see the new values at once.
    editor.apply();
  }

  public ConsentStore(Application application) {
    this.prefs = application.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
  }
}
