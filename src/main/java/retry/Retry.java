package retry;

/**
 * Repeats a call while the decider supplies a new argument, up to a limit.
 */
public final class Retry {
  public static <TArgument, TResult, TException extends Throwable>
      TResult retry(
          int maxRetryCount,
          TArgument argument,
          ThrowingFunction<TArgument, TResult, TException> function,
          RetryDecider<TArgument, TResult> shouldRetryProvider) throws TException {
    TResult result;
    // A limit below 1 still runs the function exactly once, with no retry decision.
    if (maxRetryCount < 1) {
      return function.apply(argument);
    }

    do {
      result = function.apply(argument);
      argument = shouldRetryProvider.shouldRetry(argument, result);
    } while (argument != null && --maxRetryCount >= 1);
    return result;
  }
}
