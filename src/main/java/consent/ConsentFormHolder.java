/*
 * Holds the current consent form id and loads that form on demand. loadForm must pass
 * ThreadChecker. With no id stored, it fails immediately with code 3. Otherwise it gives the id to
 * a factory from formProvider and starts that form's loader. setForm must therefore be called
 * before loadForm can succeed.
 */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormHolder {
  /**
   * Atomic so that setForm and hasForm can be called from different threads; it starts empty.
   */
  public final AtomicReference<ConsentFormId> formRef;

  public final ProviderRef<ConsentFormFactory> formProvider;

  public final void setForm(ConsentFormId form) {
    formRef.set(form);
  }

  public final boolean hasForm() {
    return this.formRef.get() != null;
  }

  public final void loadForm(com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess, com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
    ThreadChecker.check();
    ConsentFormId form = this.formRef.get();
    if (form == null) {
      // The failure is delivered through the listener, not thrown.
      onFailure.onConsentFormLoadFailure(new FormErrorInfo(3, "No available form can be built.").toFormError());
    } else {
      ConsentFormFactory formFactory = this.formProvider.get();
      // The id is set before get so that the form the factory builds uses this id.
      formFactory.setFormId(form);
      formFactory.get().getFormLoader().loadForm(onSuccess, onFailure);
    }
  }

  public ConsentFormHolder(ProviderRef<ConsentFormFactory> formProvider) {
    this.formRef = new AtomicReference<>();
    this.formProvider = formProvider;
  }
}
