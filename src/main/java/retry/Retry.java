/*
 * Calls a function repeatedly while the decider returns a non-null next argument, up to
 * maxAttempts calls, and returns the last result.
 */
package retry;

public final class Retry {
  public static <TArgument, TResult, TException extends Throwable>
      TResult retry(
          int maxAttempts,
          TArgument argument,
          ThrowingFunction<TArgument, TResult, TException> function,
          RetryDecider<TArgument, TResult> retryDecider) throws TException {
    TResult result;
    if (maxAttempts < 1) {
      return function.apply(argument);
    }

    // For example, maxAttempts 3 with a decider that always returns non-null gives 3 calls. A
    // maxAttempts below 1 makes exactly one call.
    do {
      result = function.apply(argument);
      argument = retryDecider.shouldRetry(argument, result);
    } while (argument != null && --maxAttempts >= 1);
    return result;
  }
}
