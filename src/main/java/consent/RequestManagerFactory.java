package consent;

/**
 * Creates a RequestManager reading the answer from the store provider.
 */
public final class RequestManagerFactory implements Provider<RequestManager> {
  public final ProviderRef<ConfigStore> storeProvider;

  @Override
  public final RequestManager get() {
    // Each get asks the provider for the store and builds a new RequestManager.
    return new RequestManager(storeProvider.get());
  }

  public RequestManagerFactory(ProviderRef<ConfigStore> storeProvider) {
    this.storeProvider = storeProvider;
  }
}
