package consent;

/**
 * Delivers a form error to the callback when run, typically posted to another thread.
 */
public final class FormErrorNotifier implements Runnable {
  public final com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback;

  public final FormErrorInfo result;

  @Override
  public final void run() {
    this.callback.onConsentInfoUpdateFailure(this.result.toFormError());
  }

  public FormErrorNotifier(com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback, FormErrorInfo result) {
    this.callback = callback;
    this.result = result;
  }
}
