package consent;

/**
 * Supplies a dependency when asked.
 */
public interface ProviderRef<T> {
  /**
   * Each call may build a new instance, as RequestManagerFactory's does.
   */
  T get();
}
