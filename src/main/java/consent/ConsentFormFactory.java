package consent;

import android.app.Application;

/**
 * Builds the ConsentManager of the form set with setFormId; the manager's FormLoader is made when
 * it is asked for and loads that manager.
 */
public final class ConsentFormFactory implements Provider<ConsentManager> {
  public final ProviderRef<Application> applicationProvider;
  public final ProviderRef<ConfigStore> storeProvider;
  public final ProviderRef<NetworkClient> networkProvider;
  public ConsentFormId formId;
  public ConsentManager manager;

  public final void setFormId(ConsentFormId formId) {
    this.formId = formId;
  }

  @Override
  public final ConsentManager get() {
    // Each get builds a new manager and overwrites the field. The FormLoader supplier reads the
    // field when it is called, so it loads the newest manager. formId is also read through a
    // supplier, so it takes the value current at that time.
    manager = new ConsentManagerFactory(applicationProvider,
        ProviderSingleton.getInstance(), storeProvider, networkProvider, () -> formId,
        () -> new FormLoader(manager)).get();
    return manager;
  }

  public ConsentFormFactory(ProviderRef<Application> applicationProvider,
                            ProviderRef<ConfigStore> storeProvider,
                            ProviderRef<NetworkClient> networkProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.networkProvider = networkProvider;
  }
}
