/*
 * Creates a new ConsentFormHolder on each get call. The form provider is passed unresolved, so
 * each holder resolves its factory only when it loads a form.
 */
package consent;

public final class ConsentFormHolderFactory implements Provider<ConsentFormHolder> {
  public final ProviderRef<ConsentFormFactory> formProvider;

  public ConsentFormHolderFactory(ProviderRef<ConsentFormFactory> formProvider) {
    this.formProvider = formProvider;
  }

  @Override
  public final ConsentFormHolder get(){
    return new ConsentFormHolder(this.formProvider);
  }
}
