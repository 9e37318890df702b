/*
 * A single-worker executor for consent work. Tasks are queued on a one-thread pool whose idle
 * thread ends after 30 seconds. newThread numbers each thread it creates and records the newest
 * one in lastThread. execute compares the calling thread with that record and runs the task inline
 * when they match.
 */
package consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {

  /**
   * Starts at 1, so the first thread is named "#1". getAndIncrement keeps numbers unique even when
   * threads are created concurrently.
   */
  public final AtomicInteger threadCounter = new AtomicInteger(1);
  public final ThreadPoolExecutor executor;
  /**
   * Held weakly so that a worker which has timed out and ended can be collected; get then returns
   * null and execute falls back to queueing.
   */
  public WeakReference<Thread> lastThread;

  public Thread newThread(String name, Runnable runnable) {
    int threadNumber = threadCounter.getAndIncrement();
    String threadName = "Google consent worker #" + threadNumber;
    Thread thread = new Thread(runnable, threadName);
    lastThread = new WeakReference<Thread>(thread);
    return thread;

  }

  /**
   * Before any thread exists, or after the reference is cleared, get returns null, which never
   * equals the current thread, so the task goes to the pool.
   */
  @Override
  public void execute(Runnable command) {
    // Runs inline when already on the worker thread to avoid queueing behind itself.
    if (Thread.currentThread() == lastThread.get()) {
      command.run();
    } else {
      executor.execute(command);
    }
  }

  public ConsentExecutor(String prefix) {
    ConsentThreadFactory threadFactory = new ConsentThreadFactory(this, "Google consent worker");

   // Core and maximum size are both 1 with an unbounded queue, so tasks run one at a time in
   // submission order.
   this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
  this.executor.allowCoreThreadTimeOut(true);
  // Starts as an empty reference so that execute can call get without a null check before the
  // first thread is created.
  lastThread = new WeakReference<>(null);
  }

}
