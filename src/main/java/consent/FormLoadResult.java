package consent;

/**
 * The formConfig argument is accepted but not stored.
 */
public final class FormLoadResult {
  public final ConsentFormId form;
  public final int code;

  public FormLoadResult(int code, ConsentFormId form, FormConfig formConfig) {
    this.code = code;
    this.form = form;
  }
}
