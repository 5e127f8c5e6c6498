// Stands in for the app's API server, which can't be had: answers the app's API on 127.0.0.1.
package local;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The app's API over HTTP, with a state of its own for each user (the X-User header; none is
 * "default"), made from api-data.json on first sight. A refused call answers 400 with a plain
 * message. Every handler runs under the server's lock.
 */
public final class ApiServer {
    private static final int PORT = 8089;
    private static final int PROMO = 1, MARATHON = 2, WITHDRAWAL = 3;
    private static final int QUIZ = 5, GAME = 6, VIDEO = 8;
    private static final int TASK = 4, TASKS_PAGE = 3;
    private static ApiServer shared;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final HttpServer server;
    private Clock clock = Clock.systemDefaultZone();

    /** A refused call: answered 400 with the message as its body. */
    private static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        Refused(String message) { super(message); }
    }

    private static final class Card {
        int ud, method_id; String method_name; float amount;
    }

    private static final class Payout {
        int ud; String method_name; float amount; String data;
    }

    private static final class Earning {
        String title; float amount; int type;
        transient int times;  // how many credits it summed, for the profile's levels
    }

    private final class User {
        float balance = data.get("balance").getAsFloat();
        final Map<String, Earning> earnings = new LinkedHashMap<>();
        final List<Card> inventory = new ArrayList<>();
        final Set<String> usedPromos = new HashSet<>();
        final List<Payout> payouts = new ArrayList<>();
        JsonObject profile = data.getAsJsonObject("profile").deepCopy();
        int current = 1, available = 1, nextUd = 1;
        LocalDate claimed;  // the date the marathon's current day was taken
        final Set<Integer> startedTasks = new HashSet<>(), doneTasks = new HashSet<>();
        String token;
        int videosWatched;

        void credit(String title, float amount, int type) {
            balance = cents(balance + amount);
            Earning e = earnings.computeIfAbsent(title, t -> new Earning());
            e.title = title; e.type = type; e.amount = cents(e.amount + amount); e.times++;
        }
    }

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            if (in == null) throw new IOException("api-data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of the process on port 8089, started on the first call. */
    public static synchronized ApiServer start() {
        if (shared == null) {
            try {
                shared = new ApiServer(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the API server on port " + PORT, e);
            }
        }
        return shared;
    }

    public void stop() {
        server.stop(0);
        synchronized (ApiServer.class) {
            if (shared == this) shared = null;
        }
    }

    public synchronized float balance(String user) { return user(user).balance; }

    public synchronized String pushToken(String user) { return user(user).token; }

    public synchronized void setBalance(String user, float balance) { user(user).balance = balance; }

    /** Sets the clock that tells the server's date, the marathon's day. */
    public synchronized void setClock(Clock clock) { this.clock = clock; }

    private User user(String name) {
        return users.computeIfAbsent(name == null ? "default" : name, n -> new User());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.isEmpty() && ex.getRequestURI().getRawQuery() != null) body = ex.getRequestURI().getRawQuery();  // a GET's query
            Object answer;
            synchronized (this) {
                User user = user(ex.getRequestHeaders().getFirst("X-User"));
                try {
                    answer = route(ex.getRequestMethod() + " " + path, user, body);
                } catch (Refused r) {
                    send(ex, 400, "text/plain; charset=utf-8", r.getMessage());
                    return;
                } catch (RuntimeException e) {  // a malformed body or field
                    send(ex, 400, "text/plain; charset=utf-8", "Bad request");
                    return;
                }
            }
            if (answer == null) send(ex, 404, "text/plain; charset=utf-8", "Not found");
            else if (answer instanceof Html) send(ex, 200, "text/html; charset=utf-8", ((Html) answer).text);
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
        }
    }

    private static final class Html {
        final String text;
        Html(String text) { this.text = text; }
    }

    /** The answer to a call: an object to send as JSON, an Html page, or null for 404. */
    private Object route(String call, User u, String body) throws Refused {
        JsonObject withdrawal = data.getAsJsonObject("withdrawal");
        // Games tab: a quiz's result credits its award shared out by the right answers (0 to n),
        // the swipe game's score is credited as it is, and the store's games page links each of
        // store_games as a market: link.
        if (call.matches("POST quizzes/\\d+/result")) {
            int id = Integer.parseInt(call.split("/")[1]);
            JsonObject quiz = null;
            for (JsonElement q : data.getAsJsonArray("quizzes")) {
                if (q.getAsJsonObject().get("id").getAsInt() == id) quiz = q.getAsJsonObject();
            }
            if (quiz == null) throw new Refused("Unknown quiz");
            int n = quiz.getAsJsonArray("questions").size();
            int right = Math.max(0, Math.min(n, Integer.parseInt(form(body).get("right").trim())));
            u.credit("Quizzes", n == 0 ? 0 : quiz.get("award").getAsFloat() * right / n, QUIZ);
            return Map.of("balance", u.balance);
        }
        if (call.equals("GET games/store.html")) {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>More games</title></head><body><h1>More games</h1>");
            for (JsonElement g : data.getAsJsonArray("store_games")) {
                JsonObject game = g.getAsJsonObject();
                page.append("<p><a href=\"market://details?id=").append(game.get("package").getAsString()).append("\">")
                        .append(game.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;")).append("</a></p>");
            }
            return new Html(page.append("</body></html>").toString());
        }
        switch (call) {
            case "GET balance": return Map.of("balance", u.balance);
            case "GET balance/counter": return u.balance;
            case "GET balance/details": {
                float min = Float.MAX_VALUE;
                for (JsonElement n : withdrawal.getAsJsonArray("nominals")) min = Math.min(min, n.getAsFloat());
                return Map.of("balance", u.balance, "earnings", u.earnings.values(), "withdrawalMin", min);
            }
            case "POST promo": {
                String code = form(body).getOrDefault("promo", "").trim();
                JsonObject promos = data.getAsJsonObject("promos");
                if (!promos.has(code)) throw new Refused("Wrong promo code");
                if (!u.usedPromos.add(code)) throw new Refused("Promo code already used");
                float bonus = promos.get(code).getAsFloat();
                u.credit("Promo code", bonus, PROMO);
                return Map.of("bonus", bonus, "balance", u.balance);
            }
            case "GET quizzes": return data.get("quizzes");
            case "GET games": {
                JsonArray games = new JsonArray();
                for (JsonElement g : data.getAsJsonArray("games")) {
                    JsonObject game = g.getAsJsonObject().deepCopy();
                    String page = game.remove("page").getAsString();
                    game.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/games/" + page + ".html");
                    games.add(game);
                }
                return games;
            }
            case "POST games/swipe":
                u.credit("Swipe game", Float.parseFloat(form(body).get("score").trim()), GAME);
                return Map.of("balance", u.balance);
            case "GET withdrawal/cards": return withdrawal;
            case "POST withdrawal": {
                Map<String, String> form = form(body);
                JsonObject method = method(Integer.parseInt(form.get("method_id").trim()));
                float nominal = Float.parseFloat(form.get("nominal").trim());
                if (method == null) throw new Refused("Unknown method");
                boolean known = false;
                for (JsonElement n : withdrawal.getAsJsonArray("nominals")) known |= n.getAsFloat() == nominal;
                if (!known) throw new Refused("Unknown nominal");
                float cost = cents(nominal * (1 + withdrawal.get("rate").getAsFloat()));
                if (cost > u.balance + 0.001f) throw new Refused("Not enough balance");
                u.credit("Withdrawal", -cost, WITHDRAWAL);
                Card card = new Card();
                card.ud = u.nextUd++;
                card.method_id = method.get("id").getAsInt();
                card.method_name = method.get("title").getAsString();
                card.amount = nominal;
                u.inventory.add(card);
                return Map.of();
            }
            case "GET withdrawal/inventory": return u.inventory;
            case "POST withdrawal/use": {
                JsonObject use = JsonParser.parseString(body).getAsJsonObject();
                int ud = use.get("ud").getAsInt();
                String account = use.has("data") && !use.get("data").isJsonNull() ? use.get("data").getAsString() : "";
                Card card = u.inventory.stream().filter(c -> c.ud == ud).findFirst().orElse(null);
                if (card == null) throw new Refused("Unknown card");
                JsonObject method = method(card.method_id);
                if (method == null || account.length() != method.get("length").getAsInt()) {
                    throw new Refused("Wrong account data length");
                }
                u.inventory.remove(card);
                Payout payout = new Payout();
                payout.ud = card.ud; payout.method_name = card.method_name; payout.amount = card.amount; payout.data = account;
                u.payouts.add(payout);
                return Map.of();
            }
            case "GET marathon": return marathon(u);
            case "POST marathon/claim": {
                JsonArray award = data.getAsJsonArray("marathon");
                marathon(u);  // a later date readies the next day
                if (u.available != 1) throw new Refused("Nothing to claim");
                u.credit("Marathon", award.get(u.current - 1).getAsFloat(), MARATHON);
                u.claimed = LocalDate.now(clock);
                u.available = u.current < award.size() ? 0 : 2;
                return Map.of();
            }
            case "POST token":
                u.token = form(body).get("token");
                return Map.of();
            case "GET profile": return profile(u);
            case "POST profile": {
                JsonObject given = JsonParser.parseString(body).getAsJsonObject();
                JsonObject profile = new JsonObject();
                for (String key : new String[] {"name", "email", "gender", "phone"}) {
                    if (given.has(key)) profile.add(key, given.get(key));
                }
                u.profile = profile;
                return Map.of();
            }
            case "GET videos": {
                JsonObject videos = data.getAsJsonObject("videos");
                int max = videos.get("maxWatchTasks").getAsInt();
                return Map.of("tasks", u.videosWatched < max ? videos.get("tasks") : new JsonArray(), "maxWatchTasks", max);
            }
            case "POST reward": {  // a watched video: its reward must be the one its task's network grants
                Map<String, String> form = form(body);
                JsonObject videos = data.getAsJsonObject("videos");
                JsonObject task = null;
                for (JsonElement t : videos.getAsJsonArray("tasks")) {
                    if (t.getAsJsonObject().get("id").getAsString().equals(form.get("id"))) task = t.getAsJsonObject();
                }
                if (task == null) throw new Refused("Unknown video");
                int amount = Integer.parseInt(form.get("amount").trim());
                if (amount != task.get("award").getAsInt()) throw new Refused("Wrong reward");
                if (u.videosWatched >= videos.get("maxWatchTasks").getAsInt()) throw new Refused("No more rewarded videos");
                u.videosWatched++;
                u.credit("Rewarded videos", amount, VIDEO);
                return Map.of("balance", u.balance);
            }
            // Own tasks in pages of TASKS_PAGE, split into the open (own) and the completed ones; a
            // page past the end is empty.
            case "GET tasks": {
                JsonArray tasks = data.getAsJsonArray("tasks");
                int from = Math.min((Integer.parseInt(form(body).get("page").trim()) - 1) * TASKS_PAGE, tasks.size());
                List<JsonObject> own = new ArrayList<>(), completed = new ArrayList<>();
                for (int i = from; i < Math.min(from + TASKS_PAGE, tasks.size()); i++) {
                    JsonObject task = task(u, tasks.get(i).getAsJsonObject().get("id").getAsInt());
                    (task.get("completed").getAsBoolean() ? completed : own).add(task);
                }
                return Map.of("own", own, "completed", completed);
            }
            case "GET tasks/partner": return data.get("partnerTasks");
            default:
                if (call.matches("GET tasks/\\d+|POST tasks/\\d+/claim")) return ownTask(call, u);
                return call.startsWith("GET games/") && call.endsWith(".html") ? gamePage(call.substring(10, call.length() - 5)) : null;
        }
    }

    /** The marathon: a day taken (available 0) on an earlier date makes the next day ready. */
    private Map<String, Object> marathon(User u) {
        JsonArray award = data.getAsJsonArray("marathon");
        if (u.available == 0 && LocalDate.now(clock).isAfter(u.claimed)) {
            u.current++;
            u.available = 1;
        }
        return Map.of("award", award, "current", u.current, "max", award.size(), "available", u.available);
    }

    /**
     * The profile with its levels worked out from the earnings: a track counts the credits of its
     * type, the overall level every credit but withdrawals; each max counts makes one more level.
     */
    private Map<String, Object> profile(User u) {
        JsonObject levels = data.getAsJsonObject("levels");
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonElement t : levels.getAsJsonArray("tracks")) {
            JsonObject track = t.getAsJsonObject();
            int done = 0;
            for (Earning e : u.earnings.values()) if (e.type == track.get("type").getAsInt()) done += e.times;
            details.add(level(track.get("title").getAsString(), done, track.get("max").getAsInt()));
        }
        int all = 0, max = levels.get("max").getAsInt();
        for (Earning e : u.earnings.values()) if (e.type != WITHDRAWAL) all += e.times;
        JsonArray titles = levels.getAsJsonArray("titles");
        String title = titles.get(Math.min(all / max, titles.size() - 1)).getAsString();
        return Map.of("profile", u.profile, "progress", level(title, all, max), "details", details);
    }

    private static Map<String, Object> level(String title, int done, int max) {
        return Map.of("title", title, "level", 1 + done / max, "current", done % max, "max", max);
    }

    /**
     * GET tasks/{id}, or POST tasks/{id}/claim. The first claim starts the task (the app then sends
     * the user to install it); a claim of a started task completes it and credits its award once.
     */
    private JsonObject ownTask(String call, User u) throws Refused {
        int id = Integer.parseInt(call.split("/")[1]);
        JsonObject task = task(u, id);
        if (task == null) throw new Refused("Unknown task");
        if (call.startsWith("POST") && !u.doneTasks.contains(id) && !u.startedTasks.add(id)) {
            u.doneTasks.add(id);
            u.credit(task.get("title").getAsString(), task.get("award").getAsFloat(), TASK);
            task.addProperty("completed", true);
        }
        return task;
    }

    /** The task of that id with the user's completed state, or null. */
    private JsonObject task(User u, int id) {
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            if (t.getAsJsonObject().get("id").getAsInt() != id) continue;
            JsonObject task = t.getAsJsonObject().deepCopy();
            task.addProperty("completed", u.doneTasks.contains(id));
            return task;
        }
        return null;
    }

    private JsonObject method(int id) {
        for (JsonElement m : data.getAsJsonObject("withdrawal").getAsJsonArray("methods")) {
            if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        }
        return null;
    }

    private Html gamePage(String page) {
        for (JsonElement g : data.getAsJsonArray("games")) {
            JsonObject game = g.getAsJsonObject();
            if (game.get("page").getAsString().equals(page)) {
                String title = game.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;");
                return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1></body></html>");
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static float cents(double amount) {
        return Math.round(amount * 100) / 100f;
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
