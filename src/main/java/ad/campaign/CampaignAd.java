/*
 * Fetches campaign entries from the server for a placement, downloads their media into local cache
 * directories and exposes the current cached entry for playback. loadAds checks state on the
 * calling thread and hands off to cacheCampaigns on the shared single-thread executor, which
 * requests campaigns, caches each entry and records the outcome in the loading and loaded flags.
 * The ad's CampaignCache is the state these steps share: its current entry drives isAvailable,
 * getVideoUri, getHtml and the rule that a cached campaign must be shown before another load.
 * Downloads fan out to small thread pools whose tasks report success into a shared set.
 */
package ad.campaign;

import android.net.Uri;
import android.text.TextUtils;

import ad.campaign.CampaignResult.CampaignEntry;
import app.task.TaskScheduler;
import app.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import ly.persona.sdk.CampaignAlarmReceiver;
import ly.persona.sdk.model.PersonaError;

/**
 * Registry of instances keyed by placement ID, filled by forPlacement.
 */
public class CampaignAd extends BaseAd<CampaignAd, Object> {
    public static final Map<String, CampaignAd> INSTANCES = new ConcurrentHashMap();
    /**
     * Per-instance cache of downloaded entries; cacheCampaigns adds to it and the accessors below
     * read its current entry.
     */
    public final CampaignCache cache = new CampaignCache();

    @Override
    public boolean isAvailable() {
        // Requires an initialized SDK, a current entry and a non-empty placement; getVideoUri and
        // getHtml return null whenever this is false.
        return SdkCore.isInitialized() && this.cache.getCurrent() != null && !TextUtils.isEmpty(this.placementId);
    }

    @Override
    public void setup() {
        CampaignCache.isEnabled();
        // Starts a load of one campaign; any failed check reports through onError rather than
        // throwing.
        loadAds(1);
    }

