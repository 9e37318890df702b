/*
 * A function of one argument that may throw the checked exception type TException.
 */
package retry;

public interface ThrowingFunction<TArgument, TResult, TException extends Throwable> {
  TResult apply(TArgument parameter) throws TException;
}
