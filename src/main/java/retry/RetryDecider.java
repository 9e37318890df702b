package retry;

/**
 * Given the last argument and its result, returns the argument for the next call, or null to stop.
 */
public interface RetryDecider<TArgument, TResult> {
  /**
   * A null return stops; returning the same argument repeats the call with it.
   */
  TArgument shouldRetry(TArgument argument, TResult result);
}
