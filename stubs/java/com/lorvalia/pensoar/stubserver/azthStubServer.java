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

    /** The placeholder that every image path answers: a 1x1 light grey PNG. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGPo6AAAAYQBAlDqVRgAAAAASUVORK5CYII=");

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
    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();
    private final Map<String, List<JsonObject>> checkouts = new HashMap<>(); // mobile -> lines being bought
    private int nextId = 1;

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
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (exchange.getRequestURI().getRawQuery() != null) {
            form.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject reply;
        synchronized (this) {
            Request request = new Request(form, token == null ? null : tokens.get(token));
            Function<Request, JsonObject> route = routes.get(path);
            if (route != null) {
                reply = route.apply(request);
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
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    // ------------------------------------------------------------ reply shapes

    private static JsonObject ok(JsonObject data) {
        data.addProperty("rsp_code", 1);
        if (!data.has("rsp_msg")) data.addProperty("rsp_msg", "成功");
        return data;
    }

    private static JsonObject ok() {
        return ok(new JsonObject());
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rsp_code", 0);
        reply.addProperty("rsp_msg", msg);
        return reply;
    }

    /** One page of the items under the key that the entity reads ("list", "data", ...). */
    private static JsonObject page(String key, List<JsonObject> items, int page, int size) {
        JsonArray array = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) array.add(items.get(i));
        JsonObject reply = new JsonObject();
        reply.add(key, array);
        reply.addProperty("total", items.size());
        return ok(reply);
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
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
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
        List<JsonObject> found = seeded(key, o -> str(o, idKey).equals(id) && !id.isEmpty());
        return found.isEmpty() ? null : found.get(0);
    }

    /** A platform goods in the keys that the goods lists and details read (azthCommodityListEntity.CommodityInfo). */
    private JsonObject goods(String id) {
        return seededOne("goods", "origin_id", id);
    }

    /** The search reply names prices otherwise (azthSearchComCommodityListEntity): coupon_price the coupon, final_price the price. */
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

    private static String specName(JsonObject spec) {
        StringBuilder name = new StringBuilder();
        for (JsonElement a : spec.getAsJsonArray("attributes")) {
            if (name.length() > 0) name.append(' ');
            name.append(str(a.getAsJsonObject(), "attributeValue"));
        }
        return name.toString();
    }

    private <T> Map<String, T> mine(Map<String, Map<String, T>> all, Request r) {
        return all.computeIfAbsent(r.mobile, k -> new LinkedHashMap<>());
    }

    /** Wraps a route that needs a signed-in user. */
    private Function<Request, JsonObject> signedIn(Function<Request, JsonObject> route) {
        return r -> r.mobile == null ? error("请先登录") : route.apply(r);
    }

    // ------------------------------------------------------------ users

    private JsonObject userReply(String mobile) {
        JsonObject reply = new JsonObject();
        reply.add("userinfo", users.get(mobile).deepCopy());
        reply.addProperty("mobile", mobile);
        reply.addProperty("exist", "1");
        return ok(reply);
    }

    /** Whether that mobile has an account (azthSmsCodeEntity); no WeChat account is bound here. */
    private JsonObject existReply(String mobile) {
        JsonObject reply = new JsonObject();
        reply.addProperty("exist", users.containsKey(mobile) ? "1" : "0");
        reply.addProperty("has_wx", "0");
        return reply;
    }

    private JsonObject newUser(String mobile, String inviter) {
        JsonObject u = seed.getAsJsonObject("user").deepCopy();
        String id = String.valueOf(1000 + users.size());
        u.addProperty("user_id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("invite_code", "PS" + id);
        u.addProperty("custom_invite_code", "PS" + id);
        u.addProperty("createtime", now().substring(0, 10));
        users.put(mobile, u);
        if (inviter != null) inviters.put(mobile, inviter);
        // the shop's orders that every user starts with
        Map<String, JsonObject> mine = orders.computeIfAbsent(mobile, k -> new LinkedHashMap<>());
        for (JsonObject order : seeded("orders", o -> true)) {
            JsonArray goods = new JsonArray();
            int n = 1;
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                goods.add(orderGoods(order.get("id").getAsString() + "-" + n++, shopGoods(str(line, "goods_id")), str(line, "specId"), line.get("buy_num").getAsInt()));
            }
            order.add("goods", goods);
            mine.put(order.get("id").getAsString(), order);
        }
        return u;
    }

    private JsonObject signIn(String mobile, String inviter) {
        JsonObject user = users.containsKey(mobile) ? users.get(mobile) : newUser(mobile, inviter);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        user.addProperty("token", token);
        log("signed in " + mobile);
        return userReply(mobile);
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

    /** The user's fans: the seeded ones and those who registered with the user's invitation code. */
    private List<JsonObject> fans(String mobile) {
        List<JsonObject> fans = new ArrayList<>();
        for (Map.Entry<String, String> e : inviters.entrySet()) {
            if (!e.getValue().equals(mobile)) continue;
            JsonObject u = users.get(e.getKey());
            JsonObject fan = new JsonObject();
            for (String key : Arrays.asList("nickname", "avatar", "invite_code", "wechat_id", "agent_level", "level_icon", "credit", "createtime")) {
                if (u.has(key)) fan.add(key, u.get(key));
            }
            fan.addProperty("id", str(u, "user_id"));
            fan.addProperty("mobile", e.getKey().replaceFirst("(\\d{3})\\d{4}(\\d+)", "$1****$2"));
            fan.addProperty("logintime", str(u, "createtime"));
            fan.addProperty("num", 0);
            fan.addProperty("order_num", "0");
            fan.addProperty("type", "1");
            fans.add(fan);
        }
        fans.addAll(seeded("fans", f -> true));
        return fans;
    }

    // ------------------------------------------------------------ orders

    private static JsonObject orderGoods(String id, JsonObject goods, String specId, int num) {
        JsonObject spec = spec(goods, specId);
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("goods_id", str(goods, "goods_id"));
        line.addProperty("goods_type", 1);
        line.addProperty("goods_name", str(goods, "goods_name"));
        line.addProperty("goods_img", str(goods, "image"));
        line.addProperty("sku_name", spec == null ? "" : specName(spec));
        line.addProperty("unit_price", spec == null ? str(goods, "price") : str(spec, "salePrice"));
        line.addProperty("buy_num", num);
        line.addProperty("refund_status", 0);
        line.addProperty("refund_type", 0);
        line.addProperty("delivery_id", "");
        return line;
    }

    private static double amount(Iterable<? extends JsonElement> lines) {
        double sum = 0;
        for (JsonElement e : lines) {
            sum += moneyOf(str(e.getAsJsonObject(), "unit_price")) * e.getAsJsonObject().get("buy_num").getAsInt();
        }
        return sum;
    }

    private static double orderAmount(JsonObject order) {
        return amount(order.getAsJsonArray("goods"));
    }

    /** The address that an order goes to: the one named, or the default one; null when there is none. */
    private JsonObject address(Request r) {
        Map<String, JsonObject> mine = mine(addresses, r);
        if (!r.get("address_id").isEmpty()) return mine.get(r.get("address_id"));
        for (JsonObject a : mine.values()) {
            if (a.get("is_default").getAsInt() == 1) return a;
        }
        return null;
    }

    private static int refundStatus(JsonObject order) {
        int status = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            status = Math.max(status, e.getAsJsonObject().get("refund_status").getAsInt());
        }
        return status;
    }

    /** An order as the order lists read it (azthAliOrderListEntity.AliOrderInfoBean). */
    private JsonObject orderListItem(JsonObject order) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(order, "id"));
        item.addProperty("order_sn", str(order, "order_sn"));
        item.addProperty("order_status", order.get("order_status").getAsInt());
        item.addProperty("createtime", str(order, "createtime"));
        item.addProperty("goods_type", 1);
        item.addProperty("order_amount", money(orderAmount(order)));
        item.addProperty("commission", "0.00");
        item.addProperty("refund_status", refundStatus(order));
        item.addProperty("shop_name", seed.get("shop_name").getAsString());
        item.addProperty("shop_tel", "400-000-0000");
        item.addProperty("delivery_id", "");
        item.add("goods_list", order.getAsJsonArray("goods").deepCopy());
        return item;
    }

    /** An order as its detail page reads it (azthCustomOrderDetailsEntity). */
    private JsonObject orderDetail(Request r, JsonObject order) {
        JsonObject d = new JsonObject();
        double amount = orderAmount(order);
        d.addProperty("order_status", order.get("order_status").getAsInt());
        d.addProperty("order_no", str(order, "order_sn"));
        d.addProperty("create_time", str(order, "createtime"));
        d.addProperty("shop_id", seed.get("shop_id").getAsString());
        d.addProperty("shop_name", seed.get("shop_name").getAsString());
        d.addProperty("shop_tel", "400-000-0000");
        d.addProperty("goods_money", money(amount));
        d.addProperty("shipping_money", "0.00");
        d.addProperty("order_money", money(amount));
        d.addProperty("pay_money", order.get("order_status").getAsInt() == 0 ? "0.00" : money(amount));
        d.addProperty("refund_status", refundStatus(order));
        d.addProperty("remarks", "");
        JsonObject address = null;
        for (JsonObject a : mine(addresses, r).values()) {
            if (address == null || a.get("is_default").getAsInt() == 1) address = a;
        }
        JsonObject user = users.get(r.mobile);
        d.addProperty("receiver_name", address == null ? str(user, "nickname") : str(address, "consigner"));
        d.addProperty("receiver_mobile", address == null ? r.mobile : str(address, "mobile"));
        d.addProperty("receiver_pro", address == null ? "" : str(address, "province"));
        d.addProperty("receiver_city", address == null ? "" : str(address, "city"));
        d.addProperty("receiver_district", address == null ? "" : str(address, "district"));
        d.addProperty("receiver_address", address == null ? "" : str(address, "address"));
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("goods_picture", line.get("goods_img"));
            goods.add(line);
        }
        d.add("goods_list", goods);
        return ok(d);
    }

    private JsonObject myOrder(Request r) {
        return mine(orders, r).get(r.get("order_id"));
    }

    /** The order line with that order_goods_id, or null. */
    private JsonObject myOrderGoods(Request r) {
        for (JsonObject order : mine(orders, r).values()) {
            for (JsonElement e : order.getAsJsonArray("goods")) {
                if (str(e.getAsJsonObject(), "id").equals(r.get("order_goods_id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject orderOfGoods(Request r, JsonObject line) {
        for (JsonObject order : mine(orders, r).values()) {
            if (order.getAsJsonArray("goods").contains(line)) return order;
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
        JsonObject log = new JsonObject();
        log.addProperty("status_desc", message);
        log.addProperty("createtime", now());
        line.getAsJsonObject("refund").getAsJsonArray("log").add(log);
    }

    /** Applies or edits the refund of an order line (seller/applyRefund, seller/refundEdit). */
    private JsonObject refund(Request r, boolean edit) {
        JsonObject line = myOrderGoods(r);
        if (line == null) return error("订单商品不存在");
        JsonObject order = orderOfGoods(r, line);
        int status = order.get("order_status").getAsInt();
        if (status < 1 || status > 3) return error("该订单不能申请售后");
        boolean open = line.get("refund_status").getAsInt() == 1;
        if (edit != open) return error(edit ? "售后申请不存在" : "已申请售后");
        String reason = refundReason(r.get("reason_id"));
        if (reason == null) return error("请选择退款原因");
        double amount = moneyOf(r.get("refund_money"));
        double max = moneyOf(str(line, "unit_price")) * line.get("buy_num").getAsInt();
        if (amount <= 0 || amount > max + 0.001) return error("退款金额不正确");
        JsonObject refund = edit ? line.getAsJsonObject("refund") : new JsonObject();
        if (!edit) {
            refund.addProperty("id", newId());
            refund.addProperty("createtime", now());
            refund.add("log", new JsonArray());
            line.add("refund", refund);
        }
        refund.addProperty("reason_id", r.get("reason_id"));
        refund.addProperty("reason_desc", reason);
        refund.addProperty("refund_money", money(amount));
        refund.addProperty("describe", r.get("describe"));
        refund.addProperty("vouchers", r.get("vouchers"));
        refund.addProperty("cargo_status", r.get("cargo_status"));
        refund.addProperty("cargo_desc", "1".equals(r.get("cargo_status")) ? "已收到货" : "未收到货");
        line.addProperty("refund_status", 1);
        line.addProperty("refund_type", intOf(r.get("refund_type"), 1));
        refundLog(line, edit ? "买家修改了售后申请" : "买家申请售后，等待商家处理");
        JsonObject reply = new JsonObject();
        reply.addProperty("url_full", "");
        return ok(reply);
    }

    /** The refund of an order line as the refund pages read it (azthNewRefundOrderEntity). */
    private static JsonObject refundInfo(JsonObject line) {
        JsonObject goods = new JsonObject();
        for (String key : Arrays.asList("id", "goods_name", "sku_name", "refund_type", "refund_status")) {
            goods.add(key, line.get(key));
        }
        goods.add("goods_picture", line.get("goods_img"));
        goods.add("price", line.get("unit_price"));
        goods.add("num", line.get("buy_num"));
        JsonObject refund = line.getAsJsonObject("refund").deepCopy();
        // the log is kept oldest first and read newest first
        JsonArray kept = refund.remove("log").getAsJsonArray();
        JsonArray log = new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) log.add(kept.get(i));
        JsonObject last = new JsonObject();
        last.addProperty("message", log.size() == 0 ? "" : str(log.get(0).getAsJsonObject(), "status_desc"));
        goods.add("last_log", last);
        goods.addProperty("refund_shipping", "0");
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_man", "售后");
        shop.addProperty("shop_tel", "400-000-0000");
        shop.addProperty("shop_city", "杭州市");
        shop.addProperty("shop_address", "西湖区文三路 1 号");
        JsonObject reply = new JsonObject();
        reply.add("order_goods", goods);
        reply.add("refund", refund);
        reply.add("refund_log", log);
        reply.add("shop", shop);
        return ok(reply);
    }

    private JsonObject cancelRefunds(Request r, List<JsonObject> lines) {
        boolean any = false;
        for (JsonObject line : lines) {
            if (line.get("refund_status").getAsInt() != 1) continue;
            line.addProperty("refund_status", 0);
            refundLog(line, "买家撤销了售后申请");
            any = true;
        }
        return any ? ok() : error("没有进行中的售后");
    }

    // ------------------------------------------------------------ routes

    private void addRoutes() {
        // the app's error reports: kept in the log
        routes.put("api/error/addAppErrorLog", r -> {
            log("app error: " + r.get("msg") + " " + r.get("url"));
            return ok();
        });

        // sign-in by SMS code
        routes.put("api/sms/sendNew", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            // the captcha stand-in (com.geetest.captcha) passes with these
            if (r.form.containsKey("lot_number")) {
                String lot = r.get("lot_number");
                long genTime = intOf(r.get("gen_time"), 0);
                if (!lot.matches("[0-9a-f]{32}") || !r.get("pass_token").equals("local-" + lot)
                        || !r.get("captcha_output").equals("local") || Math.abs(System.currentTimeMillis() / 1000 - genTime) > 600) {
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
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            return ok(existReply(mobile));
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
        // registration: a new user with the inviter's code becomes the inviter's fan
        routes.put("api/user/mobileregister", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (users.containsKey(mobile)) return error("该手机号已注册");
            String inviter = null;
            if (!r.get("invite_code").isEmpty()) {
                inviter = mobileByInviteCode(r.get("invite_code"));
                if (inviter == null) return error("邀请码不存在");
            }
            return takeCode(mobile, r.get("captcha")) ? signIn(mobile, inviter) : error("验证码错误");
        });
        routes.put("api/user/inviteCodeReferInfo", r -> {
            String inviter = mobileByInviteCode(r.get("invite_code"));
            if (inviter == null) return error("邀请码不存在");
            JsonObject u = users.get(inviter);
            JsonObject reply = new JsonObject();
            reply.addProperty("invite_code", str(u, "invite_code"));
            reply.addProperty("nickname", str(u, "nickname"));
            reply.addProperty("avatar", str(u, "avatar"));
            return ok(reply);
        });
        // an invitation link that the invitation page shared ({host}invite/CODE): whose it is
        routes.put("api/invite/restoreShortUrl", r -> {
            String url = r.get("short_url");
            String inviter = url.contains("/invite/") ? mobileByInviteCode(url.substring(url.lastIndexOf('/') + 1)) : null;
            if (inviter == null) return error("链接无效");
            JsonObject u = users.get(inviter);
            JsonObject reply = new JsonObject();
            reply.addProperty("invite_code", str(u, "invite_code"));
            reply.addProperty("nickname", str(u, "nickname"));
            reply.addProperty("avatar", str(u, "avatar"));
            return ok(reply);
        });
        // the invitation page: the signed-in user's code and its share texts (azthInviteFriendsPicsEntity)
        routes.put("api/invite/index", signedIn(r -> {
            String code = str(users.get(r.mobile), "invite_code");
            JsonObject reply = new JsonObject();
            reply.addProperty("share_title", "邀请你一起省钱");
            reply.addProperty("share_content", "注册时填写邀请码 " + code);
            reply.addProperty("invite_share_text", "我的邀请码：" + code);
            reply.addProperty("invite_content", "<p>好友用你的邀请码 " + code + " 注册，即成为你的粉丝。</p>");
            reply.addProperty("url", "{host}invite/" + code);
            reply.addProperty("share_image", "{host}img/invite.png");
            JsonArray images = new JsonArray();
            images.add("{host}img/invite-poster.png");
            reply.add("image", images);
            return ok(reply);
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

        // goods: search, the home's sector, categories, and the detail of each platform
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
            if (found.isEmpty() || (pageNo - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
            JsonObject reply = page("list", found, pageNo, PAGE_SIZE);
            reply.addProperty("request_id", "search-" + pageNo);
            return reply;
        });
        routes.put("api/index/sector", r -> {
            if (!r.get("sector_id").equals("1")) return error("栏目不存在");
            JsonObject reply = page("list", seeded("goods", g -> r.get("cate_id").isEmpty() || str(g, "cate_id").startsWith(r.get("cate_id"))), r);
            JsonObject info = new JsonObject();
            info.addProperty("native_list_type", 0);
            info.addProperty("is_show_sub_title", 1);
            reply.add("sector_info", info);
            reply.addProperty("request_id", "sector-1");
            return reply;
        });
        routes.put("api/category/getCateDataList", r -> {
            String cate = r.get("cate_id");
            List<JsonObject> found = seeded("goods", g -> !cate.isEmpty() && str(g, "cate_id").startsWith(cate));
            if (found.isEmpty()) return error("分类不存在");
            return page("list", found, r);
        });
        routes.put("api/goods/getTaobaoGoodsInfo", r -> goodsDetail(r.get("num_iid"), 1, 2));
        routes.put("api/goods/JdGoodsInfoNew", r -> goodsDetail(r.get("id"), 3, 3));
        routes.put("api/goods/PddGoodsInfoNew", r -> goodsDetail(r.get("id"), 4, 4));
        routes.put("api/goods/getListGoodsLikes", r -> {
            JsonObject g = goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject o : seeded("goods", o -> o.get("type").equals(g.get("type")) && !str(o, "origin_id").equals(str(g, "origin_id")))) {
                likes.add(searchShape(o));
            }
            return page("list", likes, 1, PAGE_SIZE);
        });

        // the shop: goods by category or name, the home's goods, a goods with its specs
        routes.put("api/shop_goods/index", r -> page("data", seeded("shop_goods", g ->
                (r.get("category_id").isEmpty() || str(g, "category_id").equals(r.get("category_id")))
                        && str(g, "goods_name").contains(r.get("goods_name"))), r));
        routes.put("api/shop/index", r -> {
            if (!r.get("shop_id").equals(seed.get("shop_id").getAsString())) return error("店铺不存在");
            JsonObject reply = page("list", seeded("shop_goods", g -> str(g, "goods_name").contains(r.get("goods_name"))), r);
            JsonObject shop = new JsonObject();
            shop.addProperty("shop_name", seed.get("shop_name").getAsString());
            shop.addProperty("shop_logo", "{host}img/shop-logo.png");
            shop.addProperty("shop_desc", "本店商品均由平台发货");
            reply.add("shop", shop);
            return reply;
        });
        routes.put("api/shop_goods/homeGoods", r -> page("data", seeded("shop_goods", g -> true), r));
        routes.put("api/seller/goodsdetail", r -> {
            JsonObject g = shopGoods(r.get("id"));
            if (g == null) return error("商品不存在");
            JsonObject d = new JsonObject();
            d.addProperty("subject", str(g, "goods_name"));
            d.addProperty("salePrice", str(g, "price"));
            d.addProperty("referencePrice", str(g, "original_price"));
            d.addProperty("commission", str(g, "commission"));
            d.addProperty("goods_img", str(g, "image"));
            JsonArray images = new JsonArray();
            images.add(str(g, "image"));
            d.add("images", images);
            JsonArray skus = new JsonArray();
            int stock = 0;
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("amountOnSale", s.get("stock").getAsInt());
                stock += s.get("stock").getAsInt();
                skus.add(s);
            }
            d.addProperty("amountOnSale", String.valueOf(stock));
            d.add("skuInfos", skus);
            d.addProperty("status", 1);
            d.addProperty("shelf", 1);
            d.addProperty("allow_buy", 1);
            d.addProperty("shop_id", seed.get("shop_id").getAsString());
            d.addProperty("shop_name", seed.get("shop_name").getAsString());
            return ok(d);
        });

        // cart
        routes.put("api/seller/cartAdd", signedIn(r -> {
            String goodsId = r.get("goods_id");
            int num = intOf(r.get("num"), 0);
            JsonObject goods = shopGoods(goodsId);
            if (goods == null) return error("商品不存在");
            JsonObject spec = spec(goods, r.get("sku_id"));
            if (spec == null) return error("请选择规格");
            if (num < 1) return error("数量不正确");
            Map<String, JsonObject> cart = mine(carts, r);
            String key = goodsId + "/" + r.get("sku_id");
            JsonObject item = cart.get(key);
            if (item == null) {
                item = orderGoods(newId(), goods, r.get("sku_id"), 0);
                item.addProperty("sku_id", r.get("sku_id"));
                item.addProperty("anchor_id", r.get("anchor_id"));
                item.addProperty("source", intOf(r.get("source"), 0));
                cart.put(key, item);
            }
            if (item.get("buy_num").getAsInt() + num > spec.get("stock").getAsInt()) return error("库存不足");
            item.addProperty("buy_num", item.get("buy_num").getAsInt() + num);
            return ok();
        }));
        routes.put("api/seller/cartList", signedIn(r -> {
            JsonArray goodsList = new JsonArray();
            mine(carts, r).values().forEach(goodsList::add);
            JsonObject shop = new JsonObject();
            shop.addProperty("group_name", seed.get("shop_name").getAsString());
            shop.add("goods_list", goodsList);
            JsonArray shops = new JsonArray();
            if (goodsList.size() > 0) shops.add(shop);
            JsonObject reply = new JsonObject();
            reply.add("shopList", shops);
            reply.add("invalid_list", new JsonArray());
            return ok(reply);
        }));
        routes.put("api/seller/cartDel", signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            boolean removed = mine(carts, r).values().removeIf(i -> ids.contains(str(i, "id")));
            return removed ? ok() : error("购物车商品不存在");
        }));
        routes.put("api/seller/cartAdjustNum", signedIn(r -> {
            for (JsonObject item : mine(carts, r).values()) {
                if (str(item, "id").equals(r.get("id"))) {
                    int num = intOf(r.get("num"), 0);
                    if (num < 1) return error("数量不正确");
                    item.addProperty("buy_num", num);
                    return ok();
                }
            }
            return error("购物车商品不存在");
        }));
        // settles the chosen cart lines: the pay page opens with them (payment is not taken here)
        routes.put("api/seller/cartSubmit", signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : mine(carts, r).values()) {
                if (ids.contains(str(item, "id"))) lines.add(item.deepCopy());
            }
            if (lines.isEmpty()) return error("请先选择商品");
            checkouts.put(r.mobile, lines);
            double amount = amount(lines);
            int count = lines.stream().mapToInt(l -> l.get("buy_num").getAsInt()).sum();
            JsonObject group = new JsonObject();
            group.addProperty("group_name", seed.get("shop_name").getAsString());
            group.addProperty("goods_count", String.valueOf(count));
            group.addProperty("order_amount", money(amount));
            group.addProperty("cart_ids", r.get("id"));
            group.addProperty("goods_type", 1);
            JsonArray list = new JsonArray();
            list.add(group);
            JsonObject reply = new JsonObject();
            reply.addProperty("submit_status", 1);
            reply.addProperty("cart_ids", r.get("id"));
            reply.addProperty("goods_type", 1);
            reply.add("list", list);
            return ok(reply);
        }));

        // orders and their refunds
        routes.put("api/seller/unionOrderList", signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : mine(orders, r).values()) {
                if (!r.get("order_status").isEmpty() && intOf(r.get("order_status"), -9) != order.get("order_status").getAsInt()) continue;
                if ("1".equals(r.get("is_refund")) && refundStatus(order) == 0) continue;
                found.add(orderListItem(order));
            }
            return page("list", found, r);
        }));
        routes.put("api/seller/orderDetail", signedIn(r -> {
            JsonObject order = myOrder(r);
            return order == null ? error("订单不存在") : orderDetail(r, order);
        }));
        Function<Request, JsonObject> cancelOrder = signedIn(r -> {
            JsonObject order = myOrder(r);
            if (order == null) return error("订单不存在");
            if (order.get("order_status").getAsInt() != 0) return error("该订单不能取消");
            order.addProperty("order_status", -1);
            return ok();
        });
        routes.put("api/seller/orderCancel", cancelOrder);
        routes.put("api/shop_order/cancelOrder", cancelOrder);
        routes.put("api/seller/orderConfirm", signedIn(r -> {
            JsonObject order = myOrder(r);
            if (order == null) return error("订单不存在");
            if (order.get("order_status").getAsInt() != 2) return error("该订单不能确认收货");
            order.addProperty("order_status", 3);
            return ok();
        }));
        routes.put("api/seller/orderDel", signedIn(r -> {
            JsonObject order = myOrder(r);
            if (order == null) return error("订单不存在");
            if (order.get("order_status").getAsInt() != -1 && order.get("order_status").getAsInt() < 3) return error("该订单不能删除");
            mine(orders, r).remove(r.get("order_id"));
            return ok();
        }));
        // the order page: one goods in a spec (id, sku_id, num), or else the cart lines that cartSubmit chose (azthCustomOrderInfoEntity)
        routes.put("api/shop_order/confirmOrder", signedIn(r -> {
            if (!r.get("id").isEmpty()) {
                JsonObject goods = shopGoods(r.get("id"));
                if (goods == null) return error("商品不存在");
                JsonObject spec = spec(goods, r.get("sku_id"));
                if (spec == null) return error("请选择规格");
                int num = intOf(r.get("num"), 0);
                if (num < 1 || num > spec.get("stock").getAsInt()) return error("数量不正确");
                checkouts.put(r.mobile, new ArrayList<>(List.of(orderGoods("", goods, r.get("sku_id"), num))));
            }
            List<JsonObject> lines = checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            JsonArray goodsList = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject g = new JsonObject();
                g.addProperty("id", str(line, "goods_id"));
                g.addProperty("goods_picture", str(line, "goods_img"));
                g.addProperty("goods_name", str(line, "goods_name"));
                g.addProperty("spec", str(line, "sku_name"));
                g.addProperty("price", str(line, "unit_price"));
                g.addProperty("num", str(line, "buy_num"));
                goodsList.add(g);
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("shop_id", seed.get("shop_id").getAsString());
            shop.addProperty("shop_name", seed.get("shop_name").getAsString());
            shop.addProperty("shop_order_money", money(amount(lines)));
            shop.addProperty("shippin_money", "0.00");
            shop.add("goods_list", goodsList);
            JsonArray order = new JsonArray();
            order.add(shop);
            JsonObject reply = new JsonObject();
            JsonObject address = address(r);
            if (address != null) reply.add("address", address.deepCopy());
            reply.add("order", order);
            reply.addProperty("order_money", money(amount(lines)));
            reply.addProperty("score", "0");
            reply.addProperty("score_money", "0.00");
            reply.addProperty("custom_credit_text", "余额");
            reply.addProperty("user_show_credit", str(users.get(r.mobile), "credit"));
            reply.addProperty("credit_only", "0");
            return ok(reply);
        }));
        // submits the order page: the order is made, waiting for payment (the payment stand-in takes none)
        routes.put("api/seller/orderPay", signedIn(r -> {
            List<JsonObject> lines = checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            if (address(r) == null) return error("请选择收货地址");
            checkouts.remove(r.mobile);
            String id = newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("order_sn", "PS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
            order.addProperty("order_status", 0);
            order.addProperty("createtime", now());
            JsonArray goods = new JsonArray();
            int n = 1;
            for (JsonObject line : lines) {
                JsonObject g = line.deepCopy();
                g.addProperty("id", id + "-" + n++);
                goods.add(g);
            }
            order.add("goods", goods);
            mine(orders, r).put(id, order);
            List<String> bought = new ArrayList<>();
            lines.forEach(l -> bought.add(str(l, "id")));
            mine(carts, r).values().removeIf(item -> bought.contains(str(item, "id")));
            JsonObject reply = new JsonObject();
            reply.addProperty("order_id", id);
            reply.addProperty("jump_type", "");
            reply.addProperty("payStr", "");
            return ok(reply);
        }));
        routes.put("api/customized_union/queryPayStatus", signedIn(r -> {
            for (JsonObject order : mine(orders, r).values()) {
                if (!str(order, "order_sn").equals(r.get("order_sn"))) continue;
                boolean paid = order.get("order_status").getAsInt() >= 1;
                JsonObject reply = new JsonObject();
                reply.addProperty("pay_status", paid ? "1" : "0");
                reply.addProperty("pay_status_desc", paid ? "已支付" : "未支付");
                return ok(reply);
            }
            return error("订单不存在");
        }));
        // the payment stand-in: no payment is taken here, the order stays unpaid
        routes.put("api/seller/payOrder", signedIn(r -> myOrder(r) == null ? error("订单不存在") : error("支付未完成")));
        routes.put("api/seller/applyRefund", signedIn(r -> refund(r, false)));
        routes.put("api/seller/refundEdit", signedIn(r -> refund(r, true)));
        routes.put("api/seller/refundOrderInfo", signedIn(r -> {
            JsonObject line = myOrderGoods(r);
            if (line == null) return error("订单商品不存在");
            return line.has("refund") ? refundInfo(line) : error("售后申请不存在");
        }));
        routes.put("api/seller/refundCancel", signedIn(r -> {
            JsonObject line = myOrderGoods(r);
            return line == null ? error("订单商品不存在") : cancelRefunds(r, List.of(line));
        }));
        routes.put("api/shop_order/refundOrderCancel", signedIn(r -> {
            JsonObject order = myOrder(r);
            if (order == null) return error("订单不存在");
            List<JsonObject> lines = new ArrayList<>();
            order.getAsJsonArray("goods").forEach(e -> lines.add(e.getAsJsonObject()));
            return cancelRefunds(r, lines);
        }));

        // addresses (azthAddressListEntity)
        routes.put("api/user_address/index", signedIn(r -> page("list", new ArrayList<>(mine(addresses, r).values()), 1, 100)));
        routes.put("api/user_address/add", signedIn(r -> {
            if (r.get("consigner").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
                return error("请填写完整的收货信息");
            }
            Map<String, JsonObject> mine = mine(addresses, r);
            if (!r.get("id").isEmpty() && !mine.containsKey(r.get("id"))) return error("地址不存在");
            String id = r.get("id").isEmpty() ? newId() : r.get("id");
            JsonObject address = new JsonObject();
            for (String key : Arrays.asList("consigner", "mobile", "province_id", "province", "city_id", "city", "district_id", "district", "town_id", "town", "address", "zip_code", "area_code", "tag")) {
                address.addProperty(key, r.get(key));
            }
            address.addProperty("id", id);
            address.addProperty("is_default", mine.isEmpty() || mine.keySet().equals(Set.of(id)) ? 1 : intOf(r.get("is_default"), 0));
            if (address.get("is_default").getAsInt() == 1) mine.values().forEach(a -> a.addProperty("is_default", 0));
            mine.put(id, address);
            return ok();
        }));
        // the app sends the address id in the field "name"
        routes.put("api/user_address/del", signedIn(r -> mine(addresses, r).remove(r.get("name")) != null
                ? ok() : error("地址不存在")));
        routes.put("api/user_address/setDefault", signedIn(r -> {
            Map<String, JsonObject> mine = mine(addresses, r);
            if (!mine.containsKey(r.get("id"))) return error("地址不存在");
            mine.values().forEach(a -> a.addProperty("is_default", str(a, "id").equals(r.get("id")) ? 1 : 0));
            return ok();
        }));
        routes.put("api/user_address/getDefaultAddress", signedIn(r -> {
            for (JsonObject a : mine(addresses, r).values()) {
                if (a.get("is_default").getAsInt() == 1) return ok(a.deepCopy());
            }
            return error("暂无默认地址");
        }));

        // collections (azthCollectListEntity, azthCollectStateEntity)
        routes.put("api/collect/collect", signedIn(r -> {
            JsonObject g = goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            Map<String, JsonObject> mine = mine(collections, r);
            if (intOf(r.get("is_collect"), 0) == 1) {
                if (!mine.containsKey(r.get("origin_id"))) {
                    g.addProperty("id", newId());
                    g.addProperty("goods_source", r.get("goods_source"));
                    mine.put(r.get("origin_id"), g);
                }
            } else {
                mine.remove(r.get("origin_id"));
            }
            return ok();
        }));
        routes.put("api/collect/isCollect", signedIn(r -> {
            JsonObject c = mine(collections, r).get(r.get("origin_id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("is_collect", c == null ? 0 : 1);
            reply.addProperty("collect_id", c == null ? "" : str(c, "id"));
            return ok(reply);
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

        // withdrawals (azthWithDrawListEntity)
        Function<Request, JsonObject> withdraw = signedIn(r -> {
            double amount = moneyOf(r.get("money"));
            if (amount <= 0) return error("请输入提现金额");
            JsonObject user = users.get(r.mobile);
            double balance = moneyOf(str(user, "credit"));
            if (amount > balance + 0.001) return error("可提现余额不足");
            user.addProperty("credit", money(balance - amount));
            user.addProperty("custom_credit", money(balance - amount));
            JsonObject w = new JsonObject();
            w.addProperty("pay_to", "支付宝");
            w.addProperty("amount_money", money(amount));
            w.addProperty("amount_fee", "0.00");
            w.addProperty("createtime", now());
            w.addProperty("status", 0);
            w.addProperty("reason", "");
            withdrawals.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(0, w);
            return ok();
        });
        routes.put("api/user/withdrawApply", withdraw);
        routes.put("api/user/withdraw", withdraw);
        routes.put("api/agent/withdraw", withdraw);
        Function<Request, JsonObject> withdrawList = signedIn(r -> page("list", withdrawals.getOrDefault(r.mobile, new ArrayList<>()), r));
        routes.put("api/user/withdrawList", withdrawList);
        routes.put("api/user/withdrawLogList", withdrawList);

        // materials (azthMaterialSingleListEntity)
        routes.put("api/share/index", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : seeded("materials", m -> str(m, "type_id").equals(r.get("type_id")))) {
                JsonObject goods = goods(str(m, "goods"));
                m.remove("goods");
                if (goods != null) m.add("goodsinfo", goods);
                JsonObject type = new JsonObject();
                type.addProperty("hasgoods", goods == null ? 0 : 1);
                m.add("sharetype", type);
                m.addProperty("type", 1);
                found.add(m);
            }
            if (found.isEmpty()) return error("素材分类不存在");
            return page("dataList", found, r);
        });

        // fans and agent figures
        routes.put("api/agent/newfans", signedIn(r -> {
            JsonObject user = users.get(r.mobile);
            List<JsonObject> fans = fans(r.mobile);
            JsonObject reply = new JsonObject();
            reply.addProperty("nickname", str(user, "nickname"));
            reply.addProperty("avatar", str(user, "avatar"));
            reply.addProperty("wechat_id", str(user, "wechat_id"));
            reply.addProperty("count", String.valueOf(fans.size()));
            reply.addProperty("yiCount", String.valueOf(fans.stream().filter(f -> "1".equals(str(f, "type"))).count()));
            reply.addProperty("erCount", String.valueOf(fans.stream().filter(f -> "2".equals(str(f, "type"))).count()));
            reply.addProperty("moreCount", "0");
            reply.addProperty("tcount", String.valueOf(fans.stream().filter(f -> str(f, "createtime").equals(now().substring(0, 10))).count()));
            reply.addProperty("ycount", "0");
            reply.addProperty("sub_agent", "0");
            return ok(reply);
        }));
        // type 0: all fans, 1: direct, 2: indirect; mobile: a search
        routes.put("api/agent/newfansList", signedIn(r -> page("fansItemList", filterFans(r, "type"), r)));
        routes.put("api/user/fansList", signedIn(r -> page("list", filterFans(r, "agent_level"), r)));
        // the new fans page (team_fans/*): the inviter, totals by period and by level
        routes.put("api/team_fans/indexNew", signedIn(r -> {
            List<JsonObject> fans = fans(r.mobile);
            JsonObject parent = inviters.containsKey(r.mobile) ? users.get(inviters.get(r.mobile)) : new JsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("parent_nickname", str(parent, "nickname"));
            reply.addProperty("parent_avatar", str(parent, "avatar"));
            reply.addProperty("parent_wechat_id", str(parent, "wechat_id"));
            reply.addProperty("fansTot", String.valueOf(fans.size()));
            reply.addProperty("fansTotToday", String.valueOf(joinedWithin(fans, 0, 0).size()));
            reply.addProperty("fansTotYesterday", String.valueOf(joinedWithin(fans, 1, 1).size()));
            reply.addProperty("fansTotSevenday", String.valueOf(joinedWithin(fans, 0, 7).size()));
            reply.addProperty("fansTotThirtyday", String.valueOf(joinedWithin(fans, 0, 30).size()));
            return ok(reply);
        }));
        routes.put("api/team_fans/userLevel1", signedIn(r -> levelReply(filterByType(r.mobile, "1"))));
        routes.put("api/team_fans/userLevel2", signedIn(r -> levelReply(filterByType(r.mobile, "2"))));
        routes.put("api/team_fans/userLevel3", signedIn(r -> levelReply(filterByType(r.mobile, "3"))));
        routes.put("api/team_fans/getFansByTime", signedIn(r -> {
            int[] days = Map.of("today", new int[]{0, 0}, "yesterday", new int[]{1, 1}, "seven", new int[]{0, 7}, "thirty", new int[]{0, 30})
                    .get(r.get("time"));
            if (days == null) return error("时间段不正确");
            List<JsonObject> fans = joinedWithin(fans(r.mobile), days[0], days[1]);
            JsonObject reply = new JsonObject();
            reply.addProperty("fansTot", fans.size());
            reply.addProperty("effectiveTot", fans.stream().filter(f -> !"0".equals(str(f, "order_num"))).count());
            reply.addProperty("activeTot", fans.size());
            return ok(reply);
        }));
        // the mentor: the inviter, when the inviter has set a WeChat id
        routes.put("api/user/tutorWxnum", signedIn(r -> {
            JsonObject parent = inviters.containsKey(r.mobile) ? users.get(inviters.get(r.mobile)) : null;
            if (parent == null || str(parent, "wechat_id").isEmpty()) return error("暂无导师微信");
            JsonObject reply = new JsonObject();
            reply.addProperty("wechat_id", str(parent, "wechat_id"));
            reply.addProperty("nickname", str(parent, "nickname"));
            reply.addProperty("avatar", str(parent, "avatar"));
            return ok(reply);
        }));
        routes.put("api/user/fansInfo", signedIn(r -> {
            for (JsonObject f : fans(r.mobile)) {
                if (str(f, "id").equals(r.get("fans_id"))) return ok(f);
            }
            return error("粉丝不存在");
        }));
    }

    private JsonObject levelReply(List<JsonObject> fans) {
        JsonObject level = new JsonObject();
        level.addProperty("tot", String.valueOf(fans.size()));
        level.addProperty("effectiveTot", fans.stream().filter(f -> !"0".equals(str(f, "order_num"))).count());
        level.addProperty("activeTot", fans.size());
        JsonObject reply = new JsonObject();
        reply.add("level", level);
        return ok(reply);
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

    private List<JsonObject> filterByType(String mobile, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : fans(mobile)) {
            if (str(f, "type").equals(type)) found.add(f);
        }
        return found;
    }

    private List<JsonObject> filterFans(Request r, String typeKey) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : fans(r.mobile)) {
            if (typeKey.equals("type") && intOf(r.get("type"), 0) != 0 && !str(f, "type").equals(r.get("type"))) continue;
            if (typeKey.equals("agent_level") && !r.get("agent_level").isEmpty() && !str(f, "agent_level").equals(r.get("agent_level"))) continue;
            String search = r.get(typeKey.equals("type") ? "mobile" : "keywords");
            if (!search.isEmpty() && !str(f, "nickname").contains(search) && !str(f, "mobile").contains(search)) continue;
            found.add(f);
        }
        return found;
    }

    /** The detail of a platform goods (azthCommodityTaobao/Jingdong/PinduoduoDetailsEntity); types: the platform's type values. */
    private JsonObject goodsDetail(String id, int... types) {
        JsonObject g = goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == g.get("type").getAsInt())) return error("商品不存在或已下架");
        g.addProperty("detail_url", "");
        g.add("detail_images", g.get("images"));
        g.addProperty("tag_list", "");
        g.addProperty("type", str(g, "type"));
        return ok(g);
    }

    /** The code that the last send printed for that mobile, as a phone would receive it. */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }
}
