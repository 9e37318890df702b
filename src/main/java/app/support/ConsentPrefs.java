package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores purchase and consent flags in two private SharedPreferences files.
 */
public class ConsentPrefs {
  /**
   * Returns whether user has subscribed.
   * @param context
   * @return Whether user has subscribed
   */
  public static boolean isHdPackSubscribed(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_in_app_purchase", Context.MODE_PRIVATE);
    // An unset key reads as not subscribed.
    if (prefs.contains("hd_pack_subscription")) {
      return prefs.getBoolean("hd_pack_subscription", false);
    }
    return false;
  }

  /**
   * Sets whether user has subscribed.
   * @param context
   * @param subscribed Whether user has subscribed
   */
  public static void setHdPackSubscribed(Context context, boolean subscribed) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_in_app_purchase", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("hd_pack_subscription", subscribed);
    // commit writes synchronously and blocks the calling thread until the write finishes. Its
    // boolean result is ignored.
    editor.commit();
  }

  /**
   * Returns whether user is from EU.
   * @param context
   * @return Whether user is from EU.
   */
  public static boolean isEuUser(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_admob_consent", Context.MODE_PRIVATE);
    // Unset reads as false. Use isEuUserUnset to tell "never set" apart from false.
    return prefs.getBoolean("eu_user", false);
  }

  /**
   * Returns whether IsEuUser has not been set yet.
   * @param context
   * @return Whether IsEuUser is unset.
   */
  public static boolean isEuUserUnset(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_admob_consent", Context.MODE_PRIVATE);
    // Stays true until setEuUser has stored a value.
    boolean isEuUserUnset = !prefs.contains("eu_user");
    return isEuUserUnset;
  }

  /**
   * Sets whether the user is from EU.
   * @param context
   * @param isEuUser Whether the user is from EU
   */
  public static void setEuUser(Context context, boolean isEuUser) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_admob_consent", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("eu_user", isEuUser);
    // Synchronous commit, so a following isEuUserUnset sees the new value.
    editor.commit();
  }

  /**
   * Gets the stored consent time.
   * @param context
   * @return The stored consent time, or 0 if none was stored.
   */
  public static long getConsentTime(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_admob_consent", Context.MODE_PRIVATE);
    // 0 means nothing was stored. The unit is whatever the caller passed to setConsentTime.
    return prefs.getLong("consent_time", 0);
  }

  /**
   * Stores the consent time.
   * @param context
   * @param consentTime Time the user consented
   */
  public static void setConsentTime(Context context, long consentTime) {
    SharedPreferences prefs = context.getSharedPreferences(
        "pref_name_admob_consent", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("consent_time", consentTime);
    editor.commit();
  }
}
