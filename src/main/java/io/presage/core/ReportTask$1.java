package io.presage.core;

import java.io.UncheckedIOException;

/**
 * One send: reads the report's content and hands it to the ending that writes it, or to the
 * error ending when it can't be had. When the receiver can't be reached, the failure is logged and
 * the report stays unfinished and unsaved, without the callback.
 */
public final class ReportTask$1 implements Runnable {
    public final ReportTask this$0;
    public final Report val$report;
    public final boolean val$persist;
    public final ReportCallback val$callback;

    public ReportTask$1(ReportTask this$0, Report report, boolean persist, ReportCallback callback) {
        this.this$0 = this$0;
        this.val$report = report;
        this.val$persist = persist;
        this.val$callback = callback;
    }

    @Override
    public final void run() {
        ResponseData data = val$report.read();
        try {
            (data != null ? new ReportTask$1$1(this, data) : new ReportTask$1$2(this)).run();
        } catch (UncheckedIOException e) {
            e.printStackTrace();
        }
    }
}
