package ad.campaign;

import android.text.TextUtils;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Set;

/**
 * Downloads a playable's single resource archive into the cache dir and extracts it there.
 */
public final class ResourceDownloadTask implements Runnable {
    public final CampaignEntry entry;
    public final File file;
    public final Set results;

    public ResourceDownloadTask(CampaignEntry entry, File file, Set results) {
        this.entry = entry;
        this.file = file;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            CampaignEntry campaignEntry = this.entry;
            String str = campaignEntry.resourceUrl;
            File directory = this.file;
            String src = str;
            // The download uses the URL as given, and the file name the decoded one. Any "?query"
            // suffix is removed from the name, e.g. ".../pack.zip?v=2" is saved as "pack.zip".
            String fileNameWithParams = URLDecoder.decode(src, "UTF-8");
            URL url = new URL(fileNameWithParams);
            String fileName = Utils.getFileName(fileNameWithParams);
            String query = url.getQuery();
            if (!TextUtils.isEmpty(query)) {
                fileName = fileName.replace("?" + query, "");
            }
            // The name is checked before downloading, so one resolving outside the directory is
            // never fetched and adds false.
            boolean b = isInside(directory, fileName) && Utils.download(src, directory, fileName);
            if (b) {
                try {
                    // A failed extraction is only logged and leaves the result true.
                    Utils.extract(new File(directory, fileName).getAbsolutePath(), directory.getAbsolutePath());
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            this.results.add(Boolean.valueOf(b));
        } catch (Throwable e) {
            SdkSession.getInstance().client.logError(e, "Download playable file is failed");
        }
    }

    private static boolean isInside(File dir, String name) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return new File(dir, name).getCanonicalPath().startsWith(base);
    }
}
