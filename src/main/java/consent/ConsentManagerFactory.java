package consent;

import android.app.Application;

/**
 * Builds a ConsentManager from injected providers on each call to get.
 */
public final class ConsentManagerFactory implements Provider {
  public final ProviderRef<Application> applicationProvider;

  public final ProviderRef<ConsentConfig>  configProvider;

  public final ProviderRef<ConfigStore>  storeProvider;

  public final ProviderRef<NetworkClient> networkProvider;

  public final ProviderRef<ConsentFormId> settingsProvider;

  public final ProviderRef<FormLoader> formProvider;

  @Override
  public final Object get(){
    // The form provider is passed unresolved so the manager can obtain forms later, while the
    // other dependencies are resolved now.
    return new ConsentManager(
        applicationProvider.get(),
        configProvider.get(),
        storeProvider.get(),
        networkProvider.get(),
        settingsProvider.get(),
        formProvider);
  }

  public ConsentManagerFactory(ProviderRef<Application> applicationProvider,
                        ProviderRef<ConsentConfig>  configProvider,
                        ProviderRef<ConfigStore> storeProvider,
                        ProviderRef<NetworkClient> networkProvider,
                        ProviderRef<ConsentFormId> settingsProvider,
                        ProviderRef<FormLoader> formProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;

    this.formProvider = formProvider;
  }
}
