/*
 * Sends one built request through NetworkClient and turns the answer bundle into a status and an
 * optional form id. It saves both in ConsentStore and returns them as a FormLoadResult.
 */
package consent;

import android.os.Bundle;

import com.google.android.ump.ConsentRequestParameters;

/**
 * Asks the consent server and stores its answer. Runs on the consent worker.
 */
public final class ConsentService {
  public final ConsentStore store;
  public final RequestManager requestManager;
  public final NetworkClient network;

  public final FormLoadResult update(ConsentRequestParameters params, AdIdInfo adId)
      throws FormErrorInfo {
    Bundle answer = network.send(requestManager.build(params, adId));
    String formUrl = answer.getString("form_url");
    // A missing form_url means no form, and save then clears any stored form.
    ConsentFormId form = formUrl == null ? null : new ConsentFormId(answer.getString("form_id"), formUrl);
    store.save(answer.getInt("status"), form);
    return new FormLoadResult(answer.getInt("status"), form, null);
  }

  public ConsentService(ConsentStore store, RequestManager requestManager, NetworkClient network) {
    this.store = store;
    this.requestManager = requestManager;
    this.network = network;
  }
}
