/*
 * Checks how ReportTask sends a report file to a local ReportReceiver and what it does when done.
 * Each test points ReportSaver's static journal at a fresh temporary file. send then posts a
 * Report and waits for the completion callback, which records report.finished and the journal
 * length at the moment it runs. That record shows whether finishing and saving happen before the
 * callback. The receiver keeps each raw request it gets, so the tests compare the exact HTTP text,
 * including a missing file and bytes that are not ASCII. When the receiver is down, nothing is
 * finished or saved, and no exception escapes the sending thread.
 */
package io.presage.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import local.ReportReceiver;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReportTaskTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void journal() throws Exception {
        // The journal is static, so each test gets its own empty file and saved lengths start at
        // 0.
        ReportSaver.journal = folder.newFile("journal.log");
    }

    private void send(ReportReceiver receiver, Report report, boolean persist, List<String> order) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // send returns before the request is made, so the latch is what lets the test wait for the
        // callback.
        new ReportTask("127.0.0.1", receiver.port(), "/report").send(report, persist, () -> {
            order.add("callback finished=" + report.finished + " saved=" + ReportSaver.journal.length());
            done.countDown();
        });
        // The five-second bound makes a callback that never comes fail the test instead of hanging
        // it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void reportReachesTheReceiverAsPost() throws Exception {
        File file = folder.newFile("r1.txt");
        Files.write(file.toPath(), "crash=1".getBytes());
        try (ReportReceiver receiver = new ReportReceiver()) {
            List<String> order = new java.util.ArrayList<>();
            send(receiver, new Report(file), false, order);
            // Content-Length 7 is the byte count of "crash=1".
            assertEquals("POST /report HTTP/1.1\r\nHost: 127.0.0.1:" + receiver.port() + "\r\nContent-Length: 7\r\n"
                    + "Content-Type: text/plain\r\nUser-Agent: presage-report\r\nAccept: */*\r\nConnection: close\r\n\r\ncrash=1",
                    receiver.next());
            // With persist false the report is finished but nothing is written to the journal.
            assertEquals(List.of("callback finished=true saved=0"), order);
        }
    }

    @Test
    public void missingContentSendsErrorMessageThenFinishesSavesAndCallsBack() throws Exception {
        Report report = new Report(new File(folder.getRoot(), "gone.txt"));
        try (ReportReceiver receiver = new ReportReceiver()) {
            List<String> order = new java.util.ArrayList<>();
            send(receiver, report, true, order);
            // A missing file is reported to the path with "/error" added, with no Content-Length
            // and an empty body.
            assertEquals("POST /report/error HTTP/1.1\r\nHost: 127.0.0.1:" + receiver.port() + "\r\nContent-Type: text/plain\r\n\r\n",
                    receiver.next());
            String line = report.file.getPath() + "\tfinished\n";
            // The journal already holds the finished line when the callback runs, so saving
            // happens before the callback.
            assertEquals(List.of("callback finished=true saved=" + line.length()), order);
            assertEquals(line, new String(Files.readAllBytes(ReportSaver.journal.toPath())));
        }
    }

    @Test
    public void contentLengthCountsTheBytesSent() throws Exception {
        File file = folder.newFile("r2.txt");
        // In UTF-8, the six Cyrillic letters take 12 bytes, ": " takes 2, "Caf" takes 3 and "é"
        // takes 2, so the header must say 19 and not the 12 characters.
        Files.write(file.toPath(), "Ошибка: Café".getBytes(StandardCharsets.UTF_8));
        try (ReportReceiver receiver = new ReportReceiver()) {
            send(receiver, new Report(file), false, new java.util.ArrayList<>());
            String got = receiver.next();
            assertTrue(got, got.contains("Content-Length: 19\r\n") && got.endsWith("\r\n\r\nОшибка: Café"));
        }
    }

    @Test
    public void aReceiverThatIsDownLeavesTheReportUnfinishedAndTheThreadDoesNotDie() throws Exception {
        ReportReceiver receiver = new ReportReceiver();
        // Closing frees the port, so the connection attempt is refused.
        receiver.close();
        List<Object> told = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Any exception thrown on the sending thread would end up in told, and so would a
        // callback; the list must stay empty.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> told.add(e));
        Report report = new Report(folder.newFile("r3.txt"));
        new ReportTask("127.0.0.1", receiver.port(), "/report").send(report, true, () -> told.add("callback"));
        // Waits for the thread named "report" so the failed attempt has ended before the checks
        // run.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("report")) t.join(5000);
        // Restores the default handler so it does not affect later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(List.of(), told);
        // After a failed send the report is neither finished nor in the journal.
        assertFalse(report.finished || ReportSaver.journal.length() > 0);
    }
}
