package consent;

import android.os.Bundle;

import com.google.android.ump.ConsentRequestParameters;

/**
 * Builds the consent server's request: the ad id (none when it could not be read or tracking is
 * limited), the under-age tag and whether the form was answered.
 */
public final class RequestManager {
  public final ConfigStore store;

  public final Bundle build(ConsentRequestParameters params, AdIdInfo adId) {
    Bundle request = new Bundle();
    // A null adId and limited tracking both send ad_id as null; the key is never left out.
    request.putString("ad_id", adId == null || adId.limitAdTracking ? null : adId.id);
    request.putBoolean("tag_for_under_age_of_consent", params.tagForUnderAgeOfConsent);
    // Read from the store on every build, so it follows the latest answer.
    request.putBoolean("answered", store.isAnswered());
    return request;
  }

  public RequestManager(ConfigStore store) {
    this.store = store;
  }
}
