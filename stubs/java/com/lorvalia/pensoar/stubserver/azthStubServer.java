/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the form POSTs of azthNetApi / azthBaseNetApi in the reply envelope that
 * azthNewSimpleHttpCallback parses ({"rsp_code":1,"rsp_msg":"...", then the entity's keys}).
 * Fixed replies come from the seeded data set stubserver/seed.json ("replies": path -> reply:
 * the app config, the template with the home tabs and modules, categories, the mine page...);
 * its goods of each platform, shop goods with specs, orders, materials and fans feed the coded
 * routes, which answer from what the request sends (a keyword filters, a page pages, an id picks
 * the item; an unknown id or a missing field answers an error). What the app changes is kept in
 * memory: sign-in by SMS code (the code is generated and printed to the log, and only that code
 * signs in), registration with an invitation code (the new user becomes the inviter's fan), the
 * profile, the cart, addresses, orders (made by the order page, left unpaid but for what the
 * balance pays: no other payment is taken here) and their refunds, collections, the pay password,
 * withdrawals and payments from the balance. Images are plain placeholders that it
 * serves itself under img/ ("{host}" in the seed stands for its own URL), and a release's installer
 * a plain package under apk/; the app's web pages are
 * seeded pages that it serves under h5/, where the app looks for them. A path that neither
 * knows answers an error in the envelope. It fetches nothing and is not the real server.
 * This file holds the server, the reply shapes and the state; the routes of each part of the app
 * stand in azthStub<Area>Routes, and each area's seeded data in stubserver/seed-<area>.json.
 */
package com.lorvalia.pensoar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class azthStubServer {

    /** The port the start command and the tests use; 0 takes a free one. */
    public static final String PORT_PROPERTY = "pensoar.server.port";

    /** Where the running server is kept: one a process, so a new start stops the one before. */
    private static final String RUNNING_KEY = "pensoar.server.running";

    static final int PAGE_SIZE = 10;

    /** The placeholder that every image path answers: an 8x8 light grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAAAAADhZOFXAAAADklEQVR4nGO4CwUMlDEAxbE3QUfnw0sAAAAASUVORK5CYII=");

    private final HttpServer http;
    final JsonObject seed;
    /** path -> route; each area's file adds its own, and a path served twice is a fault of the stand-in. */
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>() {
        @Override
        public Function<Request, JsonObject> put(String path, Function<Request, JsonObject> route) {
            if (containsKey(path)) throw new IllegalStateException("served twice: " + path);
            return super.put(path, route);
        }
    };
    final SecureRandom random = new SecureRandom();

    // state that the app changes
    final Map<String, String> smsCodes = new HashMap<>();      // mobile -> code sent
    final Map<String, String> loginCodes = new HashMap<>();    // checked code -> mobile
    final Map<String, JsonObject> users = new HashMap<>();     // mobile -> userinfo
    final Map<String, Long> invited = new HashMap<>();         // mobile -> when it took its inviter (epoch seconds)
    final Map<String, String> inviters = new HashMap<>() {     // mobile -> inviter's mobile
        @Override
        public String put(String mobile, String inviter) {
            invited.put(mobile, System.currentTimeMillis() / 1000);
            return super.put(mobile, inviter);
        }
    };
    final Map<String, String> tokens = new HashMap<>();        // token -> mobile
    final Map<String, Map<String, JsonObject>> carts = new HashMap<>();
    final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    final Map<String, Map<String, JsonObject>> collections = new HashMap<>();
    final Map<String, Map<String, JsonObject>> orders = new HashMap<>();
    final Map<String, JsonObject> groups = new HashMap<>();         // group id -> a group buy: its sale, the people needed, when it opened, its members (mobile, order) whose order stands
    final Map<String, List<JsonObject>> checkouts = new HashMap<>(); // mobile -> lines being bought
    final Map<String, List<JsonObject>> withdrawals = new HashMap<>();
    final Map<String, List<JsonObject>> spent = new HashMap<>();       // mobile -> what left the balance (withdrawals, payments) or came back to it (cancelled orders), newest first
    final Map<String, String> found = new HashMap<>();         // lost rebate order's number -> the mobile of the one user who found it
    private int nextId = 1;
    int nextUserId = 1000;

    /** One request: its form fields and the signed-in user's mobile, if any. */
    static final class Request {
        final Map<String, String> form;
        final String mobile;

        Request(Map<String, String> form, String mobile) {
            this.form = form;
            this.mobile = mobile;
        }

        String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            return Math.max(intOf(get("page"), 1), 1);
        }

        int pageSize() {
            int size = intOf(get("pagesize"), intOf(get("pageSize"), intOf(get("page_size"), PAGE_SIZE)));
            return size < 1 ? PAGE_SIZE : size;
        }
    }

    private azthStubServer(int port) throws IOException {
        seed = readSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts the server on 127.0.0.1 at that port (0: a free one). */
    public static azthStubServer start(int port) throws IOException {
        Object running = System.getProperties().get(RUNNING_KEY);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        azthStubServer server = new azthStubServer(port);
        server.http.start();
        System.getProperties().put(RUNNING_KEY, server.http);
        log("listening on http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's host setting points at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger(PORT_PROPERTY, 18808));
    }

    static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/")) {
            send(exchange, "image/png", PLACEHOLDER_PNG);
            return;
        }
        if (path.startsWith("apk/")) {
            // a release's installer that the update downloads: a plain package naming its version
            send(exchange, "application/vnd.android.package-archive", release(path.substring(4)));
            return;
        }
        if (path.startsWith("buy/")) {
            // the platform's buy page that a goods' buy link opens, or a DuoMai shop's page: a plain page naming it
            JsonObject g = goods(path.substring(4));
            JsonObject shop = seededOne("duomai_shops", "page", "{host}" + path);
            String title = g != null ? str(g, "title") + " ￥" + str(g, "coupon_price") : shop != null ? str(shop, "show_name") + " " + str(shop, "sub_name") : "商品不存在";
            send(exchange, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3><p>平台下单页（本地替身）</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("h5/")) {
            // the app's web pages, on the API host under h5/ (azthBaseWebUrlHostUtils): seeded as "h5_pages" by their path below h5/
            JsonObject pages = seed.getAsJsonObject("h5_pages");
            String page = pages != null && pages.has(path.substring(3)) ? pages.get(path.substring(3)).getAsString() : "<html><body><h3>页面不存在</h3></body></html>";
            send(exchange, "text/html; charset=utf-8", page.replace("{host}", getUrl()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // a multipart body (an upload) carries a file, not form fields
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = type != null && type.startsWith("multipart/") ? new LinkedHashMap<>() : parseForm(body);
        if (exchange.getRequestURI().getRawQuery() != null) {
            form.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject reply;
        synchronized (this) {
            Request request = new Request(form, token == null ? null : tokens.get(token));
            Function<Request, JsonObject> route = routes.get(path);
            if (route != null) {
                try {
                    reply = route.apply(request);
                } catch (RuntimeException e) {
                    // a request that the route can't read (a field of the wrong kind...)
                    log(path + " failed: " + e);
                    reply = error("请求参数有误");
                }
            } else if (seed.getAsJsonObject("replies").has(path)) {
                reply = ok(seed.getAsJsonObject("replies").getAsJsonObject(path).deepCopy());
            } else {
                reply = error("接口不存在: " + path);
            }
        }
        send(exchange, "application/json; charset=utf-8", reply.toString().replace("{host}", getUrl()).getBytes(StandardCharsets.UTF_8));
    }

    /** A package (a zip) holding one text file that names the file asked and the seeded release's version. */
    private byte[] release(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write((name + " " + str(seed.getAsJsonObject("release"), "version") + "（本地替身）").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return form;
    }

    /** A form value as sent; one that is not well encoded is taken as it is. */
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    // ------------------------------------------------------------ reply shapes

    /** A JSON object of key, value pairs (strings, numbers, booleans or JSON). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, value == null ? "" : value.toString());
        }
        return o;
    }

    /** Puts the keys of from into into. */
    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonObject ok(JsonObject data) {
        data.addProperty("rsp_code", 1);
        if (!data.has("rsp_msg")) data.addProperty("rsp_msg", "成功");
        return data;
    }

    static JsonObject ok() {
        return ok(new JsonObject());
    }

    static JsonObject error(String msg) {
        return obj("rsp_code", 0, "rsp_msg", msg);
    }

    /** One page of the items under the key that the entity reads ("list", "data", ...); an empty one says so (the app shows that on its empty page). */
    static JsonObject page(String key, List<JsonObject> items, int page, int size) {
        int from = Math.min((page - 1) * size, items.size());
        return ok(obj(key, array(items.subList(from, Math.min(items.size(), from + size))), "total", items.size(), "rsp_msg", from < items.size() ? "成功" : "暂无数据"));
    }

    static JsonObject page(String key, List<JsonObject> items, Request r) {
        return page(key, items, r.page(), r.pageSize());
    }

    static int intOf(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double moneyOf(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** The app sends the mobile number Base64-encoded; a plain number is taken as it is. */
    static String mobileOf(String sent) {
        if (sent.matches("\\d{5,15}")) return sent;
        try {
            return new String(Base64.getDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sent;
        }
    }

    List<JsonObject> seeded(String key, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject().deepCopy());
        }
        return found;
    }

    JsonObject seededOne(String key, String idKey, String id) {
        List<JsonObject> found = seeded(key, o -> !id.isEmpty() && str(o, idKey).equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    JsonObject shop() {
        return seed.getAsJsonObject("shop");
    }

    /** A platform goods in the keys that the goods lists and details read (azthCommodityListEntity.CommodityInfo). */
    JsonObject goods(String id) {
        return seededOne("goods", "origin_id", id);
    }

    /** The search's entities name prices otherwise (azthSearchComCommodityListEntity): coupon_price the coupon, final_price the price. */
    static JsonObject searchShape(JsonObject g) {
        g.addProperty("final_price", str(g, "coupon_price"));
        g.addProperty("coupon_price", str(g, "quan_price"));
        return g;
    }

    JsonObject shopGoods(String id) {
        return seededOne("shop_goods", "goods_id", id);
    }

    static JsonObject spec(JsonObject shopGoods, String specId) {
        for (JsonElement s : shopGoods.getAsJsonArray("specs")) {
            if (str(s.getAsJsonObject(), "specId").equals(specId)) return s.getAsJsonObject();
        }
        return null;
    }

    <T> Map<String, T> mine(Map<String, Map<String, T>> all, Request r) {
        return all.computeIfAbsent(r.mobile, k -> new LinkedHashMap<>());
    }

    /** Takes that amount from the user's balance (a negative one gives it back), with the line (its 余额明细 row) kept in spent; false when the balance is short. */
    boolean spend(String mobile, double amount, JsonObject line) {
        JsonObject user = users.get(mobile);
        double balance = moneyOf(str(user, "credit"));
        if (amount > balance + 0.001) return false;
        user.addProperty("credit", money(balance - amount));
        user.addProperty("custom_credit", money(balance - amount));
        spent.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, merge(line, obj("amount_money", money(amount), "amount_fee", "0.00", "createtime", now(), "reason", "")));
        return true;
    }

    /** Wraps a route that needs a signed-in user. */
    Function<Request, JsonObject> signedIn(Function<Request, JsonObject> route) {
        return r -> r.mobile == null ? error("请先登录") : route.apply(r);
    }

    // ------------------------------------------------------------ shop orders, shared by the shop and the order routes

    /** A line of a cart or an order: a shop goods in one spec (azthOrderGoodsInfoEntity). */
    static JsonObject orderGoods(String id, JsonObject goods, String specId, int num) {
        JsonObject spec = spec(goods, specId);
        StringBuilder specName = new StringBuilder();
        if (spec != null) spec.getAsJsonArray("attributes").forEach(a -> specName.append(specName.length() > 0 ? " " : "").append(str(a.getAsJsonObject(), "attributeValue")));
        return obj("id", id, "goods_id", str(goods, "goods_id"), "goods_type", 3, "goods_name", str(goods, "goods_name"), "goods_img", str(goods, "image"),
                "sku_id", specId, "sku_name", specName.toString(), "unit_price", spec == null ? str(goods, "price") : str(spec, "salePrice"),
                "buy_num", num, "refund_status", 0, "refund_type", 0, "delivery_id", "");
    }

    static double amount(Iterable<? extends JsonElement> lines) {
        double sum = 0;
        for (JsonElement e : lines) sum += moneyOf(str(e.getAsJsonObject(), "unit_price")) * num(e.getAsJsonObject(), "buy_num");
        return sum;
    }

    /** The address that an order goes to: the one named, or the default one; null when there is none. */
    JsonObject address(Request r) {
        Map<String, JsonObject> mine = mine(addresses, r);
        if (!r.get("address_id").isEmpty()) return mine.get(r.get("address_id"));
        for (JsonObject a : mine.values()) {
            if (num(a, "is_default") == 1) return a;
        }
        return null;
    }

    JsonObject myOrder(Request r) {
        return mine(orders, r).get(r.get("order_id"));
    }

    /** Whose a seeded rebate order is: its owner's (a fan's order, the user whose fan bought it), or a lost one's finder's (null until found). */
    String ownerOf(JsonObject rebateOrder) {
        return rebateOrder.has("lost") ? found.get(str(rebateOrder, "order_sn")) : str(rebateOrder, "owner");
    }

    // ------------------------------------------------------------ routes

    /** The seeded data of each area, and its routes (azthStub*Routes), in this order. */
    private static final String[] AREAS = {"user", "home", "detail", "shop", "order", "team", "live", "game"};

    private void addRoutes() {
        new azthStubUserRoutes(this).addTo(routes);
        new azthStubHomeRoutes(this).addTo(routes);
        new azthStubDetailRoutes(this).addTo(routes);
        new azthStubShopRoutes(this).addTo(routes);
        new azthStubOrderRoutes(this).addTo(routes);
        new azthStubTeamRoutes(this).addTo(routes);
        new azthStubLiveRoutes(this).addTo(routes);
        new azthStubGameRoutes(this).addTo(routes);
    }

    /**
     * Reads stubserver/seed.json, then each area's seed-AREA.json into it: a key that seed.json
     * lacks is added, an object's keys merge into the object (a reply's fields into the seeded reply),
     * an array's items follow the seeded ones, and a value replaces the seeded one. An area's
     * "append" adds items to an array inside a seeded reply: {"api/path": {"index.0.extend_data": [...]}}.
     */
    private static JsonObject readSeed() throws IOException {
        JsonObject seed = readJson("/stubserver/seed.json");
        for (String area : AREAS) {
            JsonObject more = readJson("/stubserver/seed-" + area + ".json");
            if (more == null) continue;
            JsonObject append = more.has("append") ? more.remove("append").getAsJsonObject() : new JsonObject();
            mergeSeed(seed, more);
            for (Map.Entry<String, JsonElement> reply : append.entrySet()) {
                for (Map.Entry<String, JsonElement> at : reply.getValue().getAsJsonObject().entrySet()) {
                    JsonElement into = seed.getAsJsonObject("replies").get(reply.getKey());
                    for (String step : at.getKey().split("\\.")) {
                        into = into.isJsonArray() ? into.getAsJsonArray().get(Integer.parseInt(step)) : into.getAsJsonObject().get(step);
                    }
                    into.getAsJsonArray().addAll(at.getValue().getAsJsonArray());
                }
            }
        }
        return seed;
    }

    private static void mergeSeed(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) mergeSeed(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            else into.add(e.getKey(), e.getValue());
        }
    }

    private static JsonObject readJson(String resource) throws IOException {
        try (InputStream in = azthStubServer.class.getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The code that the last send printed for that mobile, as a phone would receive it. */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }
}
