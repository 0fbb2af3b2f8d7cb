/*
 * The server stand-in's routes for the self-run shop: its goods with specs, the cart, the order
 * page and payment (none is taken but from the balance, with the pay password), addresses, group
 * buy and DuoMai (see azthStubServer; its seeded data for them is stubserver/seed-shop.json). Part
 * of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class azthStubShopRoutes {

    private final azthStubServer s;
    /** mobile -> goods id -> the goods on that user's shelf (sale price, earning) */
    private final Map<String, Map<String, JsonObject>> shelves = new HashMap<>();

    azthStubShopRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // the shop: goods by category or name, the shop page, the home's goods, a goods with its specs
        routes.put("api/shop_goods/index", r -> page("data", sorted(s.seeded("shop_goods", g ->
                inCategory(g, r.get("category_id")) && str(g, "goods_name").contains(r.get("goods_name"))), r.get("sort")), r));
        // the shop's categories (azthCustomShopCategory): each category and, at the same index, its own sub-list
        routes.put("api/shop_goods_category/index", r -> {
            JsonArray categories = new JsonArray();
            JsonArray subLists = new JsonArray();
            for (JsonObject c : s.seeded("shop_categories", c -> true)) {
                subLists.add(c.remove("sub"));
                categories.add(c);
            }
            return ok(obj("category", categories, "list", subLists));
        });
        routes.put("api/shop/index", r -> {
            if (!r.get("shop_id").equals(str(s.shop(), "shop_id"))) return error("店铺不存在");
            JsonObject reply = page("list", s.seeded("shop_goods", g -> str(g, "goods_name").contains(r.get("goods_name"))), r);
            reply.add("shop", obj("shop_name", str(s.shop(), "shop_name"), "shop_logo", str(s.shop(), "shop_logo"), "shop_desc", str(s.shop(), "shop_desc")));
            return reply;
        });
        // the shop's sales (seeded in shop_activities by goods): pre-sale, limited-time sale, seckill sessions and group buys
        routes.put("api/seller_activity/presale", r -> page("list", sales("presale", r), r));
        routes.put("api/seller_activity/limitTimeSale", r -> page("list", sales("limittimesale", r), r));
        routes.put("api/seller_activity/spell", r -> page("list", sales("spell", r), r));
        routes.put("api/seller_activity/seckill", r -> {
            // the sessions of the day start at their hour; the one running now is active and counts down to its end
            List<String> keys = new ArrayList<>();
            s.seed.getAsJsonArray("seckill_sessions").forEach(k -> keys.add(k.getAsString()));
            int hour = LocalDateTime.now().getHour(), active = 0;
            for (int i = 0; i < keys.size(); i++) if (intOf(keys.get(i), 0) <= hour) active = i;
            JsonArray navlist = new JsonArray();
            for (int i = 0; i < keys.size(); i++) {
                LocalDateTime at = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).plusHours(intOf(keys.get(i == active ? (i + 1) % keys.size() : i), 0));
                if (i == active && !at.isAfter(LocalDateTime.now())) at = at.plusDays(1);
                navlist.add(obj("key", keys.get(i), "active", i == active ? 1 : 0, "timeX", at.format(TIME)));
            }
            JsonObject reply = page("list", sales("seckill", r), r);
            reply.add("navlist", navlist);
            return reply;
        });
        routes.put("api/shop_goods/homeGoods", r -> page("data", s.seeded("shop_goods", g -> true), r));
        routes.put("api/seller/goodsdetail", r -> {
            JsonObject g = s.shopGoods(r.get("id").isEmpty() ? r.get("goods_id") : r.get("id"));
            if (g == null) return error("商品不存在");
            int stock = 0;
            for (JsonElement e : g.getAsJsonArray("specs")) {
                e.getAsJsonObject().add("amountOnSale", e.getAsJsonObject().get("stock"));
                stock += num(e.getAsJsonObject(), "stock");
            }
            JsonObject shelf = r.mobile == null ? null : s.mine(shelves, r).get(str(g, "goods_id"));
            JsonObject sale = onSale(str(g, "goods_id")), activity = new JsonObject();
            if (sale != null) {
                JsonArray specs = g.getAsJsonArray("specs").deepCopy();
                specs.forEach(e -> merge(e.getAsJsonObject(), obj("salePrice", str(sale, "price"), "activity_goods_id", str(sale, "activity_id"))));
                activity = obj("activity_id", str(sale, "activity_id"), "type", SALE_TYPES.indexOf(str(sale, "type")) + 1, "start", 1, "price", str(sale, "price"),
                        "commission", str(g, "commission"), "activity_goods_id", str(sale, "activity_id"), "spec", specs);
            }
            return ok(obj("activity", activity, "boutique_is_show", shelf == null ? 0 : 1, "earn", shelf == null ? "" : str(shelf, "earn"), "subject", str(g, "goods_name"), "salePrice", str(g, "price"), "referencePrice", str(g, "original_price"),
                    "commission", str(g, "commission"), "goods_img", str(g, "image"), "images", array(List.of(g.get("image"))),
                    "amountOnSale", String.valueOf(stock), "soldOut", str(g, "sales"), "unit", "件", "skuInfos", g.get("specs"), "status", 1, "shelf", 1, "allow_buy", 1,
                    "shop_id", str(s.shop(), "shop_id"), "shop_name", str(s.shop(), "shop_name")));
        });

        // a shop keeper's shelf: the goods put on it at the sale price sent, the mark-up within the configured cap
        routes.put("api/boutique/adjustPrice", s.signedIn(r -> {
            JsonObject g = s.shopGoods(r.get("goods_id"));
            if (g == null) return error("商品不存在");
            if (!r.get("is_show").equals("1")) return s.mine(shelves, r).remove(r.get("goods_id")) != null ? ok() : error("商品未上架");
            int max = num(s.seed.getAsJsonObject("replies").getAsJsonObject("api/boutique/boutiqueCfg"), "boutique_goodsprice_max");
            double markUp = moneyOf(r.get("increase_price")) - moneyOf(str(g, "price"));
            if (moneyOf(r.get("increase_price")) < 0 || markUp < 0 || markUp > max) return error("加价须在0到" + max + "元之间");
            s.mine(shelves, r).put(r.get("goods_id"), obj("price", money(moneyOf(r.get("increase_price"))), "earn", money(markUp)));
            return ok();
        }));
        routes.put("api/alimarket/goodsDetail", routes.get("api/seller/goodsdetail"));

        // the cart (azthShoppingCartEntity): shop goods in one of their specs
        routes.put("api/seller/cartAdd", s.signedIn(r -> {
            JsonObject goods = s.shopGoods(r.get("goods_id"));
            if (goods == null) return error("商品不存在");
            JsonObject spec = spec(goods, r.get("sku_id"));
            if (spec == null) return error("请选择规格");
            int num = intOf(r.get("num"), 0);
            if (num < 1) return error("数量不正确");
            String key = r.get("goods_id") + "/" + r.get("sku_id");
            JsonObject item = s.mine(s.carts, r).get(key);
            int total = (item == null ? 0 : num(item, "buy_num")) + num;
            if (total > num(spec, "stock")) return error("库存不足");
            if (item == null) {
                item = orderGoods(s.newId(), goods, r.get("sku_id"), 0);
                s.mine(s.carts, r).put(key, item);
            }
            item.addProperty("buy_num", total);
            return ok();
        }));
        routes.put("api/seller/cartList", s.signedIn(r -> {
            JsonArray lines = array(s.mine(s.carts, r).values());
            JsonArray shops = new JsonArray();
            if (lines.size() > 0) shops.add(obj("group_name", str(s.shop(), "shop_name"), "goods_list", lines));
            return ok(obj("shopList", shops, "invalid_list", new JsonArray()));
        }));
        routes.put("api/seller/cartDel", s.signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            return s.mine(s.carts, r).values().removeIf(i -> ids.contains(str(i, "id"))) ? ok() : error("购物车商品不存在");
        }));
        routes.put("api/seller/cartAdjustNum", s.signedIn(r -> {
            for (JsonObject item : s.mine(s.carts, r).values()) {
                if (!str(item, "id").equals(r.get("id"))) continue;
                int num = intOf(r.get("num"), 0);
                if (num < 1) return error("数量不正确");
                JsonObject spec = spec(s.shopGoods(str(item, "goods_id")), str(item, "sku_id"));
                if (spec != null && num > num(spec, "stock")) return error("库存不足");
                item.addProperty("buy_num", num);
                return ok();
            }
            return error("购物车商品不存在");
        }));
        // settles the chosen cart lines: the order page opens with them (azthCartSubmitEntity)
        routes.put("api/seller/cartSubmit", s.signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("id").split(","));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : s.mine(s.carts, r).values()) {
                if (ids.contains(str(item, "id"))) lines.add(item.deepCopy());
            }
            if (lines.isEmpty()) return error("请先选择商品");
            s.checkouts.put(r.mobile, lines);
            String count = String.valueOf(lines.stream().mapToInt(l -> num(l, "buy_num")).sum());
            JsonObject group = obj("group_name", str(s.shop(), "shop_name"), "goods_count", count, "order_amount", money(amount(lines)), "cart_ids", r.get("id"), "goods_type", 3);
            return ok(obj("submit_status", 1, "cart_ids", r.get("id"), "goods_type", 3, "list", array(List.of(group))));
        }));

        // the order page: one goods in a spec (id, sku_id, num), or else the cart lines that cartSubmit chose (azthCustomOrderInfoEntity)
        routes.put("api/shop_order/confirmOrder", s.signedIn(r -> {
            if (!r.get("id").isEmpty()) {
                JsonObject goods = s.shopGoods(r.get("id"));
                if (goods == null) return error("商品不存在");
                JsonObject spec = spec(goods, r.get("sku_id"));
                if (spec == null) return error("请选择规格");
                int num = intOf(r.get("num"), 0);
                if (num < 1 || num > num(spec, "stock")) return error("库存不足");
                s.checkouts.put(r.mobile, List.of(orderGoods("", goods, r.get("sku_id"), num)));
            }
            List<JsonObject> lines = s.checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            JsonArray goodsList = new JsonArray();
            for (JsonObject l : lines) {
                goodsList.add(obj("id", str(l, "goods_id"), "goods_picture", str(l, "goods_img"), "goods_name", str(l, "goods_name"),
                        "spec", str(l, "sku_name"), "price", str(l, "unit_price"), "num", str(l, "buy_num"), "goods_rebate", "10"));
            }
            JsonObject order = obj("shop_id", str(s.shop(), "shop_id"), "shop_name", str(s.shop(), "shop_name"), "shop_order_money", money(amount(lines)),
                    "shippin_money", "0.00", "goods_list", goodsList);
            JsonObject reply = obj("order", array(List.of(order)), "order_money", money(amount(lines)), "score", "0", "score_money", "0.00",
                    "custom_credit_text", "余额", "user_show_credit", str(s.users.get(r.mobile), "credit"), "credit_only", "0");
            if (s.address(r) != null) reply.add("address", s.address(r).deepCopy());
            return ok(reply);
        }));
        // submits the order page: the order is made, the balance that it takes is paid with the pay password, the rest waits for payment (the payment stand-in takes none)
        routes.put("api/seller/orderPay", s.signedIn(r -> {
            List<JsonObject> lines = s.checkouts.get(r.mobile);
            if (lines == null) return error("请先选择商品");
            if (s.address(r) == null) return error("请选择收货地址");
            double credit = credit(r, lines);
            if (credit < 0) return error("支付密码错误");
            s.checkouts.remove(r.mobile);
            JsonObject placed = placeOrder(r, lines);
            payWith(r, placed, credit, lines);
            String id = placed.get("id").getAsString();
            List<String> bought = new ArrayList<>();
            lines.forEach(l -> bought.add(str(l, "id")));
            s.mine(s.carts, r).values().removeIf(item -> bought.contains(str(item, "id")));
            return ok(obj("order_id", id, "jump_type", "", "payStr", ""));
        }));
        routes.put("api/customized_union/queryPayStatus", s.signedIn(r -> {
            for (JsonObject order : s.mine(s.orders, r).values()) {
                if (!str(order, "order_sn").equals(r.get("order_sn"))) continue;
                boolean paid = num(order, "order_status") >= 1;
                return ok(obj("pay_status", paid ? "1" : "0", "pay_status_desc", paid ? "已支付" : "未支付"));
            }
            return error("订单不存在");
        }));
        // the payment stand-in: no payment is taken here, the order stays unpaid
        routes.put("api/seller/payOrder", s.signedIn(r -> s.myOrder(r) == null ? error("订单不存在") : error("支付未完成")));

        // the regions an address picks, a level at a time (azthAddressEntity): those under the id sent, 0 the provinces
        routes.put("api/area/linkageArea", r -> {
            JsonArray level = r.get("id").equals("0") ? s.seed.getAsJsonArray("areas") : null;
            int depth = 1;
            for (JsonArray at = s.seed.getAsJsonArray("areas"); level == null && at != null && at.size() > 0; depth++) {
                JsonArray next = new JsonArray();
                for (JsonElement e : at) {
                    JsonObject area = e.getAsJsonObject();
                    if (str(area, "id").equals(r.get("id"))) level = area.has("sub") ? area.getAsJsonArray("sub") : new JsonArray();
                    else if (area.has("sub")) next.addAll(area.getAsJsonArray("sub"));
                }
                at = next;
            }
            if (level == null) return error("地区不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : level) list.add(obj("id", num(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name"), "level", depth));
            return ok(obj("list", list));
        });

        // a goods bought in its sale at the sale's price (azthCSActOrderInfoEntity); a group buy opens a group, or joins the one named
        routes.put("api/seller_activity/previewOrder", s.signedIn(r -> {
            Object checked = activityLine(r);
            if (checked instanceof String) return error((String) checked);
            JsonObject line = (JsonObject) checked, address = s.address(r);
            JsonObject reply = obj("num", num(line, "buy_num"),
                    "shop", obj("id", str(s.shop(), "shop_id"), "shop_logo", str(s.shop(), "shop_logo"), "shop_name", str(s.shop(), "shop_name")),
                    "order_money", money(amount(List.of(line))), "shipping_money", "0.00", "activity_price", str(line, "unit_price"),
                    "goods_info", obj("id", str(line, "goods_id"), "goods_name", str(line, "goods_name"), "image", str(line, "goods_img")),
                    "sku_info", obj("id", str(line, "sku_id"), "name", "", "spec", str(line, "sku_name")), "score", "0", "score_money", "0.00");
            if (address != null) reply.add("address", address.deepCopy());
            return ok(reply);
        }));
        routes.put("api/seller/activityOrderPay", s.signedIn(r -> {
            Object checked = activityLine(r);
            if (checked instanceof String) return error((String) checked);
            if (s.address(r) == null) return error("请选择收货地址");
            JsonObject activity = s.seededOne("shop_activities", "activity_id", r.get("activity_goods_id"));
            JsonObject group = null;
            if (str(activity, "type").equals("spell")) {
                group = r.get("order_group_id").isEmpty() ? obj("id", s.newId(), "activity_id", str(activity, "activity_id"), "need", num(activity, "need_join_num"),
                        "createtime", now(), "members", new JsonArray()) : s.groups.get(r.get("order_group_id"));
                if (group == null || group.getAsJsonArray("members").size() >= num(group, "need")) return error("该团已满或不存在");
            }
            double credit = credit(r, List.of((JsonObject) checked));
            if (credit < 0) return error("支付密码错误");
            JsonObject order = placeOrder(r, List.of((JsonObject) checked));
            payWith(r, order, credit, List.of((JsonObject) checked));
            if (group != null) {
                group.getAsJsonArray("members").add(obj("mobile", r.mobile, "order_id", str(order, "id")));
                s.groups.put(str(group, "id"), group);
                order.addProperty("group_id", str(group, "id"));
            }
            return ok(obj("order_id", str(order, "id"), "jump_type", "", "payStr", ""));
        }));
        // the user's group buys (azthMyGroupEntity) and one of them (azthCSGroupDetailEntity): 0 while the order is unpaid, 1 filling, 2 full, -1 failed (拼团失败: the order cancelled, its member gone)
        routes.put("api/seller_activity/groupOrderList", s.signedIn(r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : s.mine(s.orders, r).values()) {
                if (!order.has("group_id")) continue;
                JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
                int status = groupStatus(order);
                list.add(obj("order_id", str(order, "id"), "group_status", status, "goods_image", str(line, "goods_img"), "goods_name", str(line, "goods_name"),
                        "price", str(line, "unit_price"), "group_status_text", status == 2 ? "拼团成功" : status == 1 ? "拼团中" : status == -1 ? "拼团失败" : "待付款"));
            }
            return page("list", list, r);
        }));
        routes.put("api/seller_activity/groupOrderDetail", s.signedIn(r -> {
            JsonObject order = s.mine(s.orders, r).get(r.get("order_id"));
            if (order == null || !order.has("group_id")) return error("拼团订单不存在");
            JsonObject group = s.groups.get(str(order, "group_id")), line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
            JsonArray users = new JsonArray();
            group.getAsJsonArray("members").forEach(m -> users.add(obj("avatar", str(s.users.get(str(m.getAsJsonObject(), "mobile")), "avatar"))));
            long left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(group, "createtime"), TIME).plusDays(1)).toMillis();
            return ok(obj("goods_list", array(List.of(obj("goods_picture", str(line, "goods_img"), "goods_name", str(line, "goods_name"), "price", str(line, "unit_price"),
                    "original_price", str(s.shopGoods(str(line, "goods_id")), "price")))), "user_list", users, "need_join_num", num(group, "need"),
                    "has_join_num", users.size(), "group_status", groupStatus(order), "time_out", Math.max(left, 0)));
        }));

        // addresses (azthAddressListEntity)
        routes.put("api/user_address/index", s.signedIn(r -> page("list", new ArrayList<>(s.mine(s.addresses, r).values()), 1, 100)));
        routes.put("api/user_address/add", s.signedIn(r -> {
            if (r.get("consigner").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) return error("请填写完整的收货信息");
            Map<String, JsonObject> mine = s.mine(s.addresses, r);
            if (!r.get("id").isEmpty() && !mine.containsKey(r.get("id"))) return error("地址不存在");
            String id = r.get("id").isEmpty() ? s.newId() : r.get("id");
            JsonObject address = new JsonObject();
            for (String key : Arrays.asList("consigner", "mobile", "province_id", "province", "city_id", "city", "district_id", "district", "town_id", "town", "address", "zip_code", "area_code", "tag")) {
                address.addProperty(key, r.get(key));
            }
            address.addProperty("mobile", mobileOf(r.get("mobile")));
            address.addProperty("id", id);
            address.addProperty("is_default", mine.isEmpty() || mine.keySet().equals(Set.of(id)) ? 1 : intOf(r.get("is_default"), 0));
            if (num(address, "is_default") == 1) mine.values().forEach(a -> a.addProperty("is_default", 0));
            mine.put(id, address);
            return ok();
        }));
        // the app sends the address id in the field "name"
        routes.put("api/user_address/del", s.signedIn(r -> s.mine(s.addresses, r).remove(r.get("name")) != null ? ok() : error("地址不存在")));
        routes.put("api/user_address/setDefault", s.signedIn(r -> {
            Map<String, JsonObject> mine = s.mine(s.addresses, r);
            if (!mine.containsKey(r.get("id"))) return error("地址不存在");
            mine.values().forEach(a -> a.addProperty("is_default", str(a, "id").equals(r.get("id")) ? 1 : 0));
            return ok();
        }));
        routes.put("api/user_address/getDefaultAddress", s.signedIn(r -> s.address(r) != null ? ok(s.address(r).deepCopy()) : error("暂无默认地址")));
        // group buy in the city that the location gives (azthCityCategoryListEntity, azthBusinessListEntity, azthMeituanGoodsListEntity)
        routes.put("api/meituan_dist/getCityCategoryList", r -> {
            if (r.get("city_id").isEmpty()) return error("请先选择城市");
            if (r.get("cat0_id").equals("0")) {
                List<JsonObject> top = s.seeded("group_buy_categories", c -> true);
                top.forEach(c -> c.remove("sub"));
                return ok(obj("list", array(top)));
            }
            JsonObject category = s.seededOne("group_buy_categories", "id", r.get("cat0_id"));
            return category == null ? error("分类不存在") : ok(obj("list", category.get("sub")));
        });
        routes.put("api/meituan_dist/getMtBusinessDistrictList", r -> {
            JsonObject regions = new JsonObject();
            List<JsonObject> districts = s.seeded("group_buy_districts", d -> str(d, "city_id").equals(r.get("city_id")));
            if (districts.isEmpty()) return error("该城市暂无商圈");
            for (JsonObject d : districts) regions.add(str(d, "id"), d.remove("regions"));
            districts.forEach(d -> d.remove("city_id"));
            return ok(obj("district_infos", array(districts), "district_to_region_maps", regions));
        });
        // the shops with deals near the location sent: a category, region, radius, keyword, deal type and price range filter; sort "11" the biggest saving first, else the nearest
        routes.put("api/meituan_dist/search", r -> {
            double lat = moneyOf(r.get("lat")), lng = moneyOf(r.get("lng"));
            List<JsonObject> shops = s.seeded("group_buy_shops", g -> str(g, "city_id").equals(r.get("city_id"))
                    && (r.get("cat0_id").isEmpty() || r.get("cat0_id").equals("0") || str(g, "cat0_id").equals(r.get("cat0_id")))
                    && (r.get("cat1_id").isEmpty() || str(g, "cat1_id").equals(r.get("cat1_id")))
                    && (r.get("region_id").isEmpty() || str(g, "region_id").equals(r.get("region_id")))
                    && (str(g, "shop_name") + dealTitles(g)).contains(r.get("key_words"))
                    && (r.get("deal_type").isEmpty() || g.getAsJsonArray("deal_types").contains(new JsonPrimitive(r.get("deal_type"))))
                    && (r.get("lower").isEmpty() || moneyOf(str(g, "price")) >= moneyOf(r.get("lower")))
                    && (r.get("upper").isEmpty() || moneyOf(str(g, "price")) <= moneyOf(r.get("upper"))));
            for (JsonObject g : shops) g.addProperty("distance", distance(g, lat, lng));
            shops.removeIf(g -> !r.get("radii").isEmpty() && num(g, "distance") > intOf(r.get("radii"), 0));
            shops.sort(r.get("sort_type").equals("11") ? Comparator.comparingDouble(g -> moneyOf(str(g, "price")) - moneyOf(str(g, "original_price")))
                    : Comparator.comparingInt(g -> num(g, "distance")));
            return page("list", shops, r);
        });

        // the shops that shop_ids names (comma separated), with their deals and their distance from the location sent (a shop's details)
        routes.put("api/meituan_dist/getTeamBuyingShopInfo", r -> {
            List<String> ids = Arrays.asList(r.get("shop_ids").split("\\s*,\\s*"));
            List<JsonObject> shops = s.seeded("group_buy_shops", g -> ids.contains(str(g, "shop_id")));
            if (shops.isEmpty()) return error("店铺不存在");
            for (JsonObject g : shops) g.addProperty("distance", distance(g, moneyOf(r.get("lat")), moneyOf(r.get("lng"))));
            return ok(obj("list", array(shops)));
        });

        // the DuoMai shops, grouped under their initials in the seeded order (azthDuoMaiShopListEntity)
        routes.put("api/duomai/adsList", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject shop : s.seeded("duomai_shops", d -> true)) {
                groups.computeIfAbsent(str(shop, "first"), k -> new JsonArray()).add(shop);
            }
            JsonArray list = new JsonArray();
            groups.forEach((first, shops) -> list.add(obj("first", first, "list", shops)));
            return ok(obj("list", list));
        });
    }

    /** A group-buy shop's deals' titles, one after another. */
    private static String dealTitles(JsonObject g) {
        StringBuilder titles = new StringBuilder();
        g.getAsJsonArray("deals").forEach(d -> titles.append(str(d.getAsJsonObject(), "title")).append(' '));
        return titles.toString();
    }

    /** A group-buy shop's metres on the earth's surface from the point. */
    private static long distance(JsonObject g, double lat, double lng) {
        double dLat = Math.toRadians(g.get("lat").getAsDouble() - lat), dLng = Math.toRadians(g.get("lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(g.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The goods of one kind of sale that the request asks for: "start" 1 those on sale, 0 those to
     * come, else both (ended ones never); "keyword" filters the names; a seckill "key" picks a session.
     */
    private List<JsonObject> sales(String type, Request r) {
        List<JsonObject> items = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject a : s.seeded("shop_activities", a -> str(a, "type").equals(type))) {
            JsonObject g = s.shopGoods(str(a, "goods_id"));
            LocalDateTime from = now.plusHours(a.has("starts_in_hours") ? num(a, "starts_in_hours") : -1);
            LocalDateTime to = now.plusHours(a.has("ends_in_hours") ? num(a, "ends_in_hours") : 24);
            int start = from.isAfter(now) ? 0 : 1;
            if (!str(g, "goods_name").contains(r.get("keyword")) || (type.equals("seckill") && !r.get("key").isEmpty() && !r.get("key").equals(str(a, "key")))
                    || ((r.get("start").equals("0") || r.get("start").equals("1")) && intOf(r.get("start"), 0) != start)) continue;
            int stock = 0;
            for (JsonElement e : g.getAsJsonArray("specs")) stock += num(e.getAsJsonObject(), "stock");
            items.add(obj("id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "image", str(g, "image"), "price", str(a, "price"),
                    "original_price", str(g, "original_price"), "start", start, "starttime", from.format(TIME), "endtime", to.format(TIME),
                    "goods_stock", String.valueOf(stock), "unit", "件", "purchased", str(g, "sales"), "tag", a.has("tag") ? array(List.of(obj("name", str(a, "tag")))) : new JsonArray()));
        }
        return items;
    }

    /** The kinds of sale, in the order of their type numbers from 1 (azthActivityBean.type). */
    private static final List<String> SALE_TYPES = List.of("presale", "limittimesale", "seckill", "spell");

    /** The sale that a goods is in now, if any. */
    private JsonObject onSale(String goodsId) {
        for (JsonObject a : s.seeded("shop_activities", a -> str(a, "goods_id").equals(goodsId))) {
            LocalDateTime now = LocalDateTime.now();
            if (!now.plusHours(a.has("starts_in_hours") ? num(a, "starts_in_hours") : -1).isAfter(now)
                    && now.plusHours(a.has("ends_in_hours") ? num(a, "ends_in_hours") : 24).isAfter(now)) return a;
        }
        return null;
    }

    /** The balance that the order page takes (money), up to the balance and the order's amount; -1 when the pay password is wrong. */
    private double credit(Request r, List<JsonObject> lines) {
        JsonObject user = s.users.get(r.mobile);
        double credit = Math.max(0, Math.min(moneyOf(r.get("money")), Math.min(moneyOf(str(user, "credit")), amount(lines))));
        return credit > 0 && (str(user, "pay_password").isEmpty() || !str(user, "pay_password").equalsIgnoreCase(r.get("pay_password"))) ? -1 : credit;
    }

    /** Takes that balance for the order just made; paid by the balance whole (pay type 3), it waits for shipment. */
    private void payWith(Request r, JsonObject placed, double credit, List<JsonObject> lines) {
        placed.addProperty("credit_money", money(credit));
        if (credit > 0) s.spend(r.mobile, credit, obj("status", 2, "alipay_date", now(), "alipay_order_id", str(placed, "order_sn")));
        if (r.get("payment_type").equals("3") && credit + 0.001 >= amount(lines)) placed.addProperty("order_status", 1);
    }

    /** The line that a sale's order is for (id, sku_id, num, activity_goods_id), or why there is none. */
    private Object activityLine(Request r) {
        JsonObject goods = s.shopGoods(r.get("id")), sale = onSale(r.get("id"));
        if (goods == null) return "商品不存在";
        if (sale == null || !str(sale, "activity_id").equals(r.get("activity_goods_id"))) return "活动已结束";
        JsonObject spec = spec(goods, r.get("sku_id"));
        if (spec == null) return "请选择规格";
        int num = intOf(r.get("num"), 0);
        if (num < 1 || num > num(spec, "stock")) return "库存不足";
        JsonObject line = orderGoods("", goods, r.get("sku_id"), num);
        line.addProperty("unit_price", str(sale, "price"));
        return line;
    }

    /** Makes the signed-in user's order of those lines to the address chosen; it waits for payment. */
    private JsonObject placeOrder(Request r, List<JsonObject> lines) {
        String id = s.newId();
        JsonArray goods = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject g = l.deepCopy();
            g.addProperty("id", id + "-" + (goods.size() + 1));
            goods.add(g);
        }
        JsonObject order = obj("id", id, "order_sn", "PS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "order_status", 0, "createtime", now(), "remarks", r.get("remarks"), "address", s.address(r).deepCopy(), "goods", goods);
        s.mine(s.orders, r).put(id, order);
        return order;
    }

    /** A group buy's state for one order: 0 while the order is unpaid, -1 once it is cancelled, else 1 filling, 2 full. */
    private int groupStatus(JsonObject order) {
        JsonObject group = s.groups.get(str(order, "group_id"));
        if (num(order, "order_status") <= 0) return num(order, "order_status");
        return group.getAsJsonArray("members").size() >= num(group, "need") ? 2 : 1;
    }

    /** A goods is in a category when its own category is that one or one of its sub-categories. */
    private boolean inCategory(JsonObject goods, String categoryId) {
        if (categoryId.isEmpty() || str(goods, "category_id").equals(categoryId)) return true;
        JsonObject category = s.seededOne("shop_categories", "id", categoryId);
        if (category == null) return false;
        for (JsonElement sub : category.getAsJsonArray("sub")) {
            if (str(sub.getAsJsonObject(), "id").equals(str(goods, "category_id"))) return true;
        }
        return false;
    }

    /** The list's sort: "2" sales and "3" price, high first ("2d", "3d": low first); else as seeded. */
    private static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        Comparator<JsonObject> by = sort.startsWith("2") ? Comparator.comparingDouble(g -> moneyOf(str(g, "sales")))
                : sort.startsWith("3") ? Comparator.comparingDouble(g -> moneyOf(str(g, "price"))) : null;
        if (by != null) goods.sort(sort.endsWith("d") ? by : by.reversed());
        return goods;
    }
}
