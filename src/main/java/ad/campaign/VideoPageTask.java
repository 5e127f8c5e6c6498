/*
 * Runnable that downloads the entry's htmlUrl page into dir as index.html and adds the result to
 * the shared set.
 */
package ad.campaign;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.util.Set;

/**
 * Downloads the video's end card page (htmlUrl) into dir as index.html.
 */
public final class VideoPageTask implements Runnable {
    public final CampaignEntry entry;
    public final File dir;
    public final Set results;

    public VideoPageTask(final CampaignEntry campaign, final File dir, final Set results) {
        this.entry = campaign;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public void run() {
        // No catch surrounds this call, unlike VideoDownloadTask, so a throw from Utils.download
        // ends run with nothing added.
        this.results.add(Utils.download(this.entry.htmlUrl, this.dir, "index.html"));
    }
}
