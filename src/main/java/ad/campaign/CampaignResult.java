/*
 * Parses the /campaigns reply into CampaignEntry objects, kept in a SparseArray keyed by the hash
 * of each campaign id, and tells whether an entry's files are already on disk. Video entries are
 * looked up in the video dir and playables in the playable dir, each inside a subfolder named
 * cacheName.
 */
package ad.campaign;

import android.util.SparseArray;

import app.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The answer to /campaigns: {"campaigns": [entry, ...]}, kept by CampaignEntry.getKey().
 */
public final class CampaignResult {
    /**
     * Keyed by getKey(), so two entries whose ids hash alike, or two without an id (both key 0),
     * share a slot, and the later one in the array replaces the earlier.
     */
    public final SparseArray<CampaignEntry> entries = new SparseArray<>();

    public static CampaignResult parse(String json) throws JSONException {
        CampaignResult result = new CampaignResult();
        // getJSONArray throws when campaigns is missing, so the whole parse fails instead of
        // giving an empty result.
        JSONArray campaigns = new JSONObject(json).getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            JSONObject o = campaigns.getJSONObject(i);
            CampaignEntry entry = new CampaignEntry();
            // The null fallback leaves absent fields null rather than empty.
            entry.campaignId = o.optString("campaignId", null);
            entry.type = o.optString("type", null);
            entry.impressionId = o.optString("impressionId", null);
            entry.cacheName = o.optString("cacheName", null);
            // strings() turns a missing list into an empty one, so callers can iterate videos and
            // resources without a null check.
            entry.videos = strings(o.optJSONArray("videos"));
            entry.resources = strings(o.optJSONArray("resources"));
            entry.resourceUrl = o.optString("resourceUrl", null);
            entry.html = o.optString("html", null);
            entry.htmlUrl = o.optString("htmlUrl", null);
            JSONObject info = o.optJSONObject("resourceInfo");
            // Without a resourceInfo object the map stays null, and FileDownloader then names each
            // file after its url.
            if (info != null) {
                entry.resourceInfo = new HashMap<>();
                for (Iterator<String> urls = info.keys(); urls.hasNext(); ) {
                    String url = urls.next();
                    entry.resourceInfo.put(url, info.getString(url));
                }
            }
            result.entries.put(entry.getKey(), entry);
        }
        return result;
    }

    /**
     * A null array skips the loop and yields an empty list.
     */
    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    @Override
    public String toString() {
        return this.entries.size() + " campaigns";
    }

    /**
     * One campaign to show: a "rewardedVideo" (its videos and the end card page at htmlUrl) or a
     * "playable" (its html with one archive at resourceUrl, or with resources saved under the
     * names resourceInfo gives them). Its files go in a folder named cacheName.
     */
    public static final class CampaignEntry {
        public String campaignId;
        public String type;
        public String impressionId;
        public String cacheName;
        public List<String> videos;
        public List<String> resources;
        public String resourceUrl;
        public String html;
        public String htmlUrl;
        public Map<String, String> resourceInfo;
        public boolean shown;

        /**
         * The hash of campaignId, or 0 without one; it is the SparseArray key, so it is not
         * unique.
         */
        public int getKey() {
            return this.campaignId != null ? this.campaignId.hashCode() : 0;
        }

        /**
         * Any other type, null included, is treated as a playable by isCached.
         */
        public boolean isVideo() {
            return "rewardedVideo".equals(this.type);
        }

        /**
         * Its files are on disk: the video, or the playable's index.html.
         */
        public boolean isCached() {
            // A video is a file named cacheName inside a folder also named cacheName; for example
            // cacheName abc gives videoDir/abc/abc, the name VideoDownloadTask gives the
            // downloaded file.
            if (isVideo()) {
                return new File(new File(Utils.getVideoDir(), this.cacheName), this.cacheName).exists();
            }
            // A playable counts as cached once playableDir/cacheName/index.html exists, the file
            // name PlayableHtmlTask writes.
            return new File(new File(Utils.getPlayableDir(), this.cacheName), "index.html").exists();
        }
    }
}
