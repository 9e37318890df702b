/*
 * Builds a new ConsentInfo on each get call. The application, the ad id provider and the network
 * client are all resolved at that call, not when the factory is constructed.
 */
package consent;

import android.app.Application;

public final class ConsentInfoFactory implements Provider<ConsentInfo>{
  public final ProviderRef<Application> applicationProvider;


  public final ProviderRef<AdIdProvider> adIdProvider;

  public final ProviderRef<NetworkClient> networkProvider;

  @Override
  public final ConsentInfo get(){
    // The providers are resolved in argument order: application first, then the ad id provider,
    // then the network client.
    return new ConsentInfo(
        applicationProvider.get(),
        adIdProvider.get(), networkProvider.get());
  }

  public ConsentInfoFactory(ProviderRef<Application> applicationProvider,
                         ProviderRef<AdIdProvider> adIdProvider,
                         ProviderRef<NetworkClient> networkProvider) {
    this.applicationProvider = applicationProvider;
    this.adIdProvider = adIdProvider;
    this.networkProvider = networkProvider;
  }
}
