/*
 * Runnable that downloads an entry's first video into dir under its cacheName, adds the download's
 * result to the shared set, and logs any failure.
 */
package ad.campaign;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.util.Set;

/**
 * Downloads the entry's first video into dir, named after its cache name.
 */
public final class VideoDownloadTask implements Runnable {
    public final CampaignEntry entry;
    public final File dir;
    public final Set results;

    public VideoDownloadTask(final CampaignEntry campaign, final File dir, final Set results) {
        this.entry = campaign;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            // Only videos[0] is fetched; an empty list throws here, the catch logs it, and nothing
            // is added to results.
            this.results.add(Utils.download(this.entry.videos.get(0), this.dir, this.entry.cacheName));
        } catch (Throwable e) {
            SdkSession.getInstance().client.logError(e, "Download video is failed");
        }
    }
}
