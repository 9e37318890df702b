package consent;

/**
 * Same as FormErrorNotifier: it passes the result to the callback as a form error.
 */
public final class FormLoadNotifier implements Runnable {
  public final com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback;

  public final FormErrorInfo result;

  @Override
  public final void run() {
    this.callback.onConsentInfoUpdateFailure(this.result.toFormError());
  }

  public FormLoadNotifier(com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback, FormErrorInfo result) {
    this.callback = callback;
    this.result = result;
  }
}
