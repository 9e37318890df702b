/*
 * Assembles a ConsentManager from six providers. On each get call, five of them are resolved and
 * the form loader provider is passed along as it is. Because resolution happens per call, whether
 * two managers share dependencies depends only on the providers supplied.
 */
package consent;

import android.app.Application;

public final class ConsentManagerFactory implements Provider<ConsentManager> {
  public final ProviderRef<Application> applicationProvider;

  public final ProviderRef<ConsentConfig>  configProvider;

  public final ProviderRef<ConfigStore>  storeProvider;

  public final ProviderRef<NetworkClient> networkProvider;

  /**
   * Resolved once per get call, so each manager keeps the form id that was current when the
   * manager was built.
   */
  public final ProviderRef<ConsentFormId> formIdProvider;

  public final ProviderRef<FormLoader> formLoaderProvider;

  @Override
  public final ConsentManager get(){
    // The form loader provider is passed unresolved so the manager can obtain its loader later,
    // while the other dependencies are resolved now.
    return new ConsentManager(
        applicationProvider.get(),
        configProvider.get(),
        storeProvider.get(),
        networkProvider.get(),
        formIdProvider.get(),
        formLoaderProvider);
  }

  /**
   * The constructor keeps the same parameter order as the ConsentManager arguments used in get.
   */
  public ConsentManagerFactory(ProviderRef<Application> applicationProvider,
                        ProviderRef<ConsentConfig>  configProvider,
                        ProviderRef<ConfigStore> storeProvider,
                        ProviderRef<NetworkClient> networkProvider,
                        ProviderRef<ConsentFormId> formIdProvider,
                        ProviderRef<FormLoader> formLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.networkProvider = networkProvider;
    this.formIdProvider = formIdProvider;

    this.formLoaderProvider = formLoaderProvider;
  }
}
