/*
 * Fetches one url into a folder, naming the file from a url-to-name map when the map has that url.
 */
package ad.campaign;

import app.util.Utils;

import java.io.File;
import java.util.Map;

/**
 * Downloads one file into dir.
 */
public final class FileDownloader {
    public final String url;
    public final File dir;

    public FileDownloader(String url, File dir) {
        this.url = url;
        this.dir = dir;
    }

    /**
     * Saves the file under the name that resourceInfo gives its url, or else under the url's file
     * name. False when the download fails.
     */
    public boolean download(Map<String, String> resourceInfo) {
        // A name from resourceInfo wins over the url's own file name; a null map, or a url missing
        // from it, falls back to Utils.getFileName.
        String name = resourceInfo != null && resourceInfo.containsKey(this.url) ? resourceInfo.get(this.url) : Utils.getFileName(this.url);
        return Utils.download(this.url, this.dir, name);
    }
}
