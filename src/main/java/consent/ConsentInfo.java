/*
 * Implements the UMP ConsentInformation calls on top of locally built consent parts. The
 * constructor wires a ConsentService, with its stored state and request builder, to a form holder,
 * then seeds the holder with the stored form. requestConsentInfoUpdate runs the server round trip
 * on a dedicated worker thread and records the returned form in the holder. It then posts the
 * success or failure listener to the main looper.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The app's consent information. An update asks the server on the consent worker, sets the form
 * it names and reports on the main thread.
 */
public final class ConsentInfo implements ConsentInformation {
  public final Application application;
  public final AdIdProvider adIdProvider;
  public final ConsentService service;
  public final ConsentFormHolder formHolder;
  public final ConsentExecutor executor = new ConsentExecutor("Google consent worker");
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public final int getConsentStatus() {
    // Read from the stored state, so before any update this gives what the last run saved, or
    // UNKNOWN.
    return service.store.getStatus();
  }

  @Override
  public final boolean isConsentFormAvailable() {
    return formHolder.hasForm();
  }

  @Override
  public final void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    executor.execute(() -> {
      try {
        // A FormErrorInfo thrown anywhere in this line skips setForm and the success post, so the
        // holder keeps its previous form.
        formHolder.setForm(service.update(params, adIdProvider.fetchAdId()).form);
        mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
      } catch (FormErrorInfo error) {
        // The failure listener also runs on the main thread.
        mainHandler.post(new FormErrorNotifier(onFailure, error));
      }
    });
  }

  public ConsentInfo(Application application, AdIdProvider adIdProvider, NetworkClient network) {
    this.application = application;
    this.adIdProvider = adIdProvider;
    // Each get builds a new ConfigStore over the same preferences file.
    ProviderRef<ConfigStore> storeProvider = () -> new ConfigStore(application);
    ProviderRef<NetworkClient> networkProvider = () -> network;
    this.service = new ConsentServiceFactory(() -> new ConsentStore(application),
        new RequestManagerFactory(storeProvider), networkProvider).get();
    this.formHolder = new ConsentFormHolderFactory(
        () -> new ConsentFormFactory(() -> application, storeProvider, networkProvider)).get();
    // A later run can show the form the last update named before it asks again.
    formHolder.setForm(service.store.getForm());
  }
}
