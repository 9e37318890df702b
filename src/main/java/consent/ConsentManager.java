package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

import com.google.android.ump.ConsentForm;

/**
 * One consent form: FormLoader fills in its text, show puts it in front of the user.
 */
public final class ConsentManager implements ConsentForm {
  public final ConsentConfig config;
  public final ConfigStore store;
  public final NetworkClient network;
  public final ConsentFormId form;
  public final ProviderRef<FormLoader> formLoaderProvider;
  /**
   * Stays null until it is set, e.g. by FormLoader.
   */
  public String message;

  public final FormLoader getFormLoader() {
    // Asks the provider on every call; with ConsentFormFactory's provider that means a new
    // FormLoader each time.
    return formLoaderProvider.get();
  }

  /**
   * A plain dialog. Either button stores the answer, dismisses the dialog and calls the listener;
   * it cannot be cancelled, so the listener always runs.
   */
  @Override
  public final void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
    new AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(config.consentLabel, (dialog, which) -> answer(true, onDismissed))
        .setNegativeButton(config.declineLabel, (dialog, which) -> answer(false, onDismissed))
        .setCancelable(false)
        .show();
  }

  public final void answer(boolean consent, OnConsentFormDismissedListener onDismissed) {
    // Stored before the listener runs, so the listener already sees isAnswered as true.
    store.storeAnswer(consent);
    // A null FormError reports a dismissal without error.
    onDismissed.onConsentFormDismissed(null);
  }

  /**
   * The application is accepted but not stored: the form shows in the activity given to show.
   */
  public ConsentManager(Application application, ConsentConfig config, ConfigStore store,
                        NetworkClient network, ConsentFormId form, ProviderRef<FormLoader> formLoaderProvider) {
    this.config = config;
    this.store = store;
    this.network = network;
    this.form = form;
    this.formLoaderProvider = formLoaderProvider;
  }
}
