/*
 * Downloads a playable's single resource file into its cache directory, extracts it in place and
 * adds whether the download succeeded to the shared results set.
 */
package ad.campaign;

import android.text.TextUtils;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Set;

public final class ResourceDownloadTask implements Runnable {
    public final CampaignEntry entry;
    public final File dir;
    public final Set results;

    public ResourceDownloadTask(CampaignEntry entry, File dir, Set results) {
        this.entry = entry;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            String src = this.entry.resourceUrl;
            // The download uses the URL as given, and the file name the decoded one. Any "?query"
            // suffix is removed from the name, e.g. ".../pack.zip?v=2" is saved as "pack.zip".
            String decodedUrl = URLDecoder.decode(src, "UTF-8");
            URL url = new URL(decodedUrl);
            String fileName = Utils.getFileName(decodedUrl);
            String query = url.getQuery();
            if (!TextUtils.isEmpty(query)) {
                fileName = fileName.replace("?" + query, "");
            }
            // The download is skipped, and false reported, when the derived name would resolve
            // outside dir; isInside is evaluated before any network call.
            boolean downloaded = isInside(this.dir, fileName) && Utils.download(src, this.dir, fileName);
            if (downloaded) {
                // Extraction runs only after a successful download, and its failure is printed
                // without changing the reported result.
                try {
                    Utils.extract(new File(this.dir, fileName).getAbsolutePath(), this.dir.getAbsolutePath());
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            this.results.add(downloaded);
        } catch (Throwable e) {
            SdkSession.getInstance().client.logError(e, "Download playable file is failed");
        }
    }

    /**
     * Compares canonical paths against dir plus a trailing separator, so "pack.zip" passes while
     * "../pack.zip", or any name resolving to dir itself, fails.
     */
    private static boolean isInside(File dir, String name) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return new File(dir, name).getCanonicalPath().startsWith(base);
    }
}
