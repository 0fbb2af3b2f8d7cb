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
 * profile, the cart, addresses, orders (made by the order page, left unpaid: no payment is taken
 * here) and their refunds, collections and withdrawals. Images are plain placeholders that it
 * serves itself under img/ ("{host}" in the seed stands for its own URL). A path that neither
 * knows answers an error in the envelope. It fetches nothing and is not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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

public class azthStubServer {

    /** The port the start command and the tests use; 0 takes a free one. */
    public static final String PORT_PROPERTY = "pensoar.server.port";

    /** Where the running server is kept: one a process, so a new start stops the one before. */
    private static final String RUNNING_KEY = "pensoar.server.running";

    private static final int PAGE_SIZE = 10;

    /** The placeholder that every image path answers: an 8x8 light grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAAAAADhZOFXAAAADklEQVR4nGO4CwUMlDEAxbE3QUfnw0sAAAAASUVORK5CYII=");

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // state that the app changes
    private final Map<String, String> smsCodes = new HashMap<>();      // mobile -> code sent
    private final Map<String, String> loginCodes = new HashMap<>();    // checked code -> mobile
    private final Map<String, JsonObject> users = new HashMap<>();     // mobile -> userinfo
    private final Map<String, String> inviters = new HashMap<>();      // mobile -> inviter's mobile
    private final Map<String, String> tokens = new HashMap<>();        // token -> mobile
    private final Map<String, Map<String, JsonObject>> carts = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> orders = new HashMap<>();
    private final Map<String, List<JsonObject>> checkouts = new HashMap<>(); // mobile -> lines being bought
    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();
    private int nextId = 1;
    private int nextUserId = 1000;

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
        try (InputStream in = azthStubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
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

    private static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/")) {
            send(exchange, "image/png", PLACEHOLDER_PNG);
            return;
        }
        if (path.startsWith("buy/")) {
            // the platform's buy page that a goods' buy link opens: a plain page naming the goods
            JsonObject g = goods(path.substring(4));
            String title = g == null ? "商品不存在" : str(g, "title") + " ￥" + str(g, "coupon_price");
            send(exchange, "text/html; charset=utf-8", ("<html><body><h3>" + title + "</h3><p>平台下单页（本地替身）</p></body></html>").getBytes(StandardCharsets.UTF_8));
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
    private static JsonObject obj(Object... keysAndValues) {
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
    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject ok(JsonObject data) {
        data.addProperty("rsp_code", 1);
        if (!data.has("rsp_msg")) data.addProperty("rsp_msg", "成功");
        return data;
    }

    private static JsonObject ok() {
        return ok(new JsonObject());
    }

    private static JsonObject error(String msg) {
        return obj("rsp_code", 0, "rsp_msg", msg);
    }

    /** One page of the items under the key that the entity reads ("list", "data", ...). */
    private static JsonObject page(String key, List<JsonObject> items, int page, int size) {
        int from = Math.min((page - 1) * size, items.size());
        return ok(obj(key, array(items.subList(from, Math.min(items.size(), from + size))), "total", items.size()));
    }

    private static JsonObject page(String key, List<JsonObject> items, Request r) {
        return page(key, items, r.page(), r.pageSize());
    }

    private static int intOf(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double moneyOf(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    /** The app sends the mobile number Base64-encoded; a plain number is taken as it is. */
    private static String mobileOf(String sent) {
        if (sent.matches("\\d{5,15}")) return sent;
        try {
            return new String(Base64.getDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sent;
        }
    }

    private List<JsonObject> seeded(String key, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject().deepCopy());
        }
        return found;
    }

    private JsonObject seededOne(String key, String idKey, String id) {
        List<JsonObject> found = seeded(key, o -> !id.isEmpty() && str(o, idKey).equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject shop() {
        return seed.getAsJsonObject("shop");
    }

    /** A platform goods in the keys that the goods lists and details read (azthCommodityListEntity.CommodityInfo). */
    private JsonObject goods(String id) {
        return seededOne("goods", "origin_id", id);
    }

    /** The search's entities name prices otherwise (azthSearchComCommodityListEntity): coupon_price the coupon, final_price the price. */
    private static JsonObject searchShape(JsonObject g) {
        g.addProperty("final_price", str(g, "coupon_price"));
        g.addProperty("coupon_price", str(g, "quan_price"));
        return g;
    }

    private JsonObject shopGoods(String id) {
        return seededOne("shop_goods", "goods_id", id);
    }

    private static JsonObject spec(JsonObject shopGoods, String specId) {
        for (JsonElement s : shopGoods.getAsJsonArray("specs")) {
            if (str(s.getAsJsonObject(), "specId").equals(specId)) return s.getAsJsonObject();
        }
        return null;
    }

    private <T> Map<String, T> mine(Map<String, Map<String, T>> all, Request r) {
        return all.computeIfAbsent(r.mobile, k -> new LinkedHashMap<>());
    }

    /** Wraps a route that needs a signed-in user. */
    private Function<Request, JsonObject> signedIn(Function<Request, JsonObject> route) {
        return r -> r.mobile == null ? error("请先登录") : route.apply(r);
    }

    // ------------------------------------------------------------ users, invitations, fans

    /** Whether that mobile has an account (azthSmsCodeEntity); no WeChat account is bound here. */
    private JsonObject existReply(String mobile) {
        return obj("exist", users.containsKey(mobile) ? "1" : "0", "has_wx", "0");
    }

    private JsonObject newUser(String mobile, String inviter) {
        String id = String.valueOf(nextUserId++);
        JsonObject u = merge(seed.getAsJsonObject("user").deepCopy(), obj("user_id", id, "mobile", mobile,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "invite_code", "PS" + id, "custom_invite_code", "PS" + id,
                "createtime", now().substring(0, 10)));
        users.put(mobile, u);
        if (inviter != null) inviters.put(mobile, inviter);
        // the shop's orders that every user starts with
        Map<String, JsonObject> mine = orders.computeIfAbsent(mobile, k -> new LinkedHashMap<>());
        for (JsonObject order : seeded("orders", o -> true)) {
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                goods.add(orderGoods(str(order, "id") + "-" + (goods.size() + 1), shopGoods(str(line, "goods_id")), str(line, "specId"), num(line, "buy_num")));
            }
            order.add("goods", goods);
            mine.put(str(order, "id"), order);
        }
        return u;
    }

    private JsonObject signIn(String mobile, String inviter) {
        JsonObject user = users.containsKey(mobile) ? users.get(mobile) : newUser(mobile, inviter);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        user.addProperty("token", token);
        log("signed in " + mobile);
        return ok(obj("userinfo", user.deepCopy(), "mobile", mobile, "exist", "1"));
    }

    /** True when the code is the SMS code sent to that mobile, or the code that sms/check gave for it; either is used up. */
    private boolean takeCode(String mobile, String code) {
        if (!code.isEmpty() && code.equals(smsCodes.get(mobile))) {
            smsCodes.remove(mobile);
            return true;
        }
        return !code.isEmpty() && mobile.equals(loginCodes.get(code)) && loginCodes.remove(code) != null;
    }

    private String mobileByInviteCode(String code) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            if (str(e.getValue(), "invite_code").equalsIgnoreCase(code)) return e.getKey();
        }
        return null;
    }

