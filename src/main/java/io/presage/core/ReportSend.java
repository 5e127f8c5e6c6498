/*
 * Runs on the thread that ReportTask.send starts and picks the report's ending: readable content
 * goes to ReportWriter, unreadable to ErrorMessageWriter. Both endings run inline here, so the
 * whole exchange, the journal entry and the callback stay on this one thread.
 */
package io.presage.core;

import java.io.UncheckedIOException;

/**
 * One send: reads the report's content and hands it to the ending that writes it, or to the
 * error ending when it can't be had. When the receiver can't be reached, the failure is logged and
 * the report stays unfinished and unsaved, without the callback.
 */
public final class ReportSend implements Runnable {
    public final ReportTask task;
    public final Report report;
    public final boolean persist;
    public final ReportCallback callback;

    public ReportSend(ReportTask task, Report report, boolean persist, ReportCallback callback) {
        this.task = task;
        this.report = report;
        this.persist = persist;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null means the file couldn't be read, and the choice is made before any connection is
        // opened.
        ResponseData data = report.read();
        try {
            (data != null ? new ReportWriter(this, data) : new ErrorMessageWriter(this)).run();
        } catch (UncheckedIOException e) {
            // Only UncheckedIOException is caught; any other exception ends the thread.
            e.printStackTrace();
        }
    }
}