    @Override
    public void setShown(boolean value) {
        // The entry's own flag is only ever set to true here, so setShown(false) clears the ad's
        // flag but leaves an already shown entry marked; that entry flag is what lets loadAds
        // proceed and what removeShown in CampaignCache checks.
        this.shown = value;
        CampaignEntry current = this.cache.getCurrent();
        if (value && current != null) {
            current.shown = value;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public Uri getVideoUri() {
        CampaignEntry current = this.cache.getCurrent();
        String cacheName = current != null ? current.cacheName : null;
        if (isAvailable() && !TextUtils.isEmpty(cacheName)) {
            // The video is expected at <videoDir>/<cacheName>/<cacheName>, a file named after its
            // own directory, e.g. cacheName "c1" gives .../c1/c1.
            File path = new File(Utils.getVideoDir() + File.separator + cacheName, cacheName);
            return Uri.fromFile(path);
        }
        return null;
    }

    public boolean isNotCached() {
        return !isCached();
    }

    public boolean isCached() {
        // True only when a current entry exists and reports itself cached; with no current entry
        // both this and isPlayable are false.
        return this.cache.getCurrent() != null && this.cache.getCurrent().isCached();
    }

    public boolean isPlayable() {
        // True when the current entry is a video entry.
        return this.cache.getCurrent() != null && this.cache.getCurrent().isVideo();
    }

    /**
     * Checks run in this order, and each one reports through onError and returns. The count must
     * be 1 to 3 (code 1), the SDK must be initialized (1), the placement must be non-empty (1),
     * the ad must not be loading (5), and the current campaign must be shown (121). The download
     * work then runs on TaskScheduler.SINGLE_THREAD_EXECUTOR, not on the calling thread.
     */
    @SuppressWarnings("WeakerAccess")
    public void loadAds(final int numOfCampaigns) {
        if (numOfCampaigns < 1 || numOfCampaigns > 3) {
            onError(new PersonaError(1, "numOfCampaigns should be: 0 < numOfCampaigns <= 3"));
            return;
        }
        if (!SdkCore.isInitialized()) {
            onError(new PersonaError(1, "You should initialize sdk first."));
            return;
        }
        if (TextUtils.isEmpty(this.placementId)) {
            onError(new PersonaError(1, "placementId should not be empty."));
            return;
        }
        if (this.loading) {
            onError(new PersonaError(5, "This ad is loading now, please wait some while"));
            return;
        }
        // A cached campaign has to be shown before more can be loaded
        boolean canLoad = true;
        CampaignEntry current = this.cache.getCurrent();
        if (current != null && !current.shown) {
            canLoad = false;
        }
        if (!canLoad) {
            onError(new PersonaError(121, "Please show an cached ad in order to load more"));
            return;
        }
        // Runs on the executor thread: checks connectivity and a session token, then does the
        // whole fetch and download synchronously through cacheCampaigns. The no-network and
        // exception paths reset loading and loaded themselves because cacheCampaigns never ran to
        // do so.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    if (RestClient.isNetworkAvailable(SdkCore.context)) {
                        if (!TextUtils.isEmpty(SdkSession.getInstance().token)) {
                            CampaignAd.cacheCampaigns(CampaignAd.this, numOfCampaigns);
                            return;
                        }
                        CampaignAd.this.onError(new PersonaError(1, "You should initialize sdk first."));
                        return;
                    }
                    CampaignAd.this.loading = false;
                    CampaignAd.this.loaded = false;
                    CampaignAd.this.onError(new PersonaError(3, "No network"));
                } catch (Throwable t) {
                    CampaignAd.this.loading = false;
                    CampaignAd.this.loaded = false;
                    CampaignAd.this.onError(new PersonaError(2, "loadAd", t));
                }
            }
        };
        TaskScheduler.SINGLE_THREAD_EXECUTOR.execute(r);
    }

    @SuppressWarnings("WeakerAccess")
    public String getImpressionId() {
        // Null when nothing is cached, so callers must handle a missing impression.
        return this.cache.getCurrent() != null ? this.cache.getCurrent().impressionId : null;
    }

    /**
     * Fetches and caches campaigns synchronously on the caller's thread, with up to three
     * attempts. An attempt first requests campaigns unless an earlier attempt already stored a
     * parsed result in task.result, then caches the entries in order and stops at the first one
     * that fails. task.done ends the loop only when every entry in the result cached; an empty or
     * missing result leaves it false, so all attempts are used. Afterwards it clears loading, sets
     * loaded from done and tells the alarm receiver whether the run failed.
     */
    public static void cacheCampaigns(CampaignAd ad, int count) {
        CacheTask task = new CacheTask(ad, count);
        task.attemptsLeft = 3;
        task.maxAttempts = 3;
        // Marks the ad busy so a concurrent loadAds is turned away with code 5 until this run
        // ends.
        task.ad.loading = true;
        task.done = false;
        // Example: if the request fails twice and succeeds on the third pass, attemptsLeft goes 3,
        // 2, 1 and the third pass caches; a caching failure after a good request reuses
        // task.result on the next pass instead of asking the server again.
        while (!task.done && task.attemptsLeft > 0) {
            CampaignResult result = task.result;
            // A labelled block so a failed request can skip straight to the attempt counter with
            // break attempt.
            attempt:
            {
                if (result == null) {
                    RestClient client = SdkSession.getInstance().client;
                    String placementId = task.ad.placementId;
                    int campaignCount = task.count;
                    CampaignCache cache = task.ad.cache;
                    // Campaigns already cached locally are sent along with the request
                    ArrayList<String> cachedIds = new ArrayList<>();
                    for (int i = 0; i < cache.localEntries.size(); i++) {
                        CampaignEntry entry = cache.localEntries.valueAt(i);
                        if (entry != null && !TextUtils.isEmpty(entry.campaignId)) {
                            cachedIds.add(entry.campaignId);
                        }
                    }
                    try {
                        String clientInfo = Utils.getClientInfo();
                        // Asks for task.count campaigns for this placement; any exception,
                        // including one while parsing, leaves result null.
                        CampaignQuery query = new CampaignQuery(clientInfo, placementId, campaignCount, cachedIds);
                        ApiRequest request = new ApiRequest("GET", "/campaigns");
                        request.host = client.host.baseUrl;
                        request.setToken(client.token);
                        request.tag = "CAMPAIGNS";
                        request.params = query.toParams();
                        result = CampaignResult.parse(client.getHttpClient().execute(request));
                        client.logResponse(result, request);
                    } catch (Throwable t) {
                        client.logError(t, "Request of get campaign failed");
                    }
                    if (result == null) {
                        // A null result uses up the attempt without touching task.result, so the
                        // next pass requests again.
                        break attempt;
                    }
                    // Stored so later attempts skip the network request and only retry caching.
                    task.result = result;
                }
                if (Utils.isNotEmpty(result.entries)) {
                    task.ad.log("Got Campaign entity");
                    int size = result.entries.size();
                    for (int i = 0; i < size; i++) {
                        CampaignEntry entry = result.entries.valueAt(i);
                        String message = entry.isVideo() ? "Try to cache campaign video" : "Try to cache campaign playable html";
                        task.ad.log(message);
                        CampaignAd target = task.ad;
                        boolean cached;
                        // An entry missing its type, impression ID or cache name counts as failed,
                        // which ends this pass.
                        if (!TextUtils.isEmpty(entry.type) && !TextUtils.isEmpty(entry.impressionId)
                                && !TextUtils.isEmpty(entry.cacheName)) {
                            // Lookup order is this ad's local cache, then the static global cache
                            // shared by all instances; an entry already downloaded for another
                            // placement is only added locally, with no second download.
                            cached = target.cache.isInLocal(entry);
                            if (!cached) {
                                cached = target.cache.isInGlobal(entry);
                                if (cached) {
                                    target.cache.addLocal(entry);
                                } else {
                                    switch (entry.type) {
                                        case "rewardedVideo":
                                            try {
                                                // cacheDir throws if the cache name resolves outside
                                                // the video directory, and the catch below turns
                                                // that into a failed entry.
                                                File dir = cacheDir(new File(Utils.getVideoDir(), "."), entry.cacheName);
                                                if (!dir.exists()) {
                                                    dir.mkdirs();
                                                }
                                                if (Utils.isNotEmpty(entry.videos)) {
                                                    // Every task adds its result; a single element means none failed
                                                    CopyOnWriteArraySet results = new CopyOnWriteArraySet<>();
                                                    results.add(true);
                                                    // The two tasks run in parallel and write their
                                                    // outcomes into results.
                                                    ExecutorService service = Executors.newFixedThreadPool(3);
                                                    service.execute(new VideoDownloadTask(entry, dir, results));
                                                    service.execute(new VideoPageTask(entry, dir, results));
                                                    service.shutdown();
                                                    // Blocks this thread until both tasks have finished;
                                                    // the timeout is effectively unlimited.
                                                    service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                                                    cached = results.size() == 1;
                                                } else {
                                                    cached = false;
                                                }
                                            } catch (Throwable t) {
                                                SdkSession.getInstance().client.logError(t, "Download video is failed");
                                                cached = false;
                                            }
                                            break;
                                        case "playable":
                                            // Seed value placed in each results set, so a false
                                            // from any task makes the set grow to two elements.
                                            Boolean initial = true;
                                            // With a resource URL, one resource download plus the
                                            // wrapped HTML write is used; without it, each entry
                                            // in resources gets its own download task alongside a
                                            // PlayableHtmlTask.
                                            if (!TextUtils.isEmpty(entry.resourceUrl)) {
                                                try {
                                                    String html = entry.html;
                                                    // An entry with no HTML fails even when the resource
                                                    // URL is present.
                                                    if (TextUtils.isEmpty(html)) {
                                                        cached = false;
                                                    } else {
                                                        File dir = cacheDir(new File(Utils.getPlayableDir(), "."), entry.cacheName);
                                                        if (!dir.exists()) {
                                                            dir.mkdirs();
                                                        }
                                                        if (TextUtils.isEmpty(entry.resourceUrl)) {
                                                            cached = false;
                                                        } else {
                                                            CopyOnWriteArraySet results = new CopyOnWriteArraySet<>();
                                                            results.add(initial);
                                                            ExecutorService service = Executors.newFixedThreadPool(3);
                                                            // ResourceDownloadTask fetches and extracts the
                                                            // resource file while HtmlWriteTask writes
                                                            // index.html into the same directory.
                                                            service.execute(new ResourceDownloadTask(entry, dir, results));
                                                            service.execute(new HtmlWriteTask(html, entry, dir, results));
                                                            service.shutdown();
                                                            service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                                                            // Same rule as the video case: the set holds only
                                                            // the seed true when no task reported false.
                                                            cached = results.size() == 1;
                                                        }
                                                    }
                                                } catch (Throwable t) {
                                                    SdkSession.getInstance().client.logError(t, "Download playable files are failed");
                                                    cached = false;
                                                }
                                            } else {
                                                try {
                                                    String html = entry.html;
                                                    if (!TextUtils.isEmpty(html)) {
                                                        File dir = cacheDir(new File(Utils.getPlayableDir(), "."), entry.cacheName);
                                                        if (!dir.exists()) {
                                                            dir.mkdirs();
                                                        }
                                                        List<String> resources = entry.resources;
                                                        // An empty resource list fails the entry, so this
                                                        // branch needs both HTML and at least one resource.
                                                        if (Utils.isNotEmpty(resources)) {
                                                            CopyOnWriteArraySet results = new CopyOnWriteArraySet<>();
                                                            results.add(initial);
                                                            ExecutorService service = Executors.newFixedThreadPool(3);
                                                            // One task per resource URL; the pool runs at most
                                                            // three of them at once.
                                                            for (String resource : resources) {
                                                                service.execute(new PlayableFileTask(resource, dir, entry, results));
                                                            }
                                                            service.execute(new PlayableHtmlTask(html, entry, dir, results));
                                                            service.shutdown();
                                                            service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                                                            cached = results.size() == 1;
                                                        } else {
                                                            cached = false;
                                                        }
                                                    } else {
                                                        cached = false;
                                                    }
                                                } catch (Throwable t) {
                                                    SdkSession.getInstance().client.logError(t, "Download playable files are failed");
                                                    cached = false;
                                                }
                                            }
                                            break;
                                        // Unknown types leave cached false from the global check
                                        // above, so the entry fails.
                                        default:
                                            break;
                                    }
                                    // A downloaded entry becomes visible to every instance through
                                    // the global map before it joins this ad's local cache.
                                    if (cached) {
                                        if (!target.cache.isInGlobal(entry)) {
                                            CampaignCache.globalEntries.put(entry.getKey(), entry);
                                            AppLog.debug("CAMPAIGNS", "added Entry to global cache: " + entry.getKey());
                                        }
                                        target.cache.addLocal(entry);
                                    }
                                }
                            }
                        } else {
                            cached = false;
                        }
                        // done reflects the latest entry, but the break on failure means it stays
                        // true only when every entry so far cached.
                        task.done = cached;
                        if (!cached) {
                            break;
                        }
                    }
                }
            }
            // attemptsLeft drops once per pass, whether the pass failed at the request or at
            // caching.
            if (task.attemptsLeft != 0) {
                task.attemptsLeft--;
            }
        }
        // Resets the counter on the task; the ad flags below are what callers observe.
        task.attemptsLeft = task.maxAttempts;
        task.ad.loading = false;
        task.ad.loaded = task.done;
        String message = task.ad.loaded ? "Campaign caching is finished" : "Campaign caching failed";
        task.ad.log(message);
        // Passes true when caching failed.
        CampaignAlarmReceiver.schedule(!task.done);
    }

    /**
     * Resolves name under base and throws IOException unless its canonical path lies strictly
     * below base, e.g. "../x" or "." is rejected because it resolves above or to base itself.
     */
    private static File cacheDir(File base, String name) throws IOException {
        File dir = new File(base, name);
        if (!dir.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid cache name: " + name);
        }
        return dir;
    }

    /**
     * Lock-free lookup first, then a second lookup under the class lock, so concurrent first calls
     * for one key end up with the same instance. A null ID maps to the empty key, and such an
     * instance fails every loadAds with code 1.
     */
    public static CampaignAd forPlacement(String placementId) {
        CampaignAd instance = null;
        if (placementId == null) {
            placementId = "";
        }
        if (INSTANCES.containsKey(placementId)) {
            instance = INSTANCES.get(placementId);
        }
        if (instance == null) {
            synchronized (CampaignAd.class) {
                if (INSTANCES.containsKey(placementId)) {
                    instance = INSTANCES.get(placementId);
                }
                if (instance == null) {
                    instance = new CampaignAd();
                    instance.placementId = placementId;
                    INSTANCES.put(placementId, instance);
                }
            }
        }
        return instance;
    }

    @Override
    public String getHtml() {
        String html = null;
        if (isAvailable()) {
            CampaignEntry current = this.cache.getCurrent();
            if (current.isVideo()) {
                try {
                    // For video entries the page is read from index.html in the entry's video
                    // directory and the literal {{impressionId}} placeholder is replaced;
                    // Pattern.quote keeps the braces from being read as regex syntax. On any error
                    // the stack trace is printed and whatever html held at that point is returned.
                    File indexFile = new File(new File(Utils.getVideoDir(), current.cacheName), "index.html");
                    html = Utils.readFile(indexFile);
                    html = html.replaceAll(Pattern.quote("{{impressionId}}"), current.impressionId);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                File dir = new File(Utils.getPlayableDir(), current.cacheName);
                File indexFile = new File(dir, "index.html");
                if (indexFile.exists()) {
                    if (indexFile.exists()) {
                        Uri uri = Uri.fromFile(indexFile);
                        html = "file://" + uri.getPath();
                    }
                } else {
                    html = "";
                }
                // The resolved URL, or the empty string, is also kept on the entry.
                current.htmlUrl = html;
            }
        }
        return html;
    }
}
