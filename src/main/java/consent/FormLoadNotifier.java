package consent;

/**
 * Same as FormErrorNotifier: it passes the error to the callback as a FormError.
 */
public final class FormLoadNotifier implements Runnable {
  public final com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback;

  public final FormErrorInfo error;

  @Override
  public final void run() {
    this.callback.onConsentInfoUpdateFailure(this.error.toFormError());
  }

  public FormLoadNotifier(com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback, FormErrorInfo error) {
    this.callback = callback;
    this.error = error;
  }
}
