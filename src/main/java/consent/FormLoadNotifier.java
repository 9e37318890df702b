package consent;

/**
 * Same as FormErrorNotifier: it passes the result to the callback as a form error.
 */
public final class FormLoadNotifier implements Runnable {
  public final p8.c_2.a_2 callback;

  public final FormErrorInfo result;

  @Override
  public final void run() {
    this.callback.a(this.result.toFormError());
  }

  public FormLoadNotifier(p8.c_2.a_2 callback, FormErrorInfo result) {
    this.callback = callback;
    this.result = result;
  }
}
