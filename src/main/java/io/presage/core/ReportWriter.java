/*
 * Sends a readable report as a complete POST and then completes it. The header block and body go
 * out on a new connection. Then come finish, the journal entry when persist is set, and the
 * callback.
 */
package io.presage.core;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the header lines, a blank line, then the body, each line ended by CRLF.
 */
public final class ReportWriter implements Runnable {
    public final ReportSend send;
    public final ResponseData responseData;
    
    public ReportWriter(ReportSend send, final ResponseData responseData) {
        this.send = send;
        this.responseData = responseData;
    }
    
    @Override
    public final void run() {
        // Must be non-null; sent as UTF-8 bytes, whose count is the Content-Length.
        final byte[] content = this.responseData.content.getBytes(StandardCharsets.UTF_8);
        // The connection is opened only after the body is encoded, so its length is known first.
        final PrintStream printStream = new PrintStream(ReportTask.openStream(this.send.task));
        // The length counts bytes, not characters; e.g. a body of héllo is 6 bytes, so
        // Content-Length: 6.
        printStream.print(new StringBuilder().append(this.send.task.requestLine).append("\r\n").append(this.send.task.hostHeader).append("\r\n").append(this.send.task.contentLengthLabel).append(content.length).append("\r\n").append(this.send.task.contentTypeHeader).append("\r\n").append(this.send.task.userAgentHeader).append("\r\n").append(this.send.task.acceptHeader).append("\r\n").append(this.send.task.connectionHeader).append("\r\n").toString());
        printStream.print("\r\n");
        printStream.write(content, 0, content.length);
        // No response is read; the send counts as done once the bytes are written and the stream
        // is closed.
        printStream.close();
        // The report is finished before it is saved, and the callback runs last.
        this.send.report.finish();
        if (this.send.persist) {
            // A save that throws skips the callback below.
            ReportSaver.save(this.send.report);
        }
        if (this.send.callback != null) {
            this.send.callback.onComplete();
        }
    }
}
