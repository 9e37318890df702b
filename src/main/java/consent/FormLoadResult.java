/*
 * Pairs an integer status with the consent form id it refers to.
 */
package consent;

public final class FormLoadResult {
  public final ConsentFormId form;
  public final int status;

  public FormLoadResult(int status, ConsentFormId form, FormConfig formConfig) {
    this.status = status;
    this.form = form;
  }
}
