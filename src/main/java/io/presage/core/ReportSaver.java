/*
 * Appends one line per saved report to a journal in the temp dir, under a class-wide lock so lines
 * from sends running at the same time don't mix.
 */
package io.presage.core;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.File;

/** Keeps a journal of the reports sent with persist set: one line a report, its file's path. */
public final class ReportSaver {
    /**
     * Public and mutable, so it can be pointed elsewhere before saving.
     */
    public static File journal = new File(System.getProperty("java.io.tmpdir"), "presage-reports.log");

    public static synchronized void save(Report report) {
        try (FileWriter writer = new FileWriter(journal, true)) {
            // Both endings finish a report before saving it, so their lines carry the mark; e.g.
            // /tmp/r1.txt followed by a tab and finished.
            writer.write(report.file.getPath() + (report.finished ? "\tfinished" : "") + "\n");
        } catch (IOException e) {
            // Rethrown unchecked, so ReportSend's catch logs it and the callback is skipped.
            throw new UncheckedIOException(e);
        }
    }
}
