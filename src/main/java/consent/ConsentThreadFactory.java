package consent;

import java.util.concurrent.ThreadFactory;

/**
 * Makes ConsentExecutor's worker threads through ConsentExecutor.newThread, which names them and
 * remembers the newest.
 */
public final class ConsentThreadFactory implements ThreadFactory {
  public final ConsentExecutor executor;
  public final String name;

  @Override
  public Thread newThread(Runnable runnable) {
    // Every thread from this factory gets the one name given at construction.
    return executor.newThread(name, runnable);
  }

  public ConsentThreadFactory(ConsentExecutor executor, String name) {
    this.executor = executor;
    this.name = name;
  }
}
