package ad.campaign;

import android.util.SparseArray;

import ad.campaign.CampaignResult.CampaignEntry;
import app.util.Utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-placement local entries plus a static global map shared by every instance, both keyed by
 * CampaignEntry.getKey().
 */
public final class CampaignCache {
    public static final ConcurrentHashMap<Integer, CampaignEntry> globalEntries = new ConcurrentHashMap<>();
    public final SparseArray<CampaignEntry> localEntries = new SparseArray<>();
    public CampaignEntry current = null;

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Chosen lazily, kept until removeShown. SparseArray sorts its keys, so valueAt(0) is the
     * entry with the smallest key. Null when nothing is cached locally.
     */
    public final CampaignEntry getCurrent() {
        if (this.current == null) {
            if (Utils.isNotEmpty(this.localEntries)) {
                this.current = this.localEntries.valueAt(0);
            }
        }
        return this.current;
    }

    public boolean isInLocal(CampaignEntry entry) {
        return (entry == null || this.localEntries.get(entry.getKey()) == null) ? false : true;
    }

    public boolean isInGlobal(CampaignEntry entry) {
        return (entry == null || !globalEntries.containsKey(entry.getKey())) ? false : true;
    }

    /**
     * Adding an entry whose key is already present is ignored.
     */
    public final void addLocal(CampaignEntry entry) {
        if (!isInLocal(entry)) {
            this.localEntries.put(entry.getKey(), entry);
            AppLog.debug("CAMPAIGNS", "added Entry to local cache: " + entry.getKey());
        }
    }

    /**
     * Called when an ad's screen closes: a shown current entry leaves the local cache, so the next
     * one becomes current.
     */
    public final void removeShown() {
        if (this.current != null && this.current.shown) {
            this.localEntries.remove(this.current.getKey());
            this.current = null;
        }
    }
}
