package consent;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Fetches a form's text from the consent server and hands the form to the success listener, or
 * the error to the failure listener.
 */
public final class FormLoader {
  public final ConsentManager manager;

  public final void loadForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                             UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
    try {
      // The text is stored on the manager before the success listener runs, because that listener
      // receives the manager itself.
      manager.message = manager.network.fetchForm(manager.form.getUrl());
      onSuccess.onConsentFormLoadSuccess(manager);
    } catch (FormErrorInfo error) {
      // A failed fetch never reaches the success listener.
      onFailure.onConsentFormLoadFailure(error.toFormError());
    }
  }

  public FormLoader(ConsentManager manager) {
    this.manager = manager;
  }
}
