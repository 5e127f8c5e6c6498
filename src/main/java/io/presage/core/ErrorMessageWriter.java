/*
 * Ends a send whose report can't be read. It opens its own connection to the receiver and writes a
 * request to the error path with only host and content type headers and no body. It then closes
 * the stream and runs the same completion steps as ReportWriter.
 */
package io.presage.core;

import java.io.PrintStream;

/**
 * Writes a header-only reply to the error stream: two lines, the content type, then the blank line
 * that ends the headers.
 */
public final class ErrorMessageWriter implements Runnable {
    public final ReportSend send;
    
    public ErrorMessageWriter(ReportSend send) {
        this.send = send;
    }
    
    @Override
    public final void run() {
        // openErrorStream throws UncheckedIOException when the receiver can't be reached;
        // ReportSend catches it, so none of the steps below run.
        final PrintStream printStream = new PrintStream(ReportTask.openErrorStream(this.send.task));
        printStream.print(new StringBuilder().append(this.send.task.errorRequestLine).append("\r\n").append(this.send.task.errorHostHeader).append("\r\n").append(this.send.task.contentTypeHeader).append("\r\n").toString());
        printStream.print("\r\n");
        printStream.close();
        // Same completion order as the success path: finish, optional save, then the callback.
        this.send.report.finish();
        if (this.send.persist) {
            ReportSaver.save(this.send.report);
        }
        if (this.send.callback != null) {
            this.send.callback.onComplete();
        }
    }
}
