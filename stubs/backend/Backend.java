// Stand-in for the app's backend (the game's server, which can't be had here): a small HTTP server
// on 127.0.0.1 answering every call of com.privinex.app.Utilities.APIInterface from its store. The
// store starts from backend.json beside this file (a class-path resource) and changes only through
// those calls and the stub/* calls below. The port is that of the app's setting sachin_base_url
// (stubs/remote_config.properties, or the system property remoteconfig.sachin_base_url).
// Alone: mvn -q compile exec:java -Dexec.mainClass=backend.Backend
// A new call is one routes.put line and one method taking the request's parameters (query, form
// fields and JSON body, merged) and returning what is sent back as JSON.
package backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    static final int PAGE_SIZE = 10;

    static class User {
        String id, username, password, name, mobile, deviceId, deviceToken, apiAccessToken;
        String bankName, accountHolderName, accountNumber, ifsc;
        int balance;
        /** The device a login from another device asked to move to; updateDevice confirms it. */
        transient String pendingDevice;
    }

    static class Market {
        String id, name, openTime, closeTime, resultOpenTime, resultCloseTime, openPatti, closePatti;
    }

    static class Store {
        List<User> users;
        /** The markets, and the starline games: one draw each at its open_time, its result open_patti. */
        List<Market> markets, starline;
        int minBidPoints;
        String adminMobile;
        Map<String, JsonArray> rates;
        JsonArray notifications;
        JsonObject upiInfo, app;
        /** Wallet rows and bids of every user, newest first. */
        List<Map<String, Object>> ledger = new ArrayList<>(), bids = new ArrayList<>();
    }

    final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    final Store store;
    private final HttpServer server;
    /** The time of day the markets follow (stub/clock); null follows the clock. */
    private LocalTime fixedTime;
    /** The call that answers an HTTP error (stub/fail), as a failing server does; empty: none. */
    private String failing = "";

    public Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/backend.json")) {
            store = gson.fromJson(new InputStreamReader(in, UTF_8), Store.class);
        }
        routes.put("check_version", p -> {
            JsonObject answer = store.app.deepCopy();
            answer.addProperty("show_number", store.adminMobile);
            answer.addProperty("call", store.adminMobile);
            answer.addProperty("whatsapp", "91" + store.adminMobile);
            return answer;
        });
        routes.put("register", this::register);
        routes.put("login", this::login);
        routes.put("update_device", this::updateDevice);
        routes.put("social_login", this::socialLogin);
        routes.put("admin_mobile", p -> map("status", "1", "message", "", "adminmobile", store.adminMobile, "bannerimagee", ""));
        routes.put("profile", this::profile);
        routes.put("update_profile", this::updateProfile);
        routes.put("send_otp", p -> map("code", userBy("mobile", str(p, "mobile")) == null ? 404 : 200));
        routes.put("games", p -> map("status", 200, "records", str(p, "type").equals("parent")
                ? store.markets.stream().map(this::marketRow).toList() : List.of()));
        routes.put("game_types", this::gameTypes);
        routes.put("starline_games", p -> map("status", 200, "records", store.starline.stream().map(this::starlineRow).toList()));
        routes.put("submit_bid", this::submitBid);
        routes.put("wallet_history", this::walletHistory);
        routes.put("history", this::history);
        routes.put("withdraw", this::withdraw);
        routes.put("notifications", p -> map("status", 200, "records", page(store.notifications.asList(), p)));
        routes.put("market_rates", p -> map("status", 200, "records", store.rates.getOrDefault(str(p, "category"), new JsonArray())));
        routes.put("upi_info", this::upiInfo);
        routes.put("payment_transaction", p -> fund(p, "trans_id"));
        routes.put("payment_table", p -> fund(p, "transaction_id"));
        routes.put("firebase_token", this::firebaseToken);
        // Calls of the stand-in's own, for a test or a run: add points, fix the time of day
        // (HH:mm; empty follows the clock again), change payment settings or the version details
        // (e.g. publish a newer version), make one call answer HTTP 400 (empty: none).
        routes.put("stub/credit", p -> {
            User u = userBy("id", str(p, "user_id"));
            book(u, "fund", Integer.parseInt(str(p, "amount")), "Success", "Points added by admin");
            return map("status", 1, "balance", u.balance);
        });
        routes.put("stub/clock", p -> {
            fixedTime = str(p, "time").isEmpty() ? null : LocalTime.parse(str(p, "time"));
            return map("status", 1, "time", now().toString());
        });
        routes.put("stub/upi_info", p -> {
            p.entrySet().forEach(e -> store.upiInfo.add(e.getKey(), e.getValue()));
            return store.upiInfo;
        });
        routes.put("stub/app", p -> {
            p.entrySet().forEach(e -> store.app.add(e.getKey(), e.getValue()));
            return store.app;
        });
        routes.put("stub/fail", p -> {
            failing = str(p, "call");
            return map("status", 1, "call", failing);
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        // The plain page that the app's "Live support" buttons open (support_url).
        server.createContext("/support", exchange -> {
            String page = "<html><body><h1>Live support</h1><p>Call " + store.adminMobile + "</p></body></html>";
            send(exchange, 200, "text/html", page);
        });
    }

    /** Starts a backend with a fresh store on the port of the setting sachin_base_url. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(URI.create(FirebaseRemoteConfig.getInstance().getString("sachin_base_url")).getPort());
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in on " + FirebaseRemoteConfig.getInstance().getString("sachin_base_url"));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        JsonObject p = new JsonObject();
        form(p, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else {
            form(p, body);
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        Function<JsonObject, Object> route = path.equals(failing) ? q -> {
            throw new IllegalStateException("failing by stub/fail");
        } : routes.get(path);
        Object answer;
        int code = 200;
        try {
            synchronized (this) {
                answer = route == null ? null : route.apply(p);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = map("status", 400, "msg", "Bad request: " + e);
        }
        if (answer == null) {
            code = 404;
            answer = map("status", 404, "msg", "No such call");
        }
        send(exchange, code, "application/json", gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] out = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static void form(JsonObject p, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            p.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static <T> List<T> page(List<T> rows, JsonObject p) {
        int from = (str(p, "page").isEmpty() ? 0 : Integer.parseInt(str(p, "page")) - 1) * PAGE_SIZE;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()));
    }

    LocalTime now() {
        return fixedTime != null ? fixedTime : LocalTime.now().withSecond(0).withNano(0);
    }

    User userBy(String field, String value) {
        for (User u : store.users) {
            if (value.equals(field.equals("id") ? u.id : field.equals("mobile") ? u.mobile : u.username)) return u;
        }
        return null;
    }

    /** The user the request's user id and API token name, or null when the token is not theirs. */
    User user(JsonObject p) {
        User u = userBy("id", str(p, p.has("userid") ? "userid" : "user_id"));
        return u != null && u.apiAccessToken.equals(str(p, "api_access_token")) ? u : null;
    }

    Market market(String id) {
        return store.markets.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    /** A new account: a free username and mobile, no device yet, an empty wallet. */
    private Object register(JsonObject p) {
        if (str(p, "name").isEmpty() || str(p, "username").isEmpty() || str(p, "mobile").isEmpty() || str(p, "password").isEmpty()) {
            return map("status", 400, "msg", "Please fill in every field");
        }
        if (userBy("username", str(p, "username")) != null || userBy("mobile", str(p, "mobile")) != null) {
            return map("status", 409, "msg", "This username or mobile is already registered");
        }
        User u = gson.fromJson(p, User.class);
        u.id = String.valueOf(store.users.size() + 1);
        u.apiAccessToken = "tok-" + u.id + "-" + UUID.randomUUID().toString().substring(0, 6);
        u.deviceId = u.deviceToken = u.bankName = u.accountHolderName = u.accountNumber = u.ifsc = "";
        store.users.add(u);
        return map("status", 200, "msg", "Registered, please log in");
    }

    private Object login(JsonObject p) {
        User u = userBy("username", str(p, "username"));
        if (u == null || !u.password.equals(str(p, "password"))) {
            return map("status", 401, "msg", "Invalid username or password");
        }
        String device = str(p, "device_id"), action = "login";
        if (u.deviceId.isEmpty() || u.deviceId.equals(device)) {
            u.deviceId = device;
            u.deviceToken = str(p, "device_token");
        } else {
            action = "update_device";
            u.pendingDevice = device;
        }
        return map("status", 200, "msg", "Welcome " + u.name, "action", action, "id", u.id, "name", u.name,
                "username", u.username, "mobile", u.mobile, "role", "user", "api_access_token", u.apiAccessToken);
    }

    private Object updateDevice(JsonObject p) {
        User u = userBy("id", str(p, "user_id"));
        if (u == null || u.pendingDevice == null || !u.pendingDevice.equals(str(p, "device_id"))) {
            return map("status", 403, "msg", "Log in on this device first");
        }
        u.deviceId = u.pendingDevice;
        u.deviceToken = str(p, "device_token");
        u.pendingDevice = null;
        return map("status", 200, "msg", "Device updated");
    }

    private Object socialLogin(JsonObject p) {
        User u = userBy("username", str(p, "username"));
        if (u == null) u = userBy("mobile", str(p, "mobile"));
        if (u == null) return map("status", 0, "message", "No account for this login", "id", 0);
        return map("status", 1, "message", "Welcome " + u.name, "id", Integer.parseInt(u.id),
                "auth_key", u.apiAccessToken, "walletbalance", String.valueOf(u.balance), "mpin", "");
    }

    private Object profile(JsonObject p) {
        User u = user(p);
        if (u == null) return map("status", 0, "msg", "Session expired, please log in again");
        return map("status", 1, "msg", "", "balance", String.valueOf(u.balance), "bank_name", u.bankName,
                "account_holder_name", u.accountHolderName, "account_number", u.accountNumber, "ifsc", u.ifsc);
    }

    private Object updateProfile(JsonObject p) {
        User u = user(p);
        if (u == null) return map("status", "401", "message", "Session expired, please log in again");
        if (!str(p, "type").equals("bank_details")) return map("status", "400", "message", "Unknown profile part");
        u.bankName = str(p, "bank_name");
        u.accountHolderName = str(p, "account_holder_name");
        u.accountNumber = str(p, "account_number");
        u.ifsc = str(p, "ifsc");
        return map("status", "200", "message", "Bank details updated");
    }

    /** A market as the home list shows it: its state and result follow the time of day. */
    Map<String, Object> marketRow(Market m) {
        LocalTime now = now();
        boolean openRuns = now.isBefore(LocalTime.parse(m.openTime)), closeRuns = now.isBefore(LocalTime.parse(m.closeTime));
        String open = now.isBefore(LocalTime.parse(m.resultOpenTime)) ? "***" : m.openPatti;
        String close = now.isBefore(LocalTime.parse(m.resultCloseTime)) ? "***" : m.closePatti;
        return map("id", m.id, "name", m.name, "open_time", m.openTime, "close_time", m.closeTime,
                "result_open_time", m.resultOpenTime, "result_close_time", m.resultCloseTime,
                "result", open + "-" + digit(open) + digit(close) + "-" + close,
                "msg", openRuns ? "Betting is running" : closeRuns ? "Bet running for close" : "Betting is closed for today",
                "status", closeRuns ? "1" : "0", "bidding_status", closeRuns ? 1 : 0);
    }

    private static String digit(String patti) {
        return patti.contains("*") ? "*" : String.valueOf(patti.chars().map(c -> c - '0').sum() % 10);
    }

    /** A starline game as its list shows it: open for bets until its draw, then its result. */
    Map<String, Object> starlineRow(Market g) {
        boolean on = now().isBefore(LocalTime.parse(g.openTime));
        return map("id", g.id, "name", g.name, "result", on ? "***-*" : g.openPatti + "-" + digit(g.openPatti),
                "msg", on ? "Betting is running" : "Betting is closed", "is_betting_on", on ? "yes" : "no");
    }

    /** Whether a bid's digit is one of its type: a patti's digits ascending with 0 counting as ten. */
    static boolean fits(String type, String digit) {
        if (type.equals("half_sangam")) return digit.matches("\\d-\\d{3}") && fits("patti", digit.substring(2));
        if (!type.endsWith("patti")) return digit.matches(type.equals("jodi") ? "\\d\\d" : "\\d");
        int[] d = digit.chars().map(c -> c == '0' ? 10 : c - '0').toArray();
        long kinds = digit.chars().distinct().count();
        return digit.matches("\\d{3}") && d[0] <= d[1] && d[1] <= d[2]
                && (type.equals("patti") || type.equals(new String[] {"triple_patti", "double_patti", "single_patti"}[(int) kinds - 1]));
    }

    private Object gameTypes(JsonObject p) {
        Market m = market(str(p, "parent_id"));
        List<Object> rows = new ArrayList<>();
        if (m != null) {
            rows.add(map("id", m.id + "-open", "name", "Open", "type", "open"));
            rows.add(map("id", m.id + "-close", "name", "Close", "type", "close"));
        }
        return map("status", m == null ? 404 : 200, "records", rows);
    }

    /**
     * Places a game's bids for a date: a market's session (game id "3-open") or a starline game
     * ("s1"), each bid's digit of the digit type, each with the minimum points, all together the balance.
     */
    private Object submitBid(JsonObject p) {
        User u = user(p);
        if (u == null) return map("status", 401, "msg", "Session expired, please log in again");
        String game = str(p, "game_id"), session = game.substring(game.lastIndexOf('-') + 1), type = str(p, "digit_type");
        Market m = market(game.substring(0, Math.max(0, game.lastIndexOf('-')))), star = store.starline.stream()
                .filter(g -> g.id.equals(game)).findFirst().orElse(null);
        if (star == null && (m == null || !session.matches("open|close"))) return map("status", 404, "msg", "No such game");
        String name = star != null ? "Starline " + star.name : m.name + " " + session;
        if (!type.matches(star != null ? "single|single_patti|double_patti|triple_patti"
                : "single|jodi|single_patti|double_patti|triple_patti|half_sangam")) {
            return map("status", 400, "msg", "No " + type + " bids on " + name);
        }
        LocalDate today = LocalDate.now(), date = str(p, "date").isEmpty() ? today : LocalDate.parse(str(p, "date"));
        LocalTime closes = LocalTime.parse(star != null ? star.openTime : session.equals("open") ? m.openTime : m.closeTime);
        if (date.isBefore(today) || date.equals(today) && !now().isBefore(closes)) {
            return map("status", 400, "msg", "Betting is closed for " + name);
        }
        JsonArray bids = p.has("bids") ? p.getAsJsonArray("bids") : new JsonArray();
        int total = 0;
        for (JsonElement bid : bids) {
            int points = Integer.parseInt(str(bid.getAsJsonObject(), "point"));
            if (points < store.minBidPoints) return map("status", 400, "msg", "Minimum bid is " + store.minBidPoints + " points");
            if (!fits(type, str(bid.getAsJsonObject(), "digit"))) {
                return map("status", 400, "msg", str(bid.getAsJsonObject(), "digit") + " is no " + type.replace('_', ' ') + " digit");
            }
            total += points;
        }
        if (bids.isEmpty()) return map("status", 400, "msg", "No bids");
        if (total > u.balance) return map("status", 400, "msg", "Insufficient balance: you have " + u.balance + " points");
        String gameType = name + " " + type;
        for (JsonElement bid : bids) {
            String digit = str(bid.getAsJsonObject(), "digit");
            Map<String, Object> row = book(u, "bid", -Integer.parseInt(str(bid.getAsJsonObject(), "point")), "Success",
                    "Bid on " + digit + ", " + gameType + " for " + date);
            row.putAll(map("lottery_name", name, "selectdate", date.toString(), "digit", digit, "game_type", gameType));
            Map<String, Object> placed = new LinkedHashMap<>(row);
            placed.putAll(map("id", String.valueOf(store.bids.size() + 1), "kind", star != null ? "starline" : "main",
                    "result", "pending", "status", "Placed"));
            store.bids.add(0, placed);
        }
        return map("status", 200, "msg", "Bid placed successfully");
    }

    /** Adds a wallet row; one whose status is Success moves the balance by amount (negative: debit). */
    Map<String, Object> book(User u, String kind, int amount, String status, String narration) {
        if (status.equalsIgnoreCase("success")) u.balance += amount;
        LocalDateTime at = LocalDateTime.now();
        String date = at.toLocalDate().toString(), time = at.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        String type = amount < 0 ? "Debit" : "Credit", points = String.valueOf(Math.abs(amount));
        Map<String, Object> row = map("id", String.valueOf(store.ledger.size() + 1), "user_id", u.id, "kind", kind,
                "date", date, "time", time, "biddate", date, "bid_time", date + " " + time,
                "trans_type", type, "transtype", type, "amount", points, "point", points,
                "balance", String.valueOf(u.balance), "narration", narration, "message", narration,
                "status", status, "winningvalue", 0);
        store.ledger.add(0, row);
        return row;
    }

    private List<Map<String, Object>> rowsOf(List<Map<String, Object>> rows, String userId, String kind) {
        return rows.stream().filter(r -> r.get("user_id").equals(userId) && (kind == null || kind.equals(r.get("kind")))).toList();
    }

    private Object walletHistory(JsonObject p) {
        List<Map<String, Object>> rows = page(rowsOf(store.ledger, str(p, "user_id"), null), p);
        return rows.isEmpty() ? map("status", "0", "message", "No transactions found", "records", rows)
                : map("status", "1", "message", "", "records", rows);
    }

    /** A payout of points to the user's bank: beyond the balance it is refused, else a withdrawal row debits it. */
    private Object withdraw(JsonObject p) {
        User u = user(p);
        if (u == null) return map("status", "0", "message", "Session expired, please log in again");
        int points = str(p, "points").matches("\\d{1,9}") ? Integer.parseInt(str(p, "points")) : 0;
        if (points <= 0) return map("status", "0", "message", "Please enter the points to withdraw");
        if (points > u.balance) return map("status", "0", "message", "You can withdraw at most " + u.balance + " points");
        book(u, "withdraw", -points, "Success", "Withdrawal to bank account");
        return map("status", "1", "message", "Withdrawal of " + points + " points requested");
    }

    /** pname: transaction (wallet rows), fund (fund rows), bidding or starline_bidding (bids). */
    private Object history(JsonObject p) {
        User u = user(p);
        if (u == null) return map("status", 401, "records", List.of());
        String pname = str(p, "pname");
        List<Map<String, Object>> rows = pname.equals("bidding") ? rowsOf(store.bids, u.id, "main")
                : pname.equals("starline_bidding") ? rowsOf(store.bids, u.id, "starline")
                : rowsOf(store.ledger, u.id, pname.equals("fund") ? "fund" : null);
        return map("status", 200, "records", page(rows, p));
    }

    private Object upiInfo(JsonObject p) {
        if (user(p) == null) return map("code", 401, "add_fund", 0);
        JsonObject answer = store.upiInfo.deepCopy();
        answer.addProperty("code", 200);
        return answer;
    }

    /** A payment the app reports: recorded as a fund row, credited when its status is success. */
    private Object fund(JsonObject p, String transactionKey) {
        User u = userBy("id", str(p, "user_id"));
        if (u == null) return map("status", 0);
        book(u, "fund", Integer.parseInt(str(p, "amount")), str(p, "status"), "Payment " + str(p, transactionKey));
        return map("status", 1);
    }

    private Object firebaseToken(JsonObject p) {
        String device = str(p, "device_id"), token = str(p, "token");
        if (token.isEmpty()) return map("status", 0);
        store.users.stream().filter(u -> u.deviceId.equals(device)).forEach(u -> u.deviceToken = token);
        return map("status", 1);
    }
}
