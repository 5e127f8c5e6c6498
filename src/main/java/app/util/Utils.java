/*
 * Static helpers for the campaign library: emptiness tests that accept null, UTF-8 file reads and
 * writes, plain HTTP GET downloads, zip unpacking, its cache folders and a JSON description of the
 * client. Failures come out two ways: writeFile and download return false, while readFile and
 * extract throw IOException. Every stream is closed by try-with-resources and copied through one 8
 * KB buffer. The folder and client info calls read SdkCore's context and device info, so those
 * must be set first.
 */
package app.util;

import android.util.SparseArray;

import ad.campaign.SdkCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files, downloads and the client info of the campaign library. Its folders sit in the app's cache
 * dir.
 */
public final class Utils {

    /**
     * Null counts as empty for all three overloads.
     */
    public static boolean isNotEmpty(SparseArray<?> array) {
        return array != null && array.size() > 0;
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * Writes text as dir/name in UTF-8. False when it can't be written.
     */
    public static boolean writeFile(String text, File dir, String name) {
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The whole file is buffered before decoding, so a UTF-8 character split across two reads
     * still decodes whole.
     */
    public static String readFile(File file) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            copy(in, text);
        }
        return text.toString("UTF-8");
    }

    /**
     * What follows the url's last '/', its query included.
     */
    public static String getFileName(String url) {
        // E.g. a/b/c.mp4?x=1 gives c.mp4?x=1; a url with no '/' is returned whole, since -1 + 1 is
        // 0.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Saves the body of a GET of url as dir/name. False on any answer other than 200 or a failed
     * transfer.
     */
    public static boolean download(String url, File dir, String name) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // The status is read before any file is made, so an answer other than 200 leaves
                // nothing on disk.
                if (connection.getResponseCode() != 200) {
                    return false;
                }
                File file = new File(dir, name);
                // Creates missing folders first; the result of mkdirs isn't checked.
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                return true;
            } finally {
                // Runs on every return and exception, so the connection is closed even when the
                // copy fails.
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Unpacks the zip archive into dir.
     */
    public static void extract(String zip, String dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // Entries are read in stream order; copy stops at the end of the current entry,
            // because ZipInputStream reports -1 there.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    // A folder entry only makes the folder; a file entry makes its parent folders
                    // first, since an archive need not list them.
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                }
            }
        }
    }

    public static File getVideoDir() {
        // Both folders sit under the cache dir, which the system may clear.
        return new File(SdkCore.context.getCacheDir(), "persona/video");
    }

    public static File getPlayableDir() {
        return new File(SdkCore.context.getCacheDir(), "persona/playable");
    }

    /**
     * Who asks, as JSON: the user id, the advertising id, the app's package and the locale.
     */
    public static String getClientInfo() throws JSONException {
        JSONObject info = new JSONObject();
        // JSONObject.put with a null value leaves the key out, so a null user id or advertising id
        // is absent, not null.
        info.put("userId", SdkCore.deviceInfo.getUserId());
        info.put("google_aid", SdkCore.deviceInfo.advertisingId);
        info.put("package", SdkCore.context.getPackageName());
        // Locale.toString gives forms such as en_US.
        info.put("locale", Locale.getDefault().toString());
        return info.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // read returns -1 only at the end of the stream, so a read of 0 bytes just loops.
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
