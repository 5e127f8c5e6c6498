/*
 * Runnable that writes a playable's html to dir/index.html and records what the write returns in a
 * set shared with other tasks.
 */
package ad.campaign;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.util.Set;

/**
 * Writes a playable's whole html page, as given, into dir as index.html.
 */
public final class PlayableHtmlTask implements Runnable {
    public final String html;
    public final CampaignEntry entry;
    public final File dir;
    /**
     * Raw Set shared between tasks; run adds whatever Utils.writeFile returns.
     */
    public final Set results;

    public PlayableHtmlTask(final String html, final CampaignEntry campaign, final File dir, final Set results) {
        this.html = html;
        this.entry = campaign;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public void run() {
        this.results.add(Utils.writeFile(this.html, this.dir, "index.html"));
    }
}
