/*
 * Builds a fresh AdIdProvider on each get call, resolving the application from its provider at
 * that moment rather than when the factory is constructed.
 */
package consent;

import android.app.Application;

public final class AdIdProviderFactory implements Provider<AdIdProvider>{
  public final ProviderRef<Application> applicationProvider;

  @Override
  public final AdIdProvider get(){
    return new AdIdProvider(applicationProvider.get());
  }

  public AdIdProviderFactory(ProviderRef<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
