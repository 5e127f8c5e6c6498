/*
 * Holds one caching run's ad and requested campaign count; the retry fields that cacheCampaigns
 * sets on it come from the base task.
 */
package ad.campaign;

public class CacheTask extends BaseTask<CampaignResult> {
    public final CampaignAd ad;
    public final int count;

    public CacheTask(CampaignAd ad, int count) {
        this.ad = ad;
        this.count = count;
    }
}
