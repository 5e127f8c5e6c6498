/*
 * Wraps a campaign's HTML body in html and body tags, stores the wrapped markup back on the entry
 * and writes it as index.html in the cache directory, adding the write outcome to the shared
 * results set.
 */
package ad.campaign;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.io.File;
import java.util.Set;

public final class HtmlWriteTask implements Runnable {
    public final String htmlBody;
    public final CampaignEntry entry;
    public final File dir;
    public final Set results;

    public HtmlWriteTask(final String htmlBody, final CampaignEntry campaign, final File dir, final Set results) {
        this.htmlBody = htmlBody;
        this.entry = campaign;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public void run() {
        final String html = "<html><body>" + this.htmlBody + "</body></html>";
        this.entry.html = html;
        this.results.add(Utils.writeFile(html, this.dir, "index.html"));
    }
}
