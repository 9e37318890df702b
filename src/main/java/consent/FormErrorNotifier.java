/*
 * Pairs a failure listener with an error so the failure can be delivered later as a Runnable. When
 * run, it converts the error to a FormError and passes it to the listener.
 */
package consent;

public final class FormErrorNotifier implements Runnable {
  public final com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback;

  public final FormErrorInfo error;

  @Override
  public final void run() {
    this.callback.onConsentInfoUpdateFailure(this.error.toFormError());
  }

  public FormErrorNotifier(com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener callback, FormErrorInfo error) {
    this.callback = callback;
    this.error = error;
  }
}
