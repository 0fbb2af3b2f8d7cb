/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the form POSTs of azthNetApi / azthBaseNetApi in the reply envelope that
 * azthNewSimpleHttpCallback parses ({"rsp_code":1,"rsp_msg":"...", then the entity's keys}).
 * Fixed replies come from the seeded data set stubserver/seed.json ("replies": path -> reply;
 * "goods": the goods that search, detail and the cart use). What the app changes is kept in
 * memory: sign-in by SMS code (the code is generated and printed to the log, and only that code
 * signs in), the profile, the cart, addresses, collections and withdrawals. A path that neither
 * knows answers an error in the envelope. It fetches nothing and is not the real server.
 */
package com.lorvalia.pensoar.stubserver;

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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class azthStubServer {

    /** The port the start command and the tests use; 0 takes a free one. */
    public static final String PORT_PROPERTY = "pensoar.server.port";

    /** Where the running server is kept: one a process, so a new start stops the one before. */
    private static final String RUNNING_KEY = "pensoar.server.running";

    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // state that the app changes
    private final Map<String, String> smsCodes = new HashMap<>();      // mobile -> code sent
    private final Map<String, String> loginCodes = new HashMap<>();    // checked code -> mobile
    private final Map<String, JsonObject> users = new HashMap<>();     // mobile -> userinfo
    private final Map<String, String> tokens = new HashMap<>();        // token -> mobile
    private final Map<String, Map<String, JsonObject>> carts = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> addresses = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();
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
            return v == null ? "" : v;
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
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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

    private static JsonObject ok(JsonObject data) {
        data.addProperty("rsp_code", 1);
        if (!data.has("rsp_msg")) data.addProperty("rsp_msg", "成功");
        return data;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rsp_code", 0);
        reply.addProperty("rsp_msg", msg);
        return reply;
    }

    private static JsonObject list(List<JsonObject> items, int page) {
        JsonArray array = new JsonArray();
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) array.add(items.get(i));
        JsonObject reply = new JsonObject();
        reply.add("list", array);
        reply.addProperty("total", items.size());
        return ok(reply);
    }

    private static int intOf(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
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

    private JsonObject goods(String id) {
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("origin_id").getAsString().equals(id)) return g.getAsJsonObject();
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

    private JsonObject userReply(String mobile) {
        JsonObject reply = new JsonObject();
        reply.add("userinfo", users.get(mobile).deepCopy());
        reply.addProperty("mobile", mobile);
        reply.addProperty("exist", "1");
        return ok(reply);
    }

    private JsonObject signIn(String mobile) {
        JsonObject user = users.computeIfAbsent(mobile, m -> {
            JsonObject u = seed.getAsJsonObject("user").deepCopy();
            u.addProperty("user_id", String.valueOf(1000 + users.size()));
            u.addProperty("mobile", m);
            u.addProperty("nickname", "用户" + m.substring(Math.max(0, m.length() - 4)));
            return u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        user.addProperty("token", token);
        log("signed in " + mobile);
        return userReply(mobile);
    }

    private void addRoutes() {
        // sign-in by SMS code
        routes.put("api/sms/sendNew", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!mobile.matches("\\d{5,15}")) return error("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            log("SMS code for " + mobile + " (" + r.get("event") + "): " + code);
            JsonObject reply = new JsonObject();
            reply.addProperty("exist", users.containsKey(mobile) ? "1" : "0");
            reply.addProperty("has_wx", "0");
            return ok(reply);
        });
        routes.put("api/sms/check", r -> {
            String mobile = mobileOf(r.get("mobile"));
            if (!r.get("captcha").equals(smsCodes.get(mobile))) return error("验证码错误");
            smsCodes.remove(mobile);
            String code = UUID.randomUUID().toString().replace("-", "");
            loginCodes.put(code, mobile);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            return ok(reply);
        });
        routes.put("api/user/mobilelogin", r -> {
            String mobile = mobileOf(r.get("mobile"));
            String captcha = r.get("captcha");
            if (captcha.equals(smsCodes.get(mobile))) {
                smsCodes.remove(mobile);
            } else if (!mobile.equals(loginCodes.remove(captcha))) {
                return error("验证码错误");
            }
            return signIn(mobile);
        });
        routes.put("api/user/index", signedIn(r -> userReply(r.mobile)));
        routes.put("api/user/logout", signedIn(r -> {
            tokens.values().remove(r.mobile);
            return ok(new JsonObject());
        }));

        // goods
        routes.put("api/goods/search", r -> {
            String keyword = r.get("keyword").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                if (keyword.isEmpty() || g.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    found.add(g.getAsJsonObject());
                }
            }
            return list(found, intOf(r.get("page"), 1));
        });

        // cart
        routes.put("api/seller/cartAdd", signedIn(r -> {
            JsonObject g = goods(r.get("goods_id"));
            int num = intOf(r.get("num"), 0);
            if (g == null) return error("商品不存在");
            if (num < 1) return error("数量不正确");
            Map<String, JsonObject> cart = mine(carts, r);
            JsonObject item = cart.get(r.get("goods_id"));
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", String.valueOf(nextId++));
                item.addProperty("goods_id", r.get("goods_id"));
                item.addProperty("sku_id", r.get("sku_id"));
                item.addProperty("goods_name", g.get("title").getAsString());
                item.addProperty("goods_img", g.get("image").getAsString());
                item.addProperty("unit_price", g.get("final_price").getAsString());
                item.addProperty("buy_num", 0);
                cart.put(r.get("goods_id"), item);
            }
            item.addProperty("buy_num", item.get("buy_num").getAsInt() + num);
            return ok(new JsonObject());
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
            boolean removed = mine(carts, r).values().removeIf(i -> i.get("id").getAsString().equals(r.get("id")));
            return removed ? ok(new JsonObject()) : error("购物车商品不存在");
        }));
        routes.put("api/seller/cartAdjustNum", signedIn(r -> {
            for (JsonObject item : mine(carts, r).values()) {
                if (item.get("id").getAsString().equals(r.get("id"))) {
                    int num = intOf(r.get("num"), 0);
                    if (num < 1) return error("数量不正确");
                    item.addProperty("buy_num", num);
                    return ok(new JsonObject());
                }
            }
            return error("购物车商品不存在");
        }));

        // addresses
        routes.put("api/user_address/index", signedIn(r -> list(new ArrayList<>(mine(addresses, r).values()), intOf(r.get("page"), 1))));
        routes.put("api/user_address/add", signedIn(r -> {
            if (r.get("consigner").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
                return error("请填写完整的收货信息");
            }
            Map<String, JsonObject> mine = mine(addresses, r);
            String id = r.get("id").isEmpty() ? String.valueOf(nextId++) : r.get("id");
            JsonObject address = new Gson().toJsonTree(r.form).getAsJsonObject();
            address.addProperty("id", id);
            address.addProperty("is_default", mine.isEmpty() ? 1 : intOf(r.get("is_default"), 0));
            if (address.get("is_default").getAsInt() == 1) mine.values().forEach(a -> a.addProperty("is_default", 0));
            mine.put(id, address);
            return ok(new JsonObject());
        }));
        // the app sends the address id in the field "name"
        routes.put("api/user_address/del", signedIn(r -> mine(addresses, r).remove(r.get("name")) != null
                ? ok(new JsonObject()) : error("地址不存在")));
        routes.put("api/user_address/setDefault", signedIn(r -> {
            Map<String, JsonObject> mine = mine(addresses, r);
            if (!mine.containsKey(r.get("id"))) return error("地址不存在");
            mine.values().forEach(a -> a.addProperty("is_default", a.get("id").getAsString().equals(r.get("id")) ? 1 : 0));
            return ok(new JsonObject());
        }));
        routes.put("api/user_address/getDefaultAddress", signedIn(r -> {
            for (JsonObject a : mine(addresses, r).values()) {
                if (a.get("is_default").getAsInt() == 1) return ok(a.deepCopy());
            }
            return error("暂无默认地址");
        }));

        // collections
        routes.put("api/collect/collect", signedIn(r -> {
            JsonObject g = goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            Map<String, JsonObject> mine = mine(collections, r);
            if (intOf(r.get("is_collect"), 0) == 1) mine.put(r.get("origin_id"), g); else mine.remove(r.get("origin_id"));
            return ok(new JsonObject());
        }));
        routes.put("api/collect/isCollect", signedIn(r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("is_collect", mine(collections, r).containsKey(r.get("origin_id")) ? 1 : 0);
            return ok(reply);
        }));
        routes.put("api/collect/index", signedIn(r -> list(new ArrayList<>(mine(collections, r).values()), intOf(r.get("page"), 1))));
        routes.put("api/collect/multiClean", signedIn(r -> {
            mine(collections, r).clear();
            return ok(new JsonObject());
        }));

        // withdrawals
        routes.put("api/user/withdrawApply", signedIn(r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.get("money"));
            } catch (NumberFormatException e) {
                return error("请输入提现金额");
            }
            JsonObject user = users.get(r.mobile);
            double balance = Double.parseDouble(user.get("credit").getAsString());
            if (amount <= 0 || amount > balance) return error("可提现余额不足");
            user.addProperty("credit", String.format("%.2f", balance - amount));
            JsonObject w = new JsonObject();
            w.addProperty("id", String.valueOf(nextId++));
            w.addProperty("money", String.format("%.2f", amount));
            w.addProperty("status", 0);
            withdrawals.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(0, w);
            return ok(new JsonObject());
        }));
        routes.put("api/user/withdrawList", signedIn(r -> list(withdrawals.getOrDefault(r.mobile, new ArrayList<>()), intOf(r.get("page"), 1))));
    }

    /** The code that the last send printed for that mobile, as a phone would receive it. */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }
}
