/*
 * Shares one DefaultProvider instance, created eagerly when the class is initialised.
 */
package consent;

public final class ProviderSingleton {
  public static final DefaultProvider instance = new DefaultProvider();

  public static DefaultProvider getInstance() {
    return instance;
  }
}
