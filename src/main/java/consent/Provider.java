package consent;

/**
 * A provider the factories implement; it is a ProviderRef so they can be passed where one is
 * asked for.
 */
public interface Provider<T> extends ProviderRef<T> {
  /**
   * Redeclared so a factory's one get also serves as ProviderRef's.
   */
  @Override
  T get();
}
