/*
 * Holds one receiver's address and the fixed header lines, and starts a thread for each send.
 * ReportSend chooses an ending, and ReportWriter or ErrorMessageWriter then open a socket through
 * openStream or openErrorStream. Sends share no state, so they may overlap, each with its own
 * socket.
 */
package io.presage.core;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;

/**
 * Sends reports as HTTP POSTs to one receiver. Each send opens its own connection on a new thread.
 */
public final class ReportTask {
    public final String host;
    public final int port;
    public final String requestLine;
    public final String hostHeader;
    public final String contentLengthLabel = "Content-Length: ";
    public final String contentTypeHeader = "Content-Type: text/plain";
    public final String userAgentHeader = "User-Agent: presage-report";
    public final String acceptHeader = "Accept: */*";
    public final String connectionHeader = "Connection: close";
    /** The error message's two lines: the request line of the error path and the host. */
    public final String errorRequestLine;
    public final String errorHostHeader;

    public ReportTask(String host, int port, String path) {
        this.host = host;
        this.port = port;
        // E.g. path /r gives POST /r HTTP/1.1 here and POST /r/error HTTP/1.1 for
        // errorRequestLine.
        requestLine = "POST " + path + " HTTP/1.1";
        // The port is always included, e.g. Host: h:8080.
        hostHeader = "Host: " + host + ":" + port;
        errorRequestLine = "POST " + path + "/error HTTP/1.1";
        errorHostHeader = hostHeader;
    }

    /** Sends the report's content, or the error message when it can't be had. */
    public void send(Report report, boolean persist, ReportCallback callback) {
        // Returns at once; the callback, when there is one, runs later on the thread named report.
        new Thread(new ReportSend(this, report, persist, callback), "report").start();
    }

    static OutputStream openStream(ReportTask task) {
        try {
            // Each call opens a new socket and returns only its output stream; closing that stream
            // closes the socket too.
            return new Socket(task.host, task.port).getOutputStream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static OutputStream openErrorStream(ReportTask task) {
        // Both endings connect the same way; the error path differs only in what is written.
        return openStream(task);
    }
}
