/*
 * Each get call resolves all three providers at that moment and passes them to a new
 * ConsentService in the order store, manager, network. The factory itself holds only the
 * unresolved references.
 */
package consent;

/**
 * Creates a ConsentService from the store, request manager and network providers.
 */
public final class ConsentServiceFactory implements Provider<ConsentService>{
  public final ProviderRef<ConsentStore> storeProvider;

  public final ProviderRef<RequestManager> managerProvider;

  public final ProviderRef<NetworkClient> networkProvider;

  @Override
  public final ConsentService get(){
    return new ConsentService(
            storeProvider.get(),
            managerProvider.get(),
            networkProvider.get());
  }

  public ConsentServiceFactory(ProviderRef<ConsentStore> storeProvider,
                        ProviderRef<RequestManager> managerProvider,
                        ProviderRef<NetworkClient> networkProvider) {
    this.storeProvider = storeProvider;
    this.managerProvider = managerProvider;
    this.networkProvider = networkProvider;
  }
}
