package consent;

/**
 * Returns a new ConsentConfig on every get.
 */
public final class DefaultProvider implements Provider {
  @Override
  public final Object get(){
    return new ConsentConfig();
  }
}
