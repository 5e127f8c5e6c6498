package io.presage.core;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the header lines, a blank line, then the body, each line ended by CRLF.
 */
public final class ReportTask$1$1 implements Runnable {
    public final ReportTask$1 this$1;
    public final ResponseData val$responseData;
    
    public ReportTask$1$1(ReportTask$1 outerClass$1, final ResponseData val$responseData) {
        this.this$1 = outerClass$1;
        this.val$responseData = val$responseData;
    }
    
    @Override
    public final void run() {
        Thread.currentThread().getName();
        // Must be non-null; sent as UTF-8 bytes, whose count is the Content-Length.
        final byte[] content = this.val$responseData.content.getBytes(StandardCharsets.UTF_8);
        final PrintStream printStream = new PrintStream(ReportTask.openStream(this.this$1.this$0));
        printStream.print(new StringBuilder().append(this.this$1.this$0.requestLine).append("\r\n").append(this.this$1.this$0.hostHeader).append("\r\n").append(this.this$1.this$0.contentLengthLabel).append(content.length).append("\r\n").append(this.this$1.this$0.contentTypeHeader).append("\r\n").append(this.this$1.this$0.userAgentHeader).append("\r\n").append(this.this$1.this$0.acceptHeader).append("\r\n").append(this.this$1.this$0.connectionHeader).append("\r\n").toString());
        printStream.print("\r\n");
        printStream.write(content, 0, content.length);
        printStream.close();
        // The report is finished before it is saved, and the callback runs last.
        this.this$1.val$report.finish();
        if (this.this$1.val$persist) {
            ReportSaver.save(this.this$1.val$report);
        }
        if (this.this$1.val$callback != null) {
            this.this$1.val$callback.onComplete();
        }
    }
}
