/*
 * Stand-in for the platform's game and billing server, which can't be had here. It answers the
 * SDK's requests from a data file (stubs/server/platform.properties unless another is given) and
 * from the request, on 127.0.0.1 and the port of the SDK's settings file, whose pay key it checks
 * the order signs with. Like any billing stand-in, it never reports an order as paid.
 *
 * Run from the project's root: java stubs/server/PlatformServer.java [data file]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class PlatformServer {
    private static final Properties data = new Properties();
    private static final Map<String, Map<String, String>> orders = new HashMap<>();
    private static final Map<String, Integer> percents = new HashMap<>();
    private static String payKey;
    private static int nextId = 1;

    public static void main(String[] args) throws Exception {
        Properties settings = load("src/main/assets/hjy_sdk.properties");
        payKey = settings.getProperty("pay_key");
        data.putAll(load(args.length > 0 ? args[0] : "stubs/server/platform.properties"));
        URI url = URI.create(settings.getProperty("server_url"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext(url.getPath(), PlatformServer::handle);
        server.start();
        System.out.println("PlatformServer listening on " + url);
    }

    private static Properties load(String file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return properties;
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String action = params.getOrDefault("action", "") + "/" + params.getOrDefault("op", "");
        String reply;
        switch (action) {
            case "order/createOrder":
                reply = createOrder(params);
                break;
            case "order/onOrderPay":
                reply = onOrderPay(params);
                break;
            case "checkOrder/":
                reply = orders.containsKey(params.get("orderId")) ? "{\"code\":201,\"msg\":\"订单未支付\"}" : error("订单不存在");
                break;
            case "getGameGift/":
                reply = page(params, gifts(), "id", "name", "content", "percent");
                break;
            case "getGameNews/":
                reply = page(params, list("news." + params.get("cid")), "title", "dateline", "viewNum", "message");
                break;
            case "getGameServer/":
                reply = servers(params);
                break;
            case "getGiftCard/":
                reply = giftCard(params);
                break;
            default:
                reply = error("未知请求 " + action);
        }
        System.out.println(action + " " + params + " -> " + reply);
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String createOrder(Map<String, String> params) {
        Map<String, String> signed = new TreeMap<>(params);
        for (String unsigned : new String[] {"action", "op", "ext", "sign", "signType"}) {
            signed.remove(unsigned);
        }
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            s.append(s.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (!md5(s + "&key=" + payKey).equals(params.get("sign"))) {
            return "{\"code\":300,\"msg\":\"签名错误\"}";
        }
        String orderId = "HJY" + (100000 + nextId++);
        orders.put(orderId, params);
        return "{\"code\":200,\"data\":{\"orderId\":" + quote(orderId)
                + ",\"uid\":" + quote(data.getProperty("user.uid"))
                + ",\"userName\":" + quote(data.getProperty("user.userName"))
                + ",\"coinRemains\":" + number("user.coinRemains")
                + ",\"commonCoinRemains\":" + number("user.commonCoinRemains")
                + ",\"discount\":" + number("order.discount")
                + ",\"discountType\":" + quote(data.getProperty("order.discountType"))
                + ",\"coinPay\":" + flag("order.coinPay")
                + ",\"commonCoinPay\":" + flag("order.commonCoinPay")
                + ",\"isDiscount\":" + flag("order.isDiscount") + "}}";
    }

    /** The money left to pay after the ticked balances, as the pay screen counts it. */
    private static String onOrderPay(Map<String, String> params) {
        Map<String, String> order = orders.get(params.get("orderId"));
        if (order == null) {
            return error("订单不存在");
        }
        float amount = Float.parseFloat(order.get("money"));
        if ("yes".equals(params.get("bindplatform")) && flag("order.coinPay")) {
            amount -= Float.parseFloat(number("user.coinRemains"));
        }
        if (flag("order.isDiscount") && amount > 0) {
            amount *= Float.parseFloat(number("order.discount"));
        }
        if (amount <= 0 || "yes".equals(params.get("platform")) && flag("order.commonCoinPay")
                && Float.parseFloat(number("user.commonCoinRemains")) >= amount) {
            return "{\"code\":200,\"data\":{\"type\":\"already\"}}";
        }
        String orderId = params.get("orderId");
        if (flag("order.h5")) {
            return "{\"code\":200,\"data\":{\"type\":\"h5\",\"url\":" + quote(data.getProperty("order.h5Url") + orderId) + "}}";
        }
        if ("alipay_bank".equals(params.get("payType"))) {
            String sour = "out_trade_no=" + orderId + "&total_amount=" + String.format("%.2f", amount) + "&subject=" + order.get("goodsName");
            return "{\"code\":200,\"data\":{\"type\":\"app\",\"sour\":" + quote(sour) + ",\"sign\":" + quote(md5(sour + payKey)) + "}}";
        }
        return "{\"code\":200,\"data\":{\"type\":\"app\",\"sour\":{\"prepayid\":" + quote("wx" + md5(orderId + payKey).substring(0, 20)) + "}}}";
    }

    private static String servers(Map<String, String> params) {
        String already = rows(params, list("server.already"), "server", "startTime");
        String soon = rows(params, list("server.soon"), "server", "startTime");
        return "{\"code\":200,\"data\":" + (already == null ? "null"
                : "{\"already\":" + already + ",\"soon\":" + (soon == null ? "[]" : soon) + "}") + "}";
    }

    private static String giftCard(Map<String, String> params) {
        String giftId = params.get("giftId");
        if (!percents.containsKey(giftId)) {
            return error("礼包不存在");
        }
        int percent = Math.max(0, percents.get(giftId) - 1);
        percents.put(giftId, percent);
        String code = md5(giftId + "/" + params.get("uid") + "/" + nextId++).substring(0, 12).toUpperCase();
        return "{\"code\":200,\"data\":{\"code\":" + quote(code) + ",\"percent\":" + quote(String.valueOf(percent)) + "}}";
    }

    /** Gift rows: id, name, content and the percent left now. */
    private static List<String[]> gifts() {
        List<String[]> rows = list("gift");
        for (int i = 0; i < rows.size(); i++) {
            String id = String.valueOf(i + 1);
            percents.putIfAbsent(id, Integer.parseInt(rows.get(i)[2]));
            rows.set(i, new String[] {id, rows.get(i)[0], rows.get(i)[1], String.valueOf(percents.get(id))});
        }
        return rows;
    }

    /** The rows prefix.1, prefix.2, ... of the data file, each split at |. */
    private static List<String[]> list(String prefix) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 1; data.containsKey(prefix + "." + i); i++) {
            rows.add(data.getProperty(prefix + "." + i).split("\\|"));
        }
        return rows;
    }

    private static String page(Map<String, String> params, List<String[]> list, String... names) {
        return "{\"code\":200,\"data\":" + rows(params, list, names) + "}";
    }

    /** A JSON array of the rows from start, num of them (all when num is missing); null past the end. */
    private static String rows(Map<String, String> params, List<String[]> list, String... names) {
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int num = Integer.parseInt(params.getOrDefault("num", String.valueOf(list.size())));
        if (start >= list.size()) {
            return null;
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = start; i < Math.min(list.size(), start + num); i++) {
            json.append(i > start ? ",{" : "{");
            for (int n = 0; n < names.length; n++) {
                json.append(n > 0 ? "," : "").append(quote(names[n])).append(':').append(quote(list.get(i)[n]));
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    private static String error(String msg) {
        return "{\"code\":101,\"msg\":" + quote(msg) + "}";
    }

    private static boolean flag(String key) {
        return Boolean.parseBoolean(data.getProperty(key));
    }

    private static String number(String key) {
        return String.valueOf(Float.parseFloat(data.getProperty(key, "0")));
    }

    private static String quote(String s) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < ' ') {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
