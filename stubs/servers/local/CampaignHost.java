// Stands in for the campaign host of the ad.campaign library, an ad service that can't be had:
// /init, /campaigns and the files they name, on 127.0.0.1.
package local;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * /init (a JSON body with a userId) gives a new token. /campaigns, with a token that /init gave,
 * answers a placement with up to count of its campaigns, those not in "cached" first, each with a
 * new impression id. Each campaign's files are made from it under /files/<id>/: the video and its
 * end card page, or the playable's script and style, one by one or in a zip. Every path's requests
 * are counted; while failFiles is set, the files answer 404.
 */
public final class CampaignHost {
    private static final int PORT = 8097;
    private static CampaignHost shared;

    public enum Kind { VIDEO, PLAYABLE, ZIP }

    /** One campaign; a test may give it another cacheName. */
    public static final class Campaign {
        public final String id;
        public final Kind kind;
        public String cacheName;

        Campaign(String id, Kind kind) {
            this.id = id;
            this.kind = kind;
            this.cacheName = "c-" + id;
        }
    }

    public volatile boolean failFiles;
    private final Gson gson = new Gson();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Campaign> campaigns = new HashMap<>();
    private final Map<String, List<Campaign>> placements = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final HttpServer server;

    private CampaignHost(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "campaign-host");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one host of the process on port 8097 (the campaign_host_url setting), started on the first call. */
    public static synchronized CampaignHost start() {
        if (shared == null) {
            try {
                shared = new CampaignHost(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the campaign host on port " + PORT, e);
            }
        }
        return shared;
    }

    /** Offers the campaign on the placement; one id is one campaign on every placement. */
    public synchronized Campaign add(String placement, Kind kind, String id) {
        Campaign c = campaigns.computeIfAbsent(id, i -> new Campaign(i, kind));
        placements.computeIfAbsent(placement, p -> new ArrayList<>()).add(c);
        return c;
    }

    /** How many requests came for the path (no query). */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int code = 200;
            byte[] answer = new byte[0];
            synchronized (this) {
                hits.merge(path, 1, Integer::sum);
                if (path.equals("/init")) {
                    if (hasUserId(body)) {
                        String token = UUID.randomUUID().toString();
                        tokens.add(token);
                        answer = json(Map.of("token", token, "testMode", false));
                    } else {
                        code = 400;
                    }
                } else if (path.equals("/campaigns")) {
                    if (tokens.contains(ex.getRequestHeaders().getFirst("X-Token"))) {
                        answer = json(Map.of("campaigns", campaigns(query(ex.getRequestURI().getRawQuery()))));
                    } else {
                        code = 401;
                    }
                } else {
                    byte[] file = failFiles ? null : file(path);
                    if (file != null) answer = file;
                    else code = 404;
                }
            }
            ex.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    private static boolean hasUserId(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject().has("userId");
        } catch (RuntimeException e) {  // not a JSON object
            return false;
        }
    }

    private List<Map<String, Object>> campaigns(Map<String, String> query) {
        Set<String> cached = new HashSet<>(Arrays.asList(query.getOrDefault("cached", "").split(",")));
        List<Campaign> offered = new ArrayList<>();
        for (Campaign c : placements.getOrDefault(query.get("placement"), List.of())) {
            if (!cached.contains(c.id)) offered.add(c);
        }
        for (Campaign c : placements.getOrDefault(query.get("placement"), List.of())) {
            if (cached.contains(c.id)) offered.add(c);
        }
        int count = Integer.parseInt(query.getOrDefault("count", "0"));
        List<Map<String, Object>> entries = new ArrayList<>();
        String files = "http://127.0.0.1:" + PORT + "/files/";
        for (Campaign c : offered.subList(0, Math.min(count, offered.size()))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("campaignId", c.id);
            e.put("type", c.kind == Kind.VIDEO ? "rewardedVideo" : "playable");
            e.put("impressionId", UUID.randomUUID().toString());
            e.put("cacheName", c.cacheName);
            String base = files + c.id + "/";
            if (c.kind == Kind.VIDEO) {
                e.put("videos", List.of(base + "video.mp4"));
                e.put("htmlUrl", base + "page.html");
            } else if (c.kind == Kind.ZIP) {
                e.put("resourceUrl", base + "pack.zip?v=1");
                e.put("html", "<link rel=\"stylesheet\" href=\"css/style.css\"><script src=\"game.js\"></script><p>" + c.id + "</p>");
            } else {
                e.put("resources", List.of(base + "game.js?v=1", base + "style.css?v=1"));
                e.put("resourceInfo", Map.of(base + "game.js?v=1", "game.js", base + "style.css?v=1", "style.css"));
                e.put("html", "<html><head><link rel=\"stylesheet\" href=\"style.css\"><script src=\"game.js\"></script></head>"
                        + "<body><p>" + c.id + "</p></body></html>");
            }
            entries.add(e);
        }
        return entries;
    }

    /** The bytes of /files/<id>/<name>, or null when there is no such file. */
    private byte[] file(String path) throws IOException {
        String[] parts = path.split("/");
        Campaign c = parts.length == 4 && parts[1].equals("files") ? campaigns.get(parts[2]) : null;
        if (c == null) return null;
        String name = parts[3];
        if (c.kind == Kind.VIDEO && name.equals("video.mp4")) return utf8("video of " + c.id);
        if (c.kind == Kind.VIDEO && name.equals("page.html")) {
            return utf8("<html><body><p>" + c.id + "</p><a href=\"click?impression={{impressionId}}\">Install</a></body></html>");
        }
        if (c.kind == Kind.VIDEO) return null;
        if (name.equals("game.js")) return utf8("document.title = '" + c.id + "';");
        if (name.equals("style.css")) return utf8("p { color: #333333; }");
        if (c.kind == Kind.ZIP && name.equals("pack.zip")) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("game.js"));
                out.write(file("/files/" + c.id + "/game.js"));
                out.putNextEntry(new ZipEntry("css/style.css"));
                out.write(file("/files/" + c.id + "/style.css"));
            }
            return zip.toByteArray();
        }
        return null;
    }

    private byte[] json(Object value) {
        return utf8(gson.toJson(value));
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
