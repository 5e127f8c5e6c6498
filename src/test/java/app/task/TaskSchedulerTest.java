/*
 * Exercises TaskScheduler.schedule with anonymous Task subclasses. Each task records its start and
 * end in a shared thread-safe log, can be held on a gate latch and counts down a done latch. Tasks
 * sharing a key must run one at a time in scheduling order, while other keys run alongside. A
 * delay counts from scheduling, and a failing task must still free its key. A delayed task is
 * refused when executor is SINGLE_THREAD_EXECUTOR, which the last test swaps in and restores in
 * finally.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TaskSchedulerTest {
    /**
     * Tasks append from scheduler threads while the test thread reads and filters, so the list
     * must tolerate concurrent use.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Written on the task's thread and read on the test thread, hence volatile.
     */
    private volatile long delayedAt;

    private TaskScheduler.Task task(String name, int delay, String key, CountDownLatch gate, CountDownLatch done) {
        return new TaskScheduler.Task("", delay, key) {
            @Override
            public void work() {
                if (name.equals("delayed")) delayedAt = System.currentTimeMillis();
                log.add(name + " start");
                try {
                    // The gate holds a task for at most five seconds, so a gate never opened
                    // cannot hang the test.
                    if (gate != null) gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                log.add(name + " end");
                // done counts down before a fail task throws, so a failing task still counts as
                // finished.
                if (done != null) done.countDown();
                if (name.startsWith("fail")) throw new IllegalStateException(name);
            }
        };
    }

    @Test
    public void sameKeyWaitsInOrderOtherKeysRunAtOnceDelayedWaits() throws Exception {
        CountDownLatch gate = new CountDownLatch(1), done = new CountDownLatch(5);
        long start = System.currentTimeMillis();
        TaskScheduler.schedule(task("a1", 0, "a", gate, done));
        TaskScheduler.schedule(task("a2", 0, "a", null, done));
        TaskScheduler.schedule(task("a3", 0, "a", null, done));
        TaskScheduler.schedule(task("b", 0, "b", null, done));
        TaskScheduler.schedule(task("delayed", 200, "", null, done));
        // Polls for up to five seconds until a1 has started and b has finished, while a1 is still
        // held by the gate.
        while (!(log.contains("a1 start") && log.contains("b end")) && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(10);
        }
        assertTrue("b ran while a1 was running", log.contains("b end") && !log.contains("a1 end"));
        // a2 shares a1's key, so it must not have started while a1 waits on the gate.
        assertTrue(!log.contains("a2 start"));
        gate.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Only the a entries have a fixed order; b and delayed may land anywhere in the log.
        log.removeIf(entry -> !entry.startsWith("a"));
        assertEquals(List.of("a1 start", "a1 end", "a2 start", "a2 end", "a3 start", "a3 end"), log);
        assertTrue(delayedAt - start >= 200);
    }

    @Test
    public void waitingCountsAgainstTheDelay() throws Exception {
        CountDownLatch gate = new CountDownLatch(1), done = new CountDownLatch(1);
        long start = System.currentTimeMillis();
        TaskScheduler.schedule(task("first", 0, "k", gate, null));
        // second is scheduled with a 500 ms delay behind first, which the gate holds for about 300
        // ms. It runs about 500 ms after scheduling, not 300 plus 500, so the wait counts toward
        // the delay. Below 750 rules out the 800 ms case.
        TaskScheduler.schedule(task("second", 500, "k", null, done));
        Thread.sleep(300);
        gate.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        long elapsed = System.currentTimeMillis() - start;
        assertTrue("ran after " + elapsed, elapsed >= 500 && elapsed < 750);
    }

    @Test
    public void failingTaskReleasesItsKey() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        TaskScheduler.schedule(task("fail", 0, "f", null, done));
        TaskScheduler.schedule(task("next", 0, "f", null, done));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // fail logs its end, then throws; next on the same key still runs afterwards.
        assertEquals(List.of("fail start", "fail end", "next start", "next end"), log);
    }

    @Test
    public void delayedTaskNeedsASchedulingExecutor() {
        // With the single-thread executor in place, a task with a 100 ms delay is refused with
        // IllegalArgumentException. The finally restores the default executor for the other tests.
        TaskScheduler.executor = TaskScheduler.SINGLE_THREAD_EXECUTOR;
        try {
            assertThrows(IllegalArgumentException.class, () -> TaskScheduler.schedule(task("late", 100, "", null, null)));
        } finally {
            TaskScheduler.executor = TaskScheduler.DEFAULT_EXECUTOR;
        }
    }
}