    /** The inviter behind an invitation code (azthInvitationPersonInfoEntity). */
    private JsonObject inviterReply(String code) {
        JsonObject u = users.get(mobileByInviteCode(code));
        return u == null ? error("邀请码不存在") : ok(obj("invite_code", str(u, "invite_code"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar")));
    }

    /** The user's fans: those who registered with the user's invitation code, and the seeded ones. */
    private List<JsonObject> fans(String mobile) {
        List<JsonObject> fans = new ArrayList<>();
        for (Map.Entry<String, String> e : inviters.entrySet()) {
            if (!e.getValue().equals(mobile)) continue;
            JsonObject u = users.get(e.getKey());
            fans.add(obj("id", str(u, "user_id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "invite_code", str(u, "invite_code"),
                    "wechat_id", str(u, "wechat_id"), "agent_level", num(u, "agent_level"), "credit", str(u, "credit"),
                    "mobile", e.getKey().replaceFirst("(\\d{3})\\d{4}(\\d+)", "$1****$2"), "createtime", str(u, "createtime"),
                    "logintime", str(u, "createtime"), "num", 0, "order_num", "0", "type", "1"));
        }
        fans.addAll(seeded("fans", f -> true));
        return fans;
    }

    /** The fans of that type (1: direct, 2: indirect, 3: further), or all for "" and "0"; search: a nickname or mobile part. */
    private List<JsonObject> fans(String mobile, String type, String search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : fans(mobile)) {
            if (intOf(type, 0) != 0 && !str(f, "type").equals(type)) continue;
            if (!str(f, "nickname").contains(search) && !str(f, "mobile").contains(search)) continue;
            found.add(f);
        }
        return found;
    }

    /** The fans who joined from `from` to `to` days ago (0: today). */
    private static List<JsonObject> joinedWithin(List<JsonObject> fans, int from, int to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : fans) {
            try {
                long ago = ChronoUnit.DAYS.between(LocalDate.parse(str(f, "createtime").substring(0, 10)), LocalDate.now());
                if (ago >= from && ago <= to) found.add(f);
            } catch (RuntimeException e) {
                // a fan without a join date counts in no period
            }
        }
        return found;
    }

    private static long withOrders(List<JsonObject> fans) {
        return fans.stream().filter(f -> !"0".equals(str(f, "order_num"))).count();
    }

    // ------------------------------------------------------------ orders and refunds

    /** A line of a cart or an order: a shop goods in one spec (azthOrderGoodsInfoEntity). */
    private static JsonObject orderGoods(String id, JsonObject goods, String specId, int num) {
        JsonObject spec = spec(goods, specId);
        StringBuilder specName = new StringBuilder();
        if (spec != null) spec.getAsJsonArray("attributes").forEach(a -> specName.append(specName.length() > 0 ? " " : "").append(str(a.getAsJsonObject(), "attributeValue")));
        return obj("id", id, "goods_id", str(goods, "goods_id"), "goods_type", 1, "goods_name", str(goods, "goods_name"), "goods_img", str(goods, "image"),
                "sku_id", specId, "sku_name", specName.toString(), "unit_price", spec == null ? str(goods, "price") : str(spec, "salePrice"),
                "buy_num", num, "refund_status", 0, "refund_type", 0, "delivery_id", "");
    }

    private static double amount(Iterable<? extends JsonElement> lines) {
        double sum = 0;
        for (JsonElement e : lines) sum += moneyOf(str(e.getAsJsonObject(), "unit_price")) * num(e.getAsJsonObject(), "buy_num");
        return sum;
    }

    /** The address that an order goes to: the one named, or the default one; null when there is none. */
    private JsonObject address(Request r) {
        Map<String, JsonObject> mine = mine(addresses, r);
        if (!r.get("address_id").isEmpty()) return mine.get(r.get("address_id"));
        for (JsonObject a : mine.values()) {
            if (num(a, "is_default") == 1) return a;
        }
        return null;
    }

    private static int refundStatus(JsonObject order) {
        int status = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) status = Math.max(status, num(e.getAsJsonObject(), "refund_status"));
        return status;
    }

    /** An order as the order lists read it (azthAliOrderListEntity.AliOrderInfoBean). */
    private JsonObject orderListItem(JsonObject order) {
        return obj("id", str(order, "id"), "order_sn", str(order, "order_sn"), "order_status", num(order, "order_status"),
                "createtime", str(order, "createtime"), "goods_type", 1, "order_amount", money(amount(order.getAsJsonArray("goods"))),
                "commission", "0.00", "refund_status", refundStatus(order), "shop_name", str(shop(), "shop_name"),
                "shop_tel", str(shop(), "shop_tel"), "delivery_id", "", "goods_list", order.getAsJsonArray("goods").deepCopy());
    }

    /** An order as its detail page reads it (azthCustomOrderDetailsEntity); seeded orders go to the current default address. */
    private JsonObject orderDetail(Request r, JsonObject order) {
        String amount = money(amount(order.getAsJsonArray("goods")));
        JsonObject a = order.has("address") ? order.getAsJsonObject("address") : address(r);
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("goods_picture", line.get("goods_img"));
            goods.add(line);
        }
        return ok(obj("order_status", num(order, "order_status"), "order_no", str(order, "order_sn"), "create_time", str(order, "createtime"),
                "shop_id", str(shop(), "shop_id"), "shop_name", str(shop(), "shop_name"), "shop_tel", str(shop(), "shop_tel"),
                "goods_money", amount, "shipping_money", "0.00", "order_money", amount, "pay_money", num(order, "order_status") == 0 ? "0.00" : amount,
                "refund_status", refundStatus(order), "remarks", str(order, "remarks"),
                "receiver_name", a == null ? str(users.get(r.mobile), "nickname") : str(a, "consigner"), "receiver_mobile", a == null ? r.mobile : str(a, "mobile"),
                "receiver_pro", str(a, "province"), "receiver_city", str(a, "city"), "receiver_district", str(a, "district"),
                "receiver_address", str(a, "address"), "goods_list", goods));
    }

