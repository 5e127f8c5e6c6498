/*
 * Mutable retry counters and outcome of one run; no code here changes them, so callers must.
 */
package ad.campaign;

/**
 * Retry state of one run: attempts left of maxAttempts, whether it is done, and what it got.
 */
public class BaseTask<T> {
    public int attemptsLeft;
    public int maxAttempts;
    public boolean done;
    public T result;
}
