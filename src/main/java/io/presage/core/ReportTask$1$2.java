package io.presage.core;

import java.io.PrintStream;

/**
 * Writes a header-only reply to the error stream: two lines, the content type, then the blank line
 * that ends the headers.
 */
public final class ReportTask$1$2 implements Runnable {
    public final ReportTask$1 this$1;
    
    public ReportTask$1$2(ReportTask$1 outerClass$1) {
        this.this$1 = outerClass$1;
    }
    
    @Override
    public final void run() {
        Thread.currentThread().getName();
        final PrintStream printStream = new PrintStream(ReportTask.openErrorStream(this.this$1.this$0));
        printStream.print(new StringBuilder().append(this.this$1.this$0.firstLine).append("\r\n").append(this.this$1.this$0.secondLine).append("\r\n").append(this.this$1.this$0.contentTypeHeader).append("\r\n").toString());
        printStream.print("\r\n");
        printStream.close();
        // Same completion order as the success path: finish, optional save, then the callback.
        this.this$1.val$report.finish();
        if (this.this$1.val$persist) {
            ReportSaver.save(this.this$1.val$report);
        }
        if (this.this$1.val$callback != null) {
            this.this$1.val$callback.onComplete();
        }
    }
}