    private JsonObject myOrder(Request r) {
        return mine(orders, r).get(r.get("order_id"));
    }

    /** Moves the order that order_id names from one of those statuses to another. */
    private JsonObject changeOrder(Request r, int to, String refused, int... from) {
        JsonObject order = myOrder(r);
        if (order == null) return error("订单不存在");
        if (Arrays.stream(from).noneMatch(s -> s == num(order, "order_status"))) return error(refused);
        order.addProperty("order_status", to);
        return ok();
    }

    /** The order line with that order_goods_id, and its order; null when there is none. */
    private JsonObject[] myOrderGoods(Request r) {
        for (JsonObject order : mine(orders, r).values()) {
            for (JsonElement e : order.getAsJsonArray("goods")) {
                if (str(e.getAsJsonObject(), "id").equals(r.get("order_goods_id"))) return new JsonObject[]{e.getAsJsonObject(), order};
            }
        }
        return null;
    }

    private String refundReason(String id) {
        for (JsonElement e : seed.getAsJsonObject("replies").getAsJsonObject("api/seller/getRefundReason").getAsJsonArray("list")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return null;
    }

    private static void refundLog(JsonObject line, String message) {
        line.getAsJsonObject("refund").getAsJsonArray("log").add(obj("status_desc", message, "createtime", now()));
    }

    /** Applies (or edits) the refund of an order line that was paid for: seller/applyRefund, seller/refundEdit. */
    private JsonObject refund(Request r, boolean edit) {
        JsonObject[] found = myOrderGoods(r);
        if (found == null) return error("订单商品不存在");
        JsonObject line = found[0];
        int status = num(found[1], "order_status");
        if (status < 1 || status > 3) return error("该订单不能申请售后");
        if (edit != (num(line, "refund_status") == 1)) return error(edit ? "售后申请不存在" : "已申请售后");
        String reason = refundReason(r.get("reason_id"));
        if (reason == null) return error("请选择退款原因");
        double amount = moneyOf(r.get("refund_money"));
        if (amount <= 0 || amount > amount(List.of(line)) + 0.001) return error("退款金额不正确");
        if (!edit) line.add("refund", obj("id", newId(), "createtime", now(), "log", new JsonArray()));
        merge(line.getAsJsonObject("refund"), obj("reason_id", r.get("reason_id"), "reason_desc", reason, "refund_money", money(amount),
                "describe", r.get("describe"), "vouchers", r.get("vouchers"), "cargo_status", r.get("cargo_status"),
                "cargo_desc", "1".equals(r.get("cargo_status")) ? "已收到货" : "未收到货"));
        line.addProperty("refund_status", 1);
        line.addProperty("refund_type", intOf(r.get("refund_type"), 1));
        refundLog(line, edit ? "买家修改了售后申请" : "买家申请售后，等待商家处理");
        return ok(obj("url_full", ""));
    }

    /** The refund of an order line as the refund pages read it (azthNewRefundOrderEntity). */
    private JsonObject refundInfo(JsonObject line) {
        JsonObject refund = line.getAsJsonObject("refund").deepCopy();
        // the log is kept oldest first and read newest first
        JsonArray kept = refund.remove("log").getAsJsonArray();
        JsonArray log = new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) log.add(kept.get(i));
        JsonObject goods = obj("id", str(line, "id"), "goods_name", str(line, "goods_name"), "sku_name", str(line, "sku_name"),
                "goods_picture", str(line, "goods_img"), "price", str(line, "unit_price"), "num", num(line, "buy_num"),
                "refund_type", num(line, "refund_type"), "refund_status", num(line, "refund_status"), "refund_shipping", "0",
                "last_log", obj("message", log.size() == 0 ? "" : str(log.get(0).getAsJsonObject(), "status_desc")));
        JsonObject shop = obj("shop_man", str(shop(), "shop_man"), "shop_tel", str(shop(), "shop_tel"), "shop_city", str(shop(), "shop_city"),
                "shop_address", str(shop(), "shop_address"));
        return ok(obj("order_goods", goods, "refund", refund, "refund_log", log, "shop", shop));
    }

