/*
 * Supplies a new, default-constructed ConsentConfig on every get call.
 */
package consent;

public final class DefaultProvider implements Provider<ConsentConfig> {
  @Override
  public final ConsentConfig get(){
    return new ConsentConfig();
  }
}
