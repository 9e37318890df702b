package consent;

import android.os.Looper;

/**
 * Forms are built and shown on the main thread only.
 */
public final class ThreadChecker {
  public static void check() {
    // Also throws on a thread with no looper, where myLooper is null.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread.");
    }
  }
}