    private static JsonObject cancelRefunds(Iterable<JsonElement> lines) {
        boolean any = false;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (num(line, "refund_status") != 1) continue;
            line.addProperty("refund_status", 0);
            refundLog(line, "买家撤销了售后申请");
            any = true;
        }
        return any ? ok() : error("没有进行中的售后");
    }

    /** The goods of that platform (its type values) with the detail keys (azthCommodityTaobao/Jingdong/PinduoduoDetailsEntity). */
    private JsonObject goodsDetail(String id, int... types) {
        JsonObject g = goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        g.addProperty("detail_url", "");
        g.add("detail_images", g.get("images"));
        return ok(g);
    }

    /** The buy link of a goods of that platform (azthCommodityTaobao/Jingdong/PinduoduoUrlEntity): its page under buy/. */
    private JsonObject buyLink(String id, int... types) {
        JsonObject g = goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        String url = "{host}buy/" + id;
        return ok(obj("coupon_click_url", url, "url", url, "short_url", url, "schema_url", "", "tbk_pwd", "￥" + id + "￥", "need_beian", 0));
    }

    // ------------------------------------------------------------ routes

    private void addRoutes() {
        // an uploaded image (an avatar, a refund voucher): it is not kept, its URL shows the placeholder (azthUploadEntity)
        routes.put("api/common/uploadnew", signedIn(r -> {
            String name = "img/upload-" + newId() + ".png";
            return ok(obj("url", name, "url_full", "{host}" + name));
        }));

        // the app's error reports: kept in the log
        routes.put("api/error/addAppErrorLog", r -> {
            log("app error: " + r.get("msg") + " " + r.get("url"));
            return ok();
        });

        // sign-in by SMS code, registration with an invitation code
        routes.put("api/sms/sendNew", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            // the captcha stand-in (com.geetest.captcha) passes with these
            if (r.form.containsKey("lot_number")) {
                String lot = r.get("lot_number");
                if (!lot.matches("[0-9a-f]{32}") || !r.get("pass_token").equals("local-" + lot) || !r.get("captcha_output").equals("local")
                        || Math.abs(System.currentTimeMillis() / 1000 - intOf(r.get("gen_time"), 0)) > 600) {
                    return error("安全验证未通过");
                }
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            log("SMS code for " + mobile + " (" + r.get("event") + "): " + code);
            return ok(existReply(mobile));
        });
        routes.put("api/user/checkMobileInfo", r -> {
            String mobile = mobileOf(r.get("mobile"));
            return mobile.matches("\\d{5,15}") ? ok(existReply(mobile)) : error("手机号格式不正确");
        });
        routes.put("api/sms/check", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (r.get("captcha").isEmpty() || !r.get("captcha").equals(smsCodes.get(mobile))) return error("验证码错误");
            smsCodes.remove(mobile);
            String code = UUID.randomUUID().toString().replace("-", "");
            loginCodes.put(code, mobile);
            JsonObject reply = existReply(mobile);
            reply.addProperty("code", code);
            return ok(reply);
        });
        routes.put("api/user/mobilelogin", r -> {
            String mobile = mobileOf(r.get("mobile"));
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, null) : error("验证码错误");
        });
        routes.put("api/user/mobileregister", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (users.containsKey(mobile)) return error("该手机号已注册");
            String inviter = r.get("invite_code").isEmpty() ? null : mobileByInviteCode(r.get("invite_code"));
            if (!r.get("invite_code").isEmpty() && inviter == null) return error("邀请码不存在");
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, inviter) : error("验证码错误");
        });
        routes.put("api/user/inviteCodeReferInfo", r -> inviterReply(r.get("invite_code")));
        // an invitation link that the invitation page shared ({host}invite/CODE): whose it is
        routes.put("api/invite/restoreShortUrl", r -> r.get("short_url").contains("/invite/")
                ? inviterReply(r.get("short_url").substring(r.get("short_url").lastIndexOf('/') + 1)) : error("链接无效"));
        // the invitation page: the signed-in user's code and its share texts (azthInviteFriendsPicsEntity)
        routes.put("api/invite/index", signedIn(r -> {
            String code = str(users.get(r.mobile), "invite_code");
            return ok(obj("share_title", "邀请你一起省钱", "share_content", "注册时填写邀请码 " + code, "invite_share_text", "我的邀请码：" + code,
                    "invite_content", "<p>好友用你的邀请码 " + code + " 注册，即成为你的粉丝。</p>", "url", "{host}invite/" + code,
                    "share_image", "{host}img/invite.png", "image", array(List.of(new JsonPrimitive("{host}img/invite-poster.png")))));
        }));
        // the profile: user/index answers the userinfo itself (azthUserEntity.UserInfo)
        routes.put("api/user/index", signedIn(r -> ok(users.get(r.mobile).deepCopy())));
        routes.put("api/user/profile", signedIn(r -> {
            JsonObject user = users.get(r.mobile);
            boolean changed = false;
            for (String key : Arrays.asList("avatar", "nickname", "wechat_id", "bio", "username", "privacy_order")) {
                if (r.get(key).isEmpty()) continue;
                if (key.equals("privacy_order")) user.addProperty(key, intOf(r.get(key), 0)); else user.addProperty(key, r.get(key));
                changed = true;
            }
            return changed ? ok() : error("没有要修改的资料");
        }));
        routes.put("api/user/logout", signedIn(r -> {
            tokens.values().removeIf(r.mobile::equals);
            users.get(r.mobile).addProperty("token", "");
            return ok();
        }));
        // closing the account: the user and all that the user kept are gone, the mobile can register again
        routes.put("api/user/cancelAccount", signedIn(r -> {
            tokens.values().removeIf(r.mobile::equals);
            for (Map<String, ?> state : Arrays.asList(users, inviters, carts, addresses, collections, orders, checkouts, withdrawals)) state.remove(r.mobile);
            inviters.values().removeIf(r.mobile::equals);
            log("account closed " + r.mobile);
            return ok();
        }));

        // goods: search, the home's sector, categories, the detail of each platform
        routes.put("api/goods/search", r -> {
            String keyword = r.get("keyword");
            if (keyword.isEmpty()) return error("请输入搜索内容");
            boolean couponOnly = "1".equals(r.get("is_coupon"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : seeded("goods", g -> str(g, "title").contains(keyword) || str(g, "shop_title").contains(keyword))) {
                if (!couponOnly || moneyOf(str(g, "quan_price")) > 0) found.add(searchShape(g));
            }
            // the app pages by request_id alone: it names the page just served
            int pageNo = r.get("request_id").startsWith("search-") ? intOf(r.get("request_id").substring(7), 0) + 1 : 1;
            if ((pageNo - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
            JsonObject reply = page("list", found, pageNo, PAGE_SIZE);
            reply.addProperty("request_id", "search-" + pageNo);
            return reply;
        });
        // the search tabs of one platform (azthSearchTB/JD/PDDCommodityListEntity), paged by page
        for (String[] tab : new String[][]{{"api/goods/FullSearch", "1", "2"}, {"api/goods/jdSearch", "3", "3"}, {"api/goods/PddSearch", "4", "4"}}) {
            routes.put(tab[0], r -> {
                if (r.get("keyword").isEmpty()) return error("请输入搜索内容");
                List<JsonObject> found = seeded("goods", g -> str(g, "title").contains(r.get("keyword"))
                        && (str(g, "type").equals(tab[1]) || str(g, "type").equals(tab[2])));
                if ((r.page() - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
                JsonObject reply = page("list", found, r.page(), PAGE_SIZE);
                reply.addProperty("request_id", tab[0] + "-" + r.page());
                return reply;
            });
        }
        routes.put("api/index/sector", r -> {
            if (!r.get("sector_id").equals("1")) return error("栏目不存在");
            JsonObject reply = page("list", seeded("goods", g -> str(g, "cate_id").startsWith(r.get("cate_id"))), r);
            reply.add("sector_info", obj("native_list_type", 0, "is_show_sub_title", 1));
            reply.addProperty("request_id", "sector-1");
            return reply;
        });
        routes.put("api/category/getCateDataList", r -> {
            List<JsonObject> found = seeded("goods", g -> !r.get("cate_id").isEmpty() && str(g, "cate_id").startsWith(r.get("cate_id")));
            return found.isEmpty() ? error("分类不存在") : page("list", found, r);
        });
        routes.put("api/goods/getTaobaoGoodsInfo", r -> goodsDetail(r.get("num_iid"), 1, 2));
        routes.put("api/goods/JdGoodsInfoNew", r -> goodsDetail(r.get("id"), 3));
        routes.put("api/goods/PddGoodsInfoNew", r -> goodsDetail(r.get("id"), 4));
        routes.put("api/goods/GetTaobaoUrl", r -> buyLink(r.get("num_iid"), 1, 2));
        routes.put("api/goods/GetJdUrl", r -> buyLink(r.get("id"), 3));
        routes.put("api/goods/GetPddUrl", r -> buyLink(r.get("id"), 4));
        routes.put("api/goods/getTaobaoGoodsImages", r -> {
            JsonObject g = goods(r.get("origin_id"));
            return g == null ? error("商品不存在") : ok(obj("images", g.get("images"), "shop_title", str(g, "shop_title"), "shop_id", str(g, "shop_id"), "tmall", 0));
        });
        routes.put("api/goods/getListGoodsLikes", r -> {
            JsonObject g = goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject o : seeded("goods", o -> o.get("type").equals(g.get("type")) && !str(o, "origin_id").equals(str(g, "origin_id")))) {
                likes.add(searchShape(o));
            }
            return page("list", likes, 1, PAGE_SIZE);
        });

        // the shop: goods by category or name, the shop page, the home's goods, a goods with its specs
        routes.put("api/shop_goods/index", r -> page("data", seeded("shop_goods", g ->
                (r.get("category_id").isEmpty() || str(g, "category_id").equals(r.get("category_id"))) && str(g, "goods_name").contains(r.get("goods_name"))), r));
        routes.put("api/shop/index", r -> {
            if (!r.get("shop_id").equals(str(shop(), "shop_id"))) return error("店铺不存在");
            JsonObject reply = page("list", seeded("shop_goods", g -> str(g, "goods_name").contains(r.get("goods_name"))), r);
            reply.add("shop", obj("shop_name", str(shop(), "shop_name"), "shop_logo", str(shop(), "shop_logo"), "shop_desc", str(shop(), "shop_desc")));
            return reply;
        });
        routes.put("api/shop_goods/homeGoods", r -> page("data", seeded("shop_goods", g -> true), r));
        routes.put("api/seller/goodsdetail", r -> {
            JsonObject g = shopGoods(r.get("id").isEmpty() ? r.get("goods_id") : r.get("id"));
            if (g == null) return error("商品不存在");
            int stock = 0;
            for (JsonElement e : g.getAsJsonArray("specs")) {
                e.getAsJsonObject().add("amountOnSale", e.getAsJsonObject().get("stock"));
                stock += num(e.getAsJsonObject(), "stock");
            }
            return ok(obj("subject", str(g, "goods_name"), "salePrice", str(g, "price"), "referencePrice", str(g, "original_price"),
                    "commission", str(g, "commission"), "goods_img", str(g, "image"), "images", array(List.of(g.get("image"))),
                    "amountOnSale", String.valueOf(stock), "skuInfos", g.get("specs"), "status", 1, "shelf", 1, "allow_buy", 1,
                    "shop_id", str(shop(), "shop_id"), "shop_name", str(shop(), "shop_name")));
        });

        routes.put("api/alimarket/goodsDetail", routes.get("api/seller/goodsdetail"));

        // the cart (azthShoppingCartEntity): shop goods in one of their specs
        routes.put("api/seller/cartAdd", signedIn(r -> {
            JsonObject goods = shopGoods(r.get("goods_id"));
            if (goods == null) return error("商品不存在");
            JsonObject spec = spec(goods, r.get("sku_id"));
            if (spec == null) return error("请选择规格");
            int num = intOf(r.get("num"), 0);
            if (num < 1) return error("数量不正确");
            String key = r.get("goods_id") + "/" + r.get("sku_id");
            JsonObject item = mine(carts, r).get(key);
            int total = (item == null ? 0 : num(item, "buy_num")) + num;
            if (total > num(spec, "stock")) return error("库存不足");
            if (item == null) {
                item = orderGoods(newId(), goods, r.get("sku_id"), 0);
                mine(carts, r).put(key, item);
            }
            item.addProperty("buy_num", total);
            return ok();
        }));
        routes.put("api/seller/cartList", signedIn(r -> {
            JsonArray lines = array(mine(carts, r).values());
            JsonArray shops = new JsonArray();
            if (lines.size() > 0) shops.add(obj("group_name", str(shop(), "shop_name"), "goods_list", lines));
            return ok(obj("shopList", shops, "invalid_list", new JsonArray()));
        }));
        routes.put("api/seller/cartDel", signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            return mine(carts, r).values().removeIf(i -> ids.contains(str(i, "id"))) ? ok() : error("购物车商品不存在");
        }));
        routes.put("api/seller/cartAdjustNum", signedIn(r -> {
            for (JsonObject item : mine(carts, r).values()) {
                if (!str(item, "id").equals(r.get("id"))) continue;
                int num = intOf(r.get("num"), 0);
                if (num < 1) return error("数量不正确");
                item.addProperty("buy_num", num);
                return ok();
            }
            return error("购物车商品不存在");
        }));
        // settles the chosen cart lines: the order page opens with them (azthCartSubmitEntity)
        routes.put("api/seller/cartSubmit", signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : mine(carts, r).values()) {
                if (ids.contains(str(item, "id"))) lines.add(item.deepCopy());
            }
            if (lines.isEmpty()) return error("请先选择商品");
            checkouts.put(r.mobile, lines);
            String count = String.valueOf(lines.stream().mapToInt(l -> num(l, "buy_num")).sum());
            JsonObject group = obj("group_name", str(shop(), "shop_name"), "goods_count", count, "order_amount", money(amount(lines)), "cart_ids", r.get("id"), "goods_type", 1);
            return ok(obj("submit_status", 1, "cart_ids", r.get("id"), "goods_type", 1, "list", array(List.of(group))));
        }));

        // the order page: one goods in a spec (id, sku_id, num), or else the cart lines that cartSubmit chose (azthCustomOrderInfoEntity)
        routes.put("api/shop_order/confirmOrder", signedIn(r -> {
            if (!r.get("id").isEmpty()) {
                JsonObject goods = shopGoods(r.get("id"));
                if (goods == null) return error("商品不存在");
                JsonObject spec = spec(goods, r.get("sku_id"));
                if (spec == null) return error("请选择规格");
                int num = intOf(r.get("num"), 0);
                if (num < 1 || num > num(spec, "stock")) return error("库存不足");
                checkouts.put(r.mobile, List.of(orderGoods("", goods, r.get("sku_id"), num)));
            }
            List<JsonObject> lines = checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            JsonArray goodsList = new JsonArray();
            for (JsonObject l : lines) {
                goodsList.add(obj("id", str(l, "goods_id"), "goods_picture", str(l, "goods_img"), "goods_name", str(l, "goods_name"),
                        "spec", str(l, "sku_name"), "price", str(l, "unit_price"), "num", str(l, "buy_num")));
            }
            JsonObject order = obj("shop_id", str(shop(), "shop_id"), "shop_name", str(shop(), "shop_name"), "shop_order_money", money(amount(lines)),
                    "shippin_money", "0.00", "goods_list", goodsList);
            JsonObject reply = obj("order", array(List.of(order)), "order_money", money(amount(lines)), "score", "0", "score_money", "0.00",
                    "custom_credit_text", "余额", "user_show_credit", str(users.get(r.mobile), "credit"), "credit_only", "0");
            if (address(r) != null) reply.add("address", address(r).deepCopy());
            return ok(reply);
        }));
        // submits the order page: the order is made and waits for payment (the payment stand-in takes none)
        routes.put("api/seller/orderPay", signedIn(r -> {
            List<JsonObject> lines = checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            if (address(r) == null) return error("请选择收货地址");
            checkouts.remove(r.mobile);
            String id = newId();
            JsonArray goods = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject g = l.deepCopy();
                g.addProperty("id", id + "-" + (goods.size() + 1));
                goods.add(g);
            }
            mine(orders, r).put(id, obj("id", id, "order_sn", "PS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                    "order_status", 0, "createtime", now(), "remarks", r.get("remarks"), "address", address(r).deepCopy(), "goods", goods));
            List<String> bought = new ArrayList<>();
            lines.forEach(l -> bought.add(str(l, "id")));
            mine(carts, r).values().removeIf(item -> bought.contains(str(item, "id")));
            return ok(obj("order_id", id, "jump_type", "", "payStr", ""));
        }));
        routes.put("api/customized_union/queryPayStatus", signedIn(r -> {
            for (JsonObject order : mine(orders, r).values()) {
                if (!str(order, "order_sn").equals(r.get("order_sn"))) continue;
                boolean paid = num(order, "order_status") >= 1;
                return ok(obj("pay_status", paid ? "1" : "0", "pay_status_desc", paid ? "已支付" : "未支付"));
            }
            return error("订单不存在");
        }));
        // the payment stand-in: no payment is taken here, the order stays unpaid
        routes.put("api/seller/payOrder", signedIn(r -> myOrder(r) == null ? error("订单不存在") : error("支付未完成")));

        // orders (0 unpaid, 1 paid, 2 shipped, 3 received, 4 done, -1 closed) and their refunds
        routes.put("api/seller/unionOrderList", signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : mine(orders, r).values()) {
                if (!r.get("order_status").isEmpty() && intOf(r.get("order_status"), -9) != num(order, "order_status")) continue;
                if ("1".equals(r.get("is_refund")) && refundStatus(order) == 0) continue;
                found.add(orderListItem(order));
            }
            return page("list", found, r);
        }));
        routes.put("api/seller/orderDetail", signedIn(r -> myOrder(r) == null ? error("订单不存在") : orderDetail(r, myOrder(r))));
        routes.put("api/seller/orderCancel", signedIn(r -> changeOrder(r, -1, "该订单不能取消", 0)));
        routes.put("api/shop_order/cancelOrder", routes.get("api/seller/orderCancel"));
        routes.put("api/seller/orderConfirm", signedIn(r -> changeOrder(r, 3, "该订单不能确认收货", 2)));
        routes.put("api/seller/orderDel", signedIn(r -> {
            JsonObject order = myOrder(r);
            if (order == null) return error("订单不存在");
            if (!Set.of(-1, 3, 4).contains(num(order, "order_status"))) return error("该订单不能删除");
            mine(orders, r).remove(r.get("order_id"));
            return ok();
        }));
        routes.put("api/seller/applyRefund", signedIn(r -> refund(r, false)));
        routes.put("api/seller/refundEdit", signedIn(r -> refund(r, true)));
        routes.put("api/seller/refundOrderInfo", signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            if (found == null) return error("订单商品不存在");
            return found[0].has("refund") ? refundInfo(found[0]) : error("售后申请不存在");
        }));
        routes.put("api/seller/refundCancel", signedIn(r -> {
            JsonObject[] found = myOrderGoods(r);
            return found == null ? error("订单商品不存在") : cancelRefunds(array(List.of(found[0])));
        }));
        routes.put("api/shop_order/refundOrderCancel", signedIn(r -> myOrder(r) == null ? error("订单不存在") : cancelRefunds(myOrder(r).getAsJsonArray("goods"))));

        // addresses (azthAddressListEntity)
        routes.put("api/user_address/index", signedIn(r -> page("list", new ArrayList<>(mine(addresses, r).values()), 1, 100)));
        routes.put("api/user_address/add", signedIn(r -> {
            if (r.get("consigner").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) return error("请填写完整的收货信息");
            Map<String, JsonObject> mine = mine(addresses, r);
            if (!r.get("id").isEmpty() && !mine.containsKey(r.get("id"))) return error("地址不存在");
            String id = r.get("id").isEmpty() ? newId() : r.get("id");
            JsonObject address = new JsonObject();
            for (String key : Arrays.asList("consigner", "mobile", "province_id", "province", "city_id", "city", "district_id", "district", "town_id", "town", "address", "zip_code", "area_code", "tag")) {
                address.addProperty(key, r.get(key));
            }
            address.addProperty("id", id);
            address.addProperty("is_default", mine.isEmpty() || mine.keySet().equals(Set.of(id)) ? 1 : intOf(r.get("is_default"), 0));
            if (num(address, "is_default") == 1) mine.values().forEach(a -> a.addProperty("is_default", 0));
            mine.put(id, address);
            return ok();
        }));
        // the app sends the address id in the field "name"
        routes.put("api/user_address/del", signedIn(r -> mine(addresses, r).remove(r.get("name")) != null ? ok() : error("地址不存在")));
        routes.put("api/user_address/setDefault", signedIn(r -> {
            Map<String, JsonObject> mine = mine(addresses, r);
            if (!mine.containsKey(r.get("id"))) return error("地址不存在");
            mine.values().forEach(a -> a.addProperty("is_default", str(a, "id").equals(r.get("id")) ? 1 : 0));
            return ok();
        }));
        routes.put("api/user_address/getDefaultAddress", signedIn(r -> address(r) != null ? ok(address(r).deepCopy()) : error("暂无默认地址")));

        // collections (azthCollectListEntity, azthCollectStateEntity)
        routes.put("api/collect/collect", signedIn(r -> {
            JsonObject g = goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            Map<String, JsonObject> mine = mine(collections, r);
            if (intOf(r.get("is_collect"), 0) != 1) {
                mine.remove(r.get("origin_id"));
            } else if (!mine.containsKey(r.get("origin_id"))) {
                g.addProperty("id", newId());
                g.addProperty("goods_source", r.get("goods_source"));
                mine.put(r.get("origin_id"), g);
            }
            return ok();
        }));
        routes.put("api/collect/isCollect", signedIn(r -> {
            JsonObject c = mine(collections, r).get(r.get("origin_id"));
            return ok(obj("is_collect", c == null ? 0 : 1, "collect_id", str(c, "id")));
        }));
        routes.put("api/collect/index", signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : mine(collections, r).values()) {
                if (str(c, "title").contains(r.get("keyword"))) found.add(c);
            }
            return page("collectList", found, r);
        }));
        // collect_ids: the ids to drop, comma-separated
        routes.put("api/collect/multiClean", signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("collect_ids").split(","));
            return mine(collections, r).values().removeIf(c -> ids.contains(str(c, "id"))) ? ok() : error("收藏不存在");
        }));

        // withdrawals from the balance (azthWithDrawListEntity)
        Function<Request, JsonObject> withdraw = signedIn(r -> {
            double amount = moneyOf(r.get("money"));
            if (amount <= 0) return error("请输入提现金额");
            JsonObject user = users.get(r.mobile);
            double balance = moneyOf(str(user, "credit"));
            if (amount > balance + 0.001) return error("可提现余额不足");
            user.addProperty("credit", money(balance - amount));
            user.addProperty("custom_credit", money(balance - amount));
            withdrawals.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(0, obj("pay_to", "支付宝", "amount_money", money(amount),
                    "amount_fee", "0.00", "createtime", now(), "status", 0, "reason", ""));
            return ok();
        });
        routes.put("api/user/withdrawApply", withdraw);
        routes.put("api/user/withdraw", withdraw);
        routes.put("api/agent/withdraw", withdraw);
        routes.put("api/user/withdrawList", signedIn(r -> page("list", withdrawals.getOrDefault(r.mobile, new ArrayList<>()), r)));
        routes.put("api/user/withdrawLogList", routes.get("api/user/withdrawList"));

        // materials of a type (azthMaterialSingleListEntity), with their goods
        routes.put("api/share/index", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : seeded("materials", m -> str(m, "type_id").equals(r.get("type_id")))) {
                JsonObject goods = goods(str(m, "goods"));
                m.remove("goods");
                if (goods != null) m.add("goodsinfo", goods);
                m.add("sharetype", obj("hasgoods", goods == null ? 0 : 1));
                m.addProperty("type", 1);
                found.add(m);
            }
            return found.isEmpty() ? error("素材分类不存在") : page("dataList", found, r);
        });

        // fans: the old fans page (agent/newfans*), the agent's list (user/fans*), the new one (team_fans/*)
        routes.put("api/agent/newfans", signedIn(r -> {
            JsonObject user = users.get(r.mobile);
            List<JsonObject> fans = fans(r.mobile);
            return ok(obj("nickname", str(user, "nickname"), "avatar", str(user, "avatar"), "wechat_id", str(user, "wechat_id"),
                    "count", String.valueOf(fans.size()), "yiCount", String.valueOf(fans(r.mobile, "1", "").size()),
                    "erCount", String.valueOf(fans(r.mobile, "2", "").size()), "moreCount", String.valueOf(fans(r.mobile, "3", "").size()),
                    "tcount", String.valueOf(joinedWithin(fans, 0, 0).size()), "ycount", String.valueOf(joinedWithin(fans, 1, 1).size()), "sub_agent", "0"));
        }));
        routes.put("api/agent/newfansList", signedIn(r -> page("fansItemList", fans(r.mobile, r.get("type"), r.get("mobile")), r)));
        routes.put("api/user/fansList", signedIn(r -> page("list", fans(r.mobile, "0", r.get("keywords")), r)));
        routes.put("api/user/fansInfo", signedIn(r -> {
            for (JsonObject f : fans(r.mobile)) {
                if (str(f, "id").equals(r.get("fans_id"))) return ok(f);
            }
            return error("粉丝不存在");
        }));
        routes.put("api/team_fans/indexNew", signedIn(r -> {
            List<JsonObject> fans = fans(r.mobile);
            JsonObject parent = users.get(inviters.get(r.mobile));
            return ok(obj("parent_nickname", str(parent, "nickname"), "parent_avatar", str(parent, "avatar"), "parent_wechat_id", str(parent, "wechat_id"),
                    "fansTot", String.valueOf(fans.size()), "fansTotToday", String.valueOf(joinedWithin(fans, 0, 0).size()),
                    "fansTotYesterday", String.valueOf(joinedWithin(fans, 1, 1).size()), "fansTotSevenday", String.valueOf(joinedWithin(fans, 0, 7).size()),
                    "fansTotThirtyday", String.valueOf(joinedWithin(fans, 0, 30).size())));
        }));
        for (String level : Arrays.asList("1", "2", "3")) {
            routes.put("api/team_fans/userLevel" + level, signedIn(r -> {
                List<JsonObject> fans = fans(r.mobile, level, "");
                return ok(obj("level", obj("tot", String.valueOf(fans.size()), "effectiveTot", withOrders(fans), "activeTot", fans.size())));
            }));
        }
        routes.put("api/team_fans/getFansByTime", signedIn(r -> {
            int[] days = Map.of("today", new int[]{0, 0}, "yesterday", new int[]{1, 1}, "seven", new int[]{0, 7}, "thirty", new int[]{0, 30}).get(r.get("time"));
            if (days == null) return error("时间段不正确");
            List<JsonObject> fans = joinedWithin(fans(r.mobile), days[0], days[1]);
            return ok(obj("fansTot", fans.size(), "effectiveTot", withOrders(fans), "activeTot", fans.size()));
        }));
        // the mentor: the inviter, once the inviter has set a WeChat id
        routes.put("api/user/tutorWxnum", signedIn(r -> {
            JsonObject parent = users.get(inviters.get(r.mobile));
            if (str(parent, "wechat_id").isEmpty()) return error("暂无导师微信");
            return ok(obj("wechat_id", str(parent, "wechat_id"), "nickname", str(parent, "nickname"), "avatar", str(parent, "avatar")));
        }));
    }

    /** The code that the last send printed for that mobile, as a phone would receive it. */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }
}
