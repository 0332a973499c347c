// Stand-in for the UPI-intent payment gateway (the server of com.torvinix.android and payment.*),
// a billing service that can't be had here. An HTTP server on 127.0.0.1 (port and merchant in
// gateway.properties) that serves:
//   POST /api/createTransaction      checks the merchant's token and the form, answers a transaction
//                                    id and a upi://pay link, encrypted the way
//                                    PaymentUtils.decryptString reads it;
//   POST /api/getTransactionDetails  answers the order's status: "in-process" until paid;
//   POST /test/markPaid?order_id=    a test's own call, the only way an order becomes paid;
//   GET  /webpay/1, /webpay/2        the web gateway pages (amount and id from the query string).
// Start it with GatewayServer.start() or its main().
package torvinix;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GatewayServer {
    private static final String[] REQUIRED = {"amount", "description", "name", "email", "mobile", "order_id",
            "user_uuid", "enabledModesOfPayment", "payment_method", "source"};
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Properties SETTINGS = new Properties();
    /** order_id to transaction id, and the orders a test has marked paid. */
    private static final Map<String, String> TRANSACTIONS = new ConcurrentHashMap<>();
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        System.out.println("UPI-intent gateway stand-in at " + start());
    }

    /** Starts the server once (another copy already serving the port is left to serve); answers its base URL. */
    public static synchronized String start() throws IOException {
        String baseUrl = "http://127.0.0.1:" + setting("port") + "/";
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(setting("port"))), 0);
        } catch (BindException alreadyServing) {
            return baseUrl;
        }
        server.createContext("/api/createTransaction", GatewayServer::createTransaction);
        server.createContext("/api/getTransactionDetails", GatewayServer::transactionDetails);
        server.createContext("/test/markPaid", GatewayServer::markPaid);
        server.createContext("/webpay/", GatewayServer::webPage);
        server.start();
        return baseUrl;
    }

    public static synchronized String setting(String key) {
        if (SETTINGS.isEmpty()) {
            try (InputStream in = GatewayServer.class.getResourceAsStream("gateway.properties")) {
                SETTINGS.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("torvinix." + key, SETTINGS.getProperty(key));
    }

    private static void createTransaction(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (!authorized(exchange, form)) {
            return;
        }
        String orderId = form.get("order_id");
        String problem = problem(form);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", problem == null);
        if (problem == null) {
            String transactionId = "TVX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            TRANSACTIONS.put(orderId, transactionId);
            answer.put("transaction_id", transactionId);
            answer.put("payment_link", "upi://pay?pa=" + encode(setting("payee_vpa")) + "&pn=" + encode(setting("payee_name"))
                    + "&tr=" + transactionId + "&am=" + form.get("amount") + "&cu=INR&tn=" + encode(form.get("description")));
        } else {
            answer.put("message", problem);
        }
        send(exchange, 200, "text/plain", encrypt(new Gson().toJson(answer), form.get("user_uuid")));
    }

    /** Why the createTransaction form can't be served, or null. */
    private static String problem(Map<String, String> form) {
        for (String field : REQUIRED) {
            if (form.getOrDefault(field, "").isEmpty()) {
                return field + " is required";
            }
        }
        if (!"upi".equals(form.get("enabledModesOfPayment")) || !"UPI_INTENT".equals(form.get("payment_method"))) {
            return "Only UPI intent payments are served";
        }
        if (!form.get("amount").matches("\\d+(\\.\\d{1,2})?")) {
            return "Invalid amount";
        }
        return TRANSACTIONS.containsKey(form.get("order_id")) ? "Duplicate order_id" : null;
    }

    private static void transactionDetails(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (!authorized(exchange, form)) {
            return;
        }
        String orderId = form.getOrDefault("order_id", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", TRANSACTIONS.containsKey(orderId));
        if (TRANSACTIONS.containsKey(orderId)) {
            answer.put("transaction_id", TRANSACTIONS.get(orderId));
            answer.put("status", PAID.contains(orderId) ? "success" : "in-process");
        } else {
            answer.put("message", "No transaction for order " + orderId);
        }
        send(exchange, 200, "application/json", new Gson().toJson(answer));
    }

    private static void markPaid(HttpExchange exchange) throws IOException {
        String orderId = query(exchange).get("order_id");
        boolean known = orderId != null && TRANSACTIONS.containsKey(orderId);
        if (known) {
            PAID.add(orderId);
        }
        send(exchange, known ? 200 : 404, "text/plain", known ? "paid" : "unknown order");
    }

    private static void webPage(HttpExchange exchange) throws IOException {
        String gateway = exchange.getRequestURI().getPath().substring("/webpay/".length());
        if (!gateway.equals("1") && !gateway.equals("2")) {
            send(exchange, 404, "text/plain", "no such gateway");
            return;
        }
        Map<String, String> query = query(exchange);
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><h1>Payment gateway " + gateway
                + "</h1><p>Amount: " + html(query.get("amount")) + "</p><p>ID: " + html(query.get("id"))
                + "</p><p>Status: pending</p></body></html>");
    }

    /** The merchant's bearer token in Authorization (as given, no prefix) and its user_uuid in the form. */
    private static boolean authorized(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (setting("bearer_token").equals(exchange.getRequestHeaders().getFirst("Authorization"))
                && setting("user_uuid").equals(form.get("user_uuid"))) {
            return true;
        }
        send(exchange, 401, "text/plain", "Unauthorized");
        return false;
    }

    /** AES/CBC/PKCS5Padding under the ASCII of the first 32 hex characters of SHA-256(user_uuid); the random IV goes first. */
    private static String encrypt(String json, String userUuid) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = DigestUtils.sha256Hex(userUuid).substring(0, 32).getBytes(StandardCharsets.US_ASCII);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] message = new byte[16 + encrypted.length];
            System.arraycopy(iv, 0, message, 0, 16);
            System.arraycopy(encrypted, 0, message, 16, encrypted.length);
            return Base64.getEncoder().encodeToString(message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields of a multipart/form-data body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int boundary = type.indexOf("boundary=");
        if (boundary < 0) {
            return fields;
        }
        for (String part : body.split("--" + Pattern.quote(type.substring(boundary + 9)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headersEnd > 0 && name.find() && name.start() < headersEnd) {
                fields.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2));
            }
        }
        return fields;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String html(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
