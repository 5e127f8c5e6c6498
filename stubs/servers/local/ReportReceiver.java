// Stands in for the report server, which can't be had: listens on 127.0.0.1 and keeps each
// connection's whole text, in the order they arrive.
package local;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ReportReceiver implements AutoCloseable {
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    public ReportReceiver() throws IOException {
        Thread thread = new Thread(this::serve, "report-receiver");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The next connection's text, or null when none comes within five seconds. */
    public String next() throws InterruptedException {
        return received.poll(5, TimeUnit.SECONDS);
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
                received.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // closed, or a broken connection: go on with the next
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
