package consent;

/**
 * Delivers a form error to the callback when run, typically posted to another thread.
 */
public final class FormErrorNotifier implements Runnable {
  public final p8.c_2.a_2 callback;

  public final FormErrorInfo result;

  @Override
  public final void run() {
    this.callback.a(this.result.toFormError());
  }

  public FormErrorNotifier(p8.c_2.a_2 callback, FormErrorInfo result) {
    this.callback = callback;
    this.result = result;
  }
}
