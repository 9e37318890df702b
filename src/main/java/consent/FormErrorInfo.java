package consent;

import com.google.android.ump.FormError;

/**
 * An error code and message, thrown inside consent/ and handed to listeners as a FormError.
 * Codes: 2 no network, 3 invalid operation.
 */
public final class FormErrorInfo extends Exception {
  /**
   * The code is public so a listener can tell 2 (no network) from 3 (invalid operation).
   */
  public final int code;
  public final String message;

  public FormErrorInfo(int code, String message) {
    super(message);
    this.code = code;
    this.message = message;
  }

  /**
   * Listeners take the platform's FormError, so the code and message are copied into one.
   */
  public final FormError toFormError() {
    return new FormError(code, message);
  }
}
