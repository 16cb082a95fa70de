package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    /**
     * Runs tasks side by side.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    /**
     * Runs tasks one after another in the order given, so a batch of large pictures is not held
     * in memory at the same time.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        execute(runnable, false);
    }

    /**
     * sequential true puts the task in the one-at-a-time queue, false runs it at once in the pool.
     */
    public void execute(Runnable runnable, boolean sequential) {
        if (sequential) {
            queue.execute(runnable);
        } else {
            pool.execute(runnable);
        }
    }
}
