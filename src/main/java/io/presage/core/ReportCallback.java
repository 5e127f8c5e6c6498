/*
 * Passed to ReportTask.send, and called on the send's own thread, not the caller's.
 */
package io.presage.core;

/** Told when a report's send has ended, either way. */
public interface ReportCallback {
    void onComplete();
}
