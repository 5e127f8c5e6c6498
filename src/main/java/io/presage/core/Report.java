/*
 * Holds a report's file and whether its send has completed. The file is read again on each send,
 * so any change to it before a send is included.
 */
package io.presage.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A report kept in a file until it is sent. */
public class Report {
    public final File file;
    public boolean finished;

    public Report(File file) {
        this.file = file;
    }

    /** The file's content, or null when it can't be read. */
    public ResponseData read() {
        try {
            // Decoded as UTF-8; ReportWriter encodes it back to UTF-8 to get the length.
            return new ResponseData(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
    }

    public void finish() {
        // Only ever set, never cleared; ReportSaver writes it into the journal.
        finished = true;
    }
}
