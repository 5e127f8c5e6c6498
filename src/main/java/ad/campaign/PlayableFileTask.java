/*
 * Downloads one playable resource URL into the cache directory, passing the entry's resource info
 * to the downloader, and adds the boolean outcome to the shared results set that CampaignAd
 * checks; errors are logged through the session's REST client.
 */
package ad.campaign;

import ad.campaign.CampaignResult.CampaignEntry;

import java.io.File;
import java.util.Set;

public final class PlayableFileTask implements Runnable {
    public final String url;
    public final File dir;
    public final CampaignEntry entry;
    public final Set results;

    public PlayableFileTask(final String url, final File dir, final CampaignEntry campaign, final Set results) {
        this.url = url;
        this.dir = dir;
        this.entry = campaign;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            final FileDownloader downloader = new FileDownloader(this.url, this.dir);
            final boolean downloaded = downloader.download(this.entry.resourceInfo);
            this.results.add(downloaded);
        } catch (Throwable e) {
            SdkSession.getInstance().client.logError(e, "Download playable file is failed");
        }
    }
}
