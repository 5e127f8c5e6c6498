// Stands in for the offer wall's site (kiwi.wall), which can't be had: serves its pages of offers,
// the offers' logos, and the pages that offer links and the wall's menu open, on 127.0.0.1.
package local;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The wall's site over HTTP, with the walls of offers-data.json by api key. POST /ajax-get-wall
 * (?page=N) takes {hash, sub_id, platform, version} and answers one page of the key's offers with
 * the next page's link while more are left; an unknown key answers 403, a blank sub_id 400.
 * GET /img/offers/NAME answers a one-colour PNG for a logo that an offer names. GET /offer/ID/USER
 * answers a page of that offer, and /wall-terms-and-conditions, /wall-privacy-policy and /wall-support
 * (/KEY/USER) a page of that key's wall; an unknown offer answers 404, an unknown key 403.
 */
public final class OfferServer {
    private static final int PORT = 8092;
    private static final Map<String, String> TITLES = Map.of("wall-terms-and-conditions", "Terms and conditions",
            "wall-privacy-policy", "Privacy policy", "wall-support", "Support");
    private static OfferServer shared;

    private final JsonObject data;
    private final Map<String, Integer> pages = new HashMap<>();
    private final HttpServer server;

    public OfferServer(int port) throws IOException {
        try (InputStream in = OfferServer.class.getResourceAsStream("offers-data.json")) {
            if (in == null) throw new IOException("offers-data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "offer-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of the process on port 8092 (the kiwi_wall_site setting), started on the first call. */
    public static synchronized OfferServer start() {
        if (shared == null) {
            try {
                shared = new OfferServer(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the offer server on port " + PORT, e);
            }
        }
        return shared;
    }

    public void stop() {
        server.stop(0);
        synchronized (OfferServer.class) {
            if (shared == this) shared = null;
        }
    }

    /** How many pages the user (sub_id) has asked for. */
    public synchronized int pages(String user) {
        return pages.getOrDefault(user, 0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST") && path.equals("/ajax-get-wall")) {
                String query = ex.getRequestURI().getQuery();
                int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1;
                JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement key = request.get("hash"), user = request.get("sub_id");
                JsonObject wall = key == null || key.isJsonNull() ? null : data.getAsJsonObject("walls").getAsJsonObject(key.getAsString());
                if (wall == null) {
                    send(ex, 403, "text/plain", "Unknown api key".getBytes(StandardCharsets.UTF_8));
                } else if (user == null || user.isJsonNull() || user.getAsString().isBlank()) {
                    send(ex, 400, "text/plain", "No sub_id".getBytes(StandardCharsets.UTF_8));
                } else {
                    synchronized (this) {
                        pages.merge(user.getAsString(), 1, Integer::sum);
                    }
                    send(ex, 200, "application/json; charset=utf-8", page(wall, page, ex.getRequestHeaders().getFirst("Host")).toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/img/offers/") && named(path.substring(12))) {
                BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
                for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else if (ex.getRequestMethod().equals("GET") && path.matches("/(offer|wall-terms-and-conditions|wall-privacy-policy|wall-support)/[^/]+/[^/]+")) {
                String[] part = path.split("/");  // "", the page, the offer's id or the api key, the user
                String html = html(part[1], part[2], part[3]);
                if (html != null) {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                } else if (part[1].equals("offer")) {
                    send(ex, 404, "text/plain", "Unknown offer".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 403, "text/plain", "Unknown api key".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Page n (from 1) of the wall's offers, page_size a page, with next_page_url while more are left. */
    private JsonObject page(JsonObject wall, int n, String host) {
        JsonArray offers = wall.getAsJsonArray("offers"), slice = new JsonArray();
        int size = data.get("page_size").getAsInt();
        for (int i = (n - 1) * size; i >= 0 && i < Math.min(n * size, offers.size()); i++) slice.add(offers.get(i));
        JsonObject page = new JsonObject();
        if (n * size < offers.size()) page.addProperty("next_page_url", "http://" + host + "/ajax-get-wall?page=" + (n + 1));
        page.add("data", slice);
        JsonObject answer = new JsonObject();
        answer.add("currency", wall.get("currency"));
        answer.add("offers", page);
        return answer;
    }

    /** The page of an offer (page "offer", by its id) or of a wall's menu item (by its api key); null when unknown. */
    private String html(String page, String key, String user) {
        for (Map.Entry<String, JsonElement> wall : data.getAsJsonObject("walls").entrySet()) {
            String currency = wall.getValue().getAsJsonObject().get("currency").getAsString();
            if (!page.equals("offer") && wall.getKey().equals(key)) {
                return "<html><body><h1>" + TITLES.get(page) + "</h1><p>Offer wall " + key + " (" + currency + ") for " + user + "</p></body></html>";
            }
            for (JsonElement e : wall.getValue().getAsJsonObject().getAsJsonArray("offers")) {
                JsonObject offer = e.getAsJsonObject();
                if (page.equals("offer") && offer.get("id").getAsString().equals(key)) {
                    return "<html><body><h1>" + offer.get("name").getAsString() + "</h1><p>" + offer.get("instructions").getAsString()
                            + " to earn " + offer.get("amount").getAsString() + " " + currency + ", " + user + "</p></body></html>";
                }
            }
        }
        return null;
    }

    private boolean named(String logo) {
        for (Map.Entry<String, JsonElement> wall : data.getAsJsonObject("walls").entrySet()) {
            for (JsonElement offer : wall.getValue().getAsJsonObject().getAsJsonArray("offers")) {
                if (logo.equals(offer.getAsJsonObject().get("logo").getAsString())) return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
