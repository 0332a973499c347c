// Stand-in for the card, net-banking and UPI checkout gateway of com.bralario (FRestApi's API host,
// setting bralario.api_host) and for the card-BIN lookup it asks (bralario.binlist_host), billing
// services that can't be had here. An HTTP server on 127.0.0.1, port bralario.port (8093), that serves:
//   POST /stub/orders              a caller's own call: creates an order from {public_key, amount, currency,
//                                  mode ("test" or "live"), customer {name, email, phone {mobNumber}},
//                                  paymentModes (all on unless given)}; answers {order_id};
//   POST /stub/banks               a caller's own call: the net-banking banks [{label, value}];
//   POST /stub/bins                a caller's own call: a card BIN's type {bin, type ("credit" or "debit")};
//   POST /stub/transactions?txn=&status=paid|failed   a test's own call, the only way a live payment is paid;
//   GET  /api/v1/pg/open/order/preview/{order}?public_key=   the order, for its merchant's key;
//   GET  /api/v1/transaction/open/payment/nblist             the banks, the first four (or empty slots) on top;
//   POST /api/v1/transaction/open/payment/process/order/{order}   checks the payment, opens an unpaid
//                                  transaction and answers the form that posts to its page;
//   GET|POST /pay/page?txn=        the transaction's page: calls the app's "Android" bridge with its state;
//   POST /apitest/v1/transaction/open/order/{success|failure}/response?order_id=   pays or fails a test-mode order;
//   GET  /binlist/{card digits}    the type of the card's BIN, as a caller's call recorded it;
//   GET  /icons/{bank}.png         a bank's icon, one solid colour.
// Start it with CheckoutServer.start() or its main(); stop() stops it.
package bralario;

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
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class CheckoutServer {
    private static final Pattern PREVIEW = Pattern.compile("/api/v1/pg/open/order/preview/([^/]+)");
    private static final Pattern PROCESS = Pattern.compile("/api/v1/transaction/open/payment/process/order/([^/]+)");
    private static final Pattern TEST = Pattern.compile("/apitest/v1/transaction/open/order/(success|failure)/response");
    private static final Pattern BIN = Pattern.compile("/binlist/(\\d{6})\\d*");
    private static final Pattern ICON = Pattern.compile("/icons/(\\w+)\\.png");
    /** Pay mode ids and the paymentModes flag that enables each. */
    private static final Map<String, String> MODES = Map.of("cc", "creditCard", "dc", "debitCard", "nb", "netBanking", "upi", "upi");
    private static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();
    /** Transaction id to {order_id, status ("pending", "paid" or "failed")}. */
    private static final Map<String, JsonObject> TRANSACTIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> BINS = new ConcurrentHashMap<>();
    private static volatile JsonArray banks = new JsonArray();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        System.out.println("Checkout gateway stand-in at " + start());
    }

    /** Starts the server once (another copy already serving the port is left to serve); answers its base URL. */
    public static synchronized String start() throws IOException {
        int port = Integer.getInteger("bralario.port", 8093);
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                server.createContext("/", CheckoutServer::handle);
                server.start();
            } catch (BindException alreadyServing) {
                server = null;
            }
        }
        return "http://127.0.0.1:" + port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Matcher m;
        try {
            if (path.equals("/stub/orders")) {
                json(exchange, 200, createOrder(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.equals("/stub/banks")) {
                banks = JsonParser.parseString(body).getAsJsonArray();
                json(exchange, 200, answer(true, banks.size() + " banks", null));
            } else if (path.equals("/stub/bins")) {
                JsonObject bin = JsonParser.parseString(body).getAsJsonObject();
                BINS.put(bin.get("bin").getAsString(), bin.get("type").getAsString());
                json(exchange, 200, answer(true, "recorded", null));
            } else if (path.equals("/stub/transactions")) {
                json(exchange, 200, mark(query.get("txn"), query.get("status")));
            } else if ((m = PREVIEW.matcher(path)).matches()) {
                json(exchange, 200, preview(ORDERS.get(m.group(1)), query.get("public_key")));
            } else if (path.equals("/api/v1/transaction/open/payment/nblist")) {
                json(exchange, 200, bankList(base));
            } else if ((m = PROCESS.matcher(path)).matches()) {
                json(exchange, 200, process(m.group(1), JsonParser.parseString(body).getAsJsonObject(), base));
            } else if (path.equals("/pay/page")) {
                query.putAll(query(body));
                page(exchange, query.get("txn"), base);
            } else if ((m = TEST.matcher(path)).matches()) {
                json(exchange, 200, testResponse(m.group(1).equals("success"), query.get("order_id"),
                        JsonParser.parseString(body).getAsJsonObject()));
            } else if ((m = BIN.matcher(path)).matches() && BINS.containsKey(m.group(1))) {
                JsonObject type = new JsonObject();
                type.addProperty("type", BINS.get(m.group(1)));
                json(exchange, 200, type);
            } else if ((m = ICON.matcher(path)).matches()) {
                send(exchange, 200, "image/png", icon(m.group(1)));
            } else {
                json(exchange, 404, answer(false, "Not found: " + path, null));
            }
        } catch (RuntimeException badRequest) {
            json(exchange, 400, answer(false, "Bad request: " + badRequest.getMessage(), null));
        }
    }

    private static JsonObject createOrder(JsonObject request) {
        if (!request.has("public_key") || request.get("amount").getAsDouble() <= 0
                || !request.get("mode").getAsString().matches("test|live")) {
            return answer(false, "An order needs a public_key, an amount above 0 and a mode, test or live", null);
        }
        JsonObject order = request.deepCopy();
        JsonObject modes = order.has("paymentModes") ? order.getAsJsonObject("paymentModes") : new JsonObject();
        for (String mode : MODES.values()) {
            if (!modes.has(mode)) {
                modes.addProperty(mode, true);
            }
        }
        if (!modes.has("intlCards")) {
            modes.addProperty("intlCards", "false");
        }
        order.add("paymentModes", modes);
        order.addProperty("status", "pending");
        order.addProperty("transactionId", "");
        String orderId = "BRO" + id();
        ORDERS.put(orderId, order);
        JsonObject created = answer(true, "Order created", null);
        created.addProperty("order_id", orderId);
        return created;
    }

    private static JsonObject preview(JsonObject order, String publicKey) {
        if (order == null || !order.get("public_key").getAsString().equals(publicKey)) {
            return answer(false, order == null ? "Order not found" : "Invalid public key", null);
        }
        return answer(true, "Order preview", data("paymentMode", order));
    }

    private static JsonObject bankList(String base) {
        JsonArray top = new JsonArray();
        for (int i = 0; i < 4; i++) {
            JsonObject bank = new JsonObject();
            String value = i < banks.size() ? banks.get(i).getAsJsonObject().get("value").getAsString() : "";
            bank.addProperty("label", i < banks.size() ? banks.get(i).getAsJsonObject().get("label").getAsString() : "");
            bank.addProperty("value", value);
            bank.addProperty("iconUrl", value.isEmpty() ? "" : base + "/icons/" + value + ".png");
            top.add(bank);
        }
        JsonObject bankData = new JsonObject();
        bankData.add("all", banks);
        bankData.add("top", top);
        return answer(true, "Bank list", data("bankData", bankData));
    }

    private static JsonObject process(String orderId, JsonObject request, String base) {
        JsonObject order = ORDERS.get(orderId);
        String payMode = request.get("pay_mode_id").getAsString();
        String problem = order == null ? "Order not found"
                : !order.get("status").getAsString().equals("pending") ? "Order is " + order.get("status").getAsString()
                : !order.get("mode").getAsString().equals("live") ? "Order is in test mode"
                : !MODES.containsKey(payMode) || !order.getAsJsonObject("paymentModes").get(MODES.get(payMode)).getAsBoolean()
                ? "Payment mode not enabled"
                : request.get("amount").getAsDouble() != order.get("amount").getAsDouble() ? "Amount does not match the order"
                : !detailsGiven(payMode, request) ? "Payment details missing" : null;
        if (problem != null) {
            return answer(false, problem, null);
        }
        String txn = transaction(orderId, "pending", order);
        JsonObject form = new JsonObject();
        form.addProperty("txn", txn);
        form.addProperty("order_id", orderId);
        form.addProperty("amount", order.get("amount").getAsDouble());
        JsonObject redirect = new JsonObject();
        redirect.addProperty("method", "POST");
        redirect.addProperty("url", base + "/pay/page");
        redirect.add("data", form);
        return answer(true, "Redirectng...", data("pay_process", data("redirect_data", redirect)));
    }

    private static boolean detailsGiven(String payMode, JsonObject request) {
        switch (payMode) {
            case "nb":
                return banks.toString().contains("\"value\":" + request.get("nb_code"));
            case "upi":
                return request.get("vpa").getAsString().matches("[^@]+@[^@]+");
            default:
                JsonObject card = request.getAsJsonObject("card");
                return card.get("number").getAsString().matches("\\d{12,19}") && card.get("cvv").getAsString().matches("\\d{3,4}")
                        && card.getAsJsonObject("expiry").get("month").getAsString().trim().matches("\\d{2}");
        }
    }

    /** The transaction's page: what the gateway's page tells the app, by its state. */
    private static void page(HttpExchange exchange, String txn, String base) throws IOException {
        JsonObject transaction = txn == null ? null : TRANSACTIONS.get(txn);
        if (transaction == null) {
            send(exchange, 404, "text/html", "<html><body>No such transaction</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String status = transaction.get("status").getAsString();
        String link = base + "/pay/page?txn=" + txn;
        String call = status.equals("paid") ? "onPaymentSuccess('" + txn + "')"
                : (status.equals("failed") ? "onPaymentFailure('" : "onPaymentPending('") + link + "', '" + txn + "')";
        send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><p>Transaction " + txn + ": " + status
                + "</p><script>Android." + call + ";</script></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject mark(String txn, String status) {
        JsonObject transaction = txn == null ? null : TRANSACTIONS.get(txn);
        if (transaction == null || status == null || !status.matches("paid|failed")) {
            return answer(false, "Give a known txn and a status, paid or failed", null);
        }
        transaction.addProperty("status", status);
        if (status.equals("paid")) {
            ORDERS.get(transaction.get("order_id").getAsString()).addProperty("status", "paid");
        }
        return answer(true, "Transaction " + txn + " " + status, null);
    }

    private static JsonObject testResponse(boolean success, String orderId, JsonObject request) {
        JsonObject order = orderId == null ? null : ORDERS.get(orderId);
        String problem = order == null ? "Order not found"
                : order.get("mode").getAsString().equals("live") ? "Order is in live mode"
                : !order.get("status").getAsString().equals("pending") ? "Order is " + order.get("status").getAsString()
                : !request.has("payment_mode") ? "payment_mode missing" : null;
        if (problem != null) {
            JsonObject paymentData = new JsonObject();
            paymentData.addProperty("transaction_id", order == null ? "" : order.get("transactionId").getAsString());
            return answer(false, problem, data("paymentData", paymentData));
        }
        transaction(orderId, success ? "paid" : "failed", order);
        if (success) {
            order.addProperty("status", "paid");
        }
        return answer(true, success ? "Payment Success" : "Payment Failure", data("paymentMode", order));
    }

    /** Opens a transaction of the order in the given state; answers its id. */
    private static String transaction(String orderId, String status, JsonObject order) {
        String txn = "BRT" + id();
        JsonObject transaction = new JsonObject();
        transaction.addProperty("order_id", orderId);
        transaction.addProperty("status", status);
        TRANSACTIONS.put(txn, transaction);
        order.addProperty("transactionId", txn);
        return txn;
    }

    private static byte[] icon(String bank) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((bank.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static JsonObject answer(boolean success, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static Map<String, String> query(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static void json(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
