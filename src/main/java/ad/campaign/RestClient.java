/*
 * Sends campaign-host requests over HttpURLConnection and logs their answers and errors.
 * HttpClient is an inner class, so it reads the enclosing host field; execute builds the url from
 * the request's host and path plus the query UrlBuilder encodes, adds the token header and JSON
 * body, and returns the body text. isNetworkAvailable lets callers check connectivity before
 * sending.
 */
package ad.campaign;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The campaign host's client: host and the session token that /init gave.
 */
public final class RestClient {
    /**
     * PERSONA is the only host; its baseUrl is filled in by SdkCore.init.
     */
    public ApiHost host = ApiHost.PERSONA;
    public String token;
    /**
     * One HttpClient per RestClient, created along with it.
     */
    private final HttpClient httpClient = new HttpClient();

    public HttpClient getHttpClient() {
        return this.httpClient;
    }

    public void logResponse(Object response, ApiRequest request) {
        AppLog.debug("RestClient", request.tag + ": " + response);
    }

    public void logError(Throwable t, String message) {
        // Wraps the cause in an IOException carrying message, so the log shows the message with
        // the cause's stack under it.
        AppLog.error("RestClient", new IOException(message, t));
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo is null when no network is active, which counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final class HttpClient {
        /**
         * Sends the request, the token in the X-Token header, and returns the answer's body. An
         * answer other than 200 throws.
         */
        public String execute(ApiRequest request) throws IOException {
            // UrlBuilder is used here only for its query string; the url's host comes from
            // request.host.
            UrlBuilder builder = new UrlBuilder(host, request.path);
            builder.params = request.params;
            // For example host h, path /campaigns and one param client=x give
            // h/campaigns?client=x.
            URL url = new URL(request.host + request.path + builder.buildQuery());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setRequestMethod(request.method);
                if (request.token != null) {
                    connection.setRequestProperty("X-Token", request.token);
                }
                // setDoOutput must come before getOutputStream, which otherwise refuses to open; a
                // request without a body sends none.
                if (request.body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // The stream is closed, ending the body, before the response code is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // Any status but 200, 201 and 204 included, throws with the tag and the code; the
                // finally block still disconnects.
                if (connection.getResponseCode() != 200) {
                    throw new IOException(request.tag + " answered " + connection.getResponseCode());
                }
                // Reads in 8 KB chunks until read gives -1, then decodes everything as UTF-8 at
                // once, so a multi-byte character split across chunks stays whole.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                return body.toString("UTF-8");
            } finally {
                // Runs on success and on every throw, so each call releases its connection.
                connection.disconnect();
            }
        }
    }
}
