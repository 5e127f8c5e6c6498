package app.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launches tasks on the shared executor. Tasks with the same non-null key run one at a time: later
 * ones wait in queue until the running one finishes. All queue access holds the class lock.
 */
public final class TaskScheduler {

    /**
     * Sized at twice the processor count, e.g. 8 threads on 4 cores. It is a
     * ScheduledExecutorService, so delayed tasks work with it.
     */
    public static final Executor DEFAULT_EXECUTOR = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);

    /**
     * Not a ScheduledExecutorService, so if executor is set to this, scheduling any task with a
     * delay throws IllegalArgumentException.
     */
    public static final Executor SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Executor used to launch the tasks
     */
    public static Executor executor = DEFAULT_EXECUTOR;

    /**
     * Tasks with a tag or key that have not finished yet
     */
    public static final List<Task> queue = new ArrayList<>();

    /**
     * Key of the task running on the current thread
     */
    public static final ThreadLocal<String> currentTaskKey = new ThreadLocal<>();

    /**
     * Launches the task now or after its delay, or parks it when a task with the same key has
     * already been handed to the executor.
     */
    public static synchronized void schedule(Task task) {
        boolean keyRunning = false;
        if (task.key != null) {
            String key = task.key;
            Iterator<Task> iterator = queue.iterator();
            while (iterator.hasNext()) {
                Task other = iterator.next();
                // Only launched tasks block. Waiters with the same key do not, so several can
                // stack up behind one running task.
                if (other.queued && key.equals(other.key)) {
                    keyRunning = true;
                    break;
                }
            }
        }
        // a launched task with the same key keeps this one waiting in the queue
        if (!keyRunning) {
            // Set before handing over, so a later schedule of the same key sees this task as
            // running.
            task.queued = true;
            int delay = task.delayMillis;
            if (delay > 0) {
                Executor exec = executor;
                // The field is read once into a local, so the check and the call see the same
                // executor.
                if (!(exec instanceof ScheduledExecutorService)) {
                    throw new IllegalArgumentException("The executor set does not support scheduling");
                }
                ((ScheduledExecutorService) exec).schedule(task, delay, TimeUnit.MILLISECONDS);
            } else {
                Executor exec = executor;
                // submit() captures an exception from work() in the returned Future. execute()
                // lets it reach the thread.
                if (exec instanceof ExecutorService) {
                    ((ExecutorService) exec).submit(task);
                } else {
                    exec.execute(task);
                }
            }
        }
        
        // tasks with a tag or key are tracked until they finish
        if (task.tag != null || task.key != null) {
            // Waiters are appended too, so finish() picks same-key waiters in scheduling order.
            queue.add(task);
        }
    }
    
    
    /**
     * Represents a scheduled task that can be included in the scheduler
     */
    public static abstract class Task implements Runnable {
        
        /**
         * Set once the task has been handed to the executor
         */
        public boolean queued;
        
        /**
         * Used for tracking state
         */
        public AtomicBoolean started = new AtomicBoolean();
        
        /**
         * If not null, the task is kept in the queue until it finishes
         */
        public String tag;
        
        /**
         * Delay amount in milliseconds
         */
        public int delayMillis;
        
        /**
         * When the task should be launched according to System.currentTimeMillis()
         */
        public long deadline;
        
        /**
         * Used for preventing duplicate calls
         * If not null and key matches, the task is not launched but saved on the queue and launched
         * as soon as the task with the same key finishes
         */
        public String key;
        
        /**
         * Initializes a new scheduler task
         * @param tag The tag of the task
         * @param delayMillis The scheduler delay in milliseconds
         * @param key The unique identifier of the task
         */
        public Task(String tag, int delayMillis, String key) {
            // An empty tag or key is stored as null and behaves like none. A non-positive delay
            // leaves delayMillis and deadline at 0.
            if (!"".equals(tag)) {
                this.tag = tag;
            }
            if (delayMillis > 0) {
                this.delayMillis = delayMillis;
                // The deadline is fixed here, so time spent waiting counts against the delay: a
                // 500 ms task that waited 300 ms launches with 200 ms.
                this.deadline = System.currentTimeMillis() + delayMillis;
            }
            if (!"".equals(key)) {
                this.key = key;
            }
        }

        /**
         * Runs from run()'s finally on the executor thread. Removes this task, then launches the
         * oldest same-key waiter.
         */
        public final void finish() {
            if (tag != null || key != null) {
                // Cleared so a pooled thread does not report this key while running its next task.
                currentTaskKey.set(null);
                Task t = null;
                synchronized (TaskScheduler.class) {
                    queue.remove(this);
                    String k = key;
                    if (k != null) {
                        // This task is already removed, so the first same-key entry is the one
                        // scheduled earliest.
                        for (int i = 0, n = queue.size(); i < n; i++) {
                            if (k.equals(queue.get(i).key)) {
                                t = queue.remove(i);
                                break;
                            }
                        }
                    }
                    // if a wait queue item of the same key has been found, restore its delay
                    // and launch/schedule it
                    if (t != null) {
                        if (t.delayMillis != 0) {
                            // Clamped at 0 once the deadline has passed, so an overdue waiter runs
                            // at once.
                            t.delayMillis = Math.max(0, (int)(t.deadline - System.currentTimeMillis()));
                        }
                        // The class lock is already held here. Java monitors are reentrant, and
                        // t.queued is false, so schedule launches it.
                        schedule(t);
                    }
                }
            }
        }

        @Override
        public void run() {
            // A second run of the same instance returns at once and does not call finish() again.
            if (started.getAndSet(true)) {
                return;
            }
            try {
                currentTaskKey.set(key);

                // do the taskWork
                work();
            } finally {
                // In finally so same-key waiters are released even when work() throws.
                finish();
            }
        }
        
        /**
         * Invoked in the executor thread
         */
        public abstract void work();
    }
}
