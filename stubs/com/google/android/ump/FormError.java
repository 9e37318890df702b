// Stand-in for the User Messaging Platform SDK: an error of a consent request or form.
package com.google.android.ump;

public final class FormError {
  public final int errorCode;
  public final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  /**
   * The SDK's FormError also has getMessage(); this stub exposes the field instead.
   */
  public int getErrorCode() {
    return errorCode;
  }
}
