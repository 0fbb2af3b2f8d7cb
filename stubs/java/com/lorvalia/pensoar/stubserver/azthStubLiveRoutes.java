/*
 * The server stand-in's routes for materials and the college, live and video (see azthStubServer;
 * its seeded data for them is stubserver/seed-live.json). Part of the stand-in for the app's
 * server, not the real server. Live: the seeded anchors' videos and rooms, and what the signed-in
 * users change: applying makes a user an anchor at once (the seeded opening fee is 0), the
 * real-name certification is passed once a name and an ID number are sent (no check can be made
 * here), an anchor's lives (started now or scheduled) join the room list with the goods added to
 * them, and follows are kept between users. The anchor's figures are summed from the sales that
 * the order routes list (api/seller/unionOrderList, view_type 1).
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class azthStubLiveRoutes {

    private final azthStubServer s;
    /** mobile -> the user's anchor state: live "status" (3 opened), "cert_status" (3 certified), "vod_status", the name and ID number */
    private final Map<String, JsonObject> anchors = new HashMap<>();
    /** user id -> the user ids that user follows */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** the rooms that users opened, started now (status 1) or scheduled (status 0), newest last */
    private final List<JsonObject> rooms = new ArrayList<>();
    /** all the server's routes, for the sales that the order routes list */
    private Map<String, Function<Request, JsonObject>> routes;

    azthStubLiveRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        this.routes = routes;
        // materials of a type (azthMaterialSingleListEntity), with their goods
        routes.put("api/share/index", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.seeded("materials", m -> str(m, "type_id").equals(r.get("type_id")))) {
                JsonObject goods = s.goods(str(m, "goods"));
                m.remove("goods");
                if (goods != null) m.add("goodsinfo", goods);
                m.add("sharetype", obj("hasgoods", goods == null ? 0 : 1));
                m.addProperty("type", 1);
                found.add(m);
            }
            return found.isEmpty() ? error("素材分类不存在") : page("dataList", found, r);
        });

        // the college: its config, banners, categories under a parent, and articles
        routes.put("api/article/getCfg", r -> ok(s.seed.getAsJsonObject("article_cfg").deepCopy()));
        routes.put("api/article/cfg", r -> ok(s.seed.getAsJsonObject("article_cfg").deepCopy()));
        routes.put("api/article/getBanner", r -> ok(obj("list", array(s.seeded("article_banners", b -> true)))));
        routes.put("api/article/getCategoryList", r -> ok(obj("list", array(s.seeded("article_categories", c -> str(c, "pid").equals(r.get("category_id")))))));
        routes.put("api/article/index", r -> page("article_list", s.seeded("articles", a -> true), r));
        // a category's articles (all for an empty id), those shown on the home with is_home_show 1, and
        // those whose title or description holds every word of the title searched
        routes.put("api/article/getList", r -> {
            if (!r.get("category_id").isEmpty() && s.seededOne("article_categories", "id", r.get("category_id")) == null) return error("分类不存在");
            String[] words = r.get("title").split("\\s+");
            return page("list", s.seeded("articles", a -> (r.get("category_id").isEmpty() || str(a, "category_id").equals(r.get("category_id")))
                    && (!r.get("is_home_show").equals("1") || num(a, "is_home_show") == 1)
                    && Arrays.stream(words).allMatch(w -> (str(a, "title") + str(a, "description")).contains(w))), r);
        });

        // goods videos (azthDouQuanBean) of a category (0 all), paged; getTrill pages by min_id
        routes.put("api/douyin/douQuanList", r -> page("list", douQuan(r.get("cat_id")), r));
        routes.put("api/goods/getTrill", r -> page("list", douQuan(r.get("cat_id")), Math.max(intOf(r.get("min_id"), 1), 1), PAGE_SIZE));

        // the live room: its chat replayed a page at a time, its barrage and its goods
        routes.put("api/index/qqstudio", this::studioChat);
        routes.put("api/index/StudioDetailed", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : s.seed.getAsJsonObject("studio").getAsJsonArray("goods")) {
                JsonObject g = s.goods(id.getAsString());
                goods.add(obj("origin_id", str(g, "origin_id"), "image", str(g, "image"), "title", str(g, "title"), "final_price", str(g, "coupon_price")));
            }
            return ok(obj("list", array(goods)));
        });
        routes.put("api/goods/goodsInfoBarrage", r -> ok(obj("data", array(s.seeded("barrages", b -> true)))));

        // videos (azthVideoListEntity) and rooms (azthLiveListEntity) of a user, or of all for no user_id
        routes.put("api/live/videoList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : s.seeded("live_videos", v -> r.get("user_id").isEmpty() || str(v, "user_id").equals(r.get("user_id")))) {
                JsonObject anchor = person(str(v, "user_id"));
                v.addProperty("nickname", str(anchor, "nickname"));
                v.addProperty("avatar", str(anchor, "avatar"));
                v.addProperty("is_follow", follows(myId(r)).contains(str(v, "user_id")));
                v.add("goods_list", array(liveGoods(v.remove("goods").getAsJsonArray())));
                found.add(v);
            }
            return page("list", found, r);
        });
        routes.put("api/live/getRoomList", r -> {
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> all = s.seeded("live_rooms", o -> true);
            all.addAll(rooms);
            for (JsonObject room : all) {
                if (!r.get("user_id").isEmpty() && !str(room, "anchor_user_id").equals(r.get("user_id"))) continue;
                JsonObject anchor = person(str(room, "anchor_user_id"));
                JsonObject item = room.deepCopy();
                item.remove("goods");
                item.addProperty("anchor_nickname", str(anchor, "nickname"));
                item.addProperty("anchor_avatar", str(anchor, "avatar"));
                found.add(item);
            }
            JsonObject reply = page("list", found, r);
            reply.addProperty("require_id", "p" + r.page());
            return reply;
        });

        // following users (azthLiveFansListEntity, with the counts in extend)
        routes.put("api/live_user/follow", s.signedIn(r -> {
            if (person(r.get("user_id")) == null) return error("用户不存在");
            if (r.get("user_id").equals(myId(r))) return error("不能关注自己");
            follows.computeIfAbsent(myId(r), k -> new LinkedHashSet<>()).add(r.get("user_id"));
            return ok();
        }));
        routes.put("api/live_user/unFollow", s.signedIn(r -> follows(myId(r)).remove(r.get("user_id")) ? ok() : error("未关注该用户")));
        routes.put("api/live_user/followList", s.signedIn(r -> people(r, followed(myId(r)))));
        routes.put("api/live_user/fansList", s.signedIn(r -> people(r, fans(myId(r)))));

        // the anchor centre: no anchor_info until the user is an anchor
        routes.put("api/live_user/anchorCenter", s.signedIn(r -> {
            JsonObject a = anchor(r);
            if (a == null || num(a, "status") != 3) return ok();
            double[] sums = new double[5]; // today, yesterday, this month, last month settled, all settled
            LocalDate today = LocalDate.now();
            for (JsonObject o : sales(r, "1,2,3,4", "")) {
                LocalDate day = LocalDate.parse(str(o, "createtime").substring(0, 10));
                double c = moneyOf(str(o, "commission"));
                boolean settled = num(o, "order_status") == 4;
                if (day.equals(today)) sums[0] += c;
                if (day.equals(today.minusDays(1))) sums[1] += c;
                if (day.withDayOfMonth(1).equals(today.withDayOfMonth(1))) sums[2] += c;
                if (settled && day.withDayOfMonth(1).equals(today.minusMonths(1).withDayOfMonth(1))) sums[3] += c;
                if (settled) sums[4] += c;
            }
            return ok(obj("anchor_info", obj("nid", "A" + myId(r), "cert_status", num(a, "cert_status"),
                    "follow_count", String.valueOf(followed(myId(r)).size()), "fans_count", String.valueOf(fans(myId(r)).size()),
                    "today_estimate", money(sums[0]), "yesterday_estimate", money(sums[1]), "this_month_estimate", money(sums[2]),
                    "last_month_settlement", money(sums[3]), "total_settlement", money(sums[4]))));
        }));
        // the anchor's sales by state (azthAliOrderInfoEntity)
        routes.put("api/alimarket/countOrdersNum", s.signedIn(r -> ok(obj("waitPayNum", sales(r, "0", "").size(),
                "waitSendNum", sales(r, "1", "").size(), "waitReceiveNum", sales(r, "2", "").size(),
                "receivedNum", sales(r, "3", "").size(), "refundNum", sales(r, "", "1").size()))));

        // applying for live (azthLiveApplyDesEntity, azthLiveApplyEntity) and for videos
        routes.put("api/live/applyDes", s.signedIn(r -> ok(merge(s.seed.getAsJsonObject("live_apply").deepCopy(), obj("status", liveStatus(r), "msg", "")))));
        routes.put("api/live/applyInfo", s.signedIn(r -> ok(merge(s.seed.getAsJsonObject("live_apply").deepCopy(), obj("status", liveStatus(r))))));
        routes.put("api/live/apply", s.signedIn(r -> {
            if (liveStatus(r) == 3) return error("已开通直播");
            if (moneyOf(str(s.seed.getAsJsonObject("live_apply"), "live_room_price")) > 0) return error("请先支付开通费用");
            anchors.put(r.mobile, obj("status", 3, "cert_status", 0, "vod_status", 0, "real_name", "", "card_number", ""));
            return ok(obj("status", 3));
        }));
        routes.put("api/live/applyPay", s.signedIn(r -> liveStatus(r) == 3 ? error("已开通直播")
                : ok(obj("status", 0, "ali_pay_str", "live-apply-" + s.newId()))));
        routes.put("api/live_vod/applyInfo", s.signedIn(r -> ok(merge(s.seed.getAsJsonObject("live_apply").deepCopy(),
                obj("status", anchor(r) != null ? num(anchor(r), "vod_status") : 0, "msg", "")))));
        routes.put("api/live_vod/apply", s.signedIn(r -> {
            JsonObject a = anchor(r);
            if (a == null || num(a, "cert_status") != 3) return error("请先开通直播并完成实名认证");
            a.addProperty("vod_status", 3);
            return ok();
        }));
        routes.put("api/live_user/getAnchorCertification", s.signedIn(r -> {
            JsonObject a = anchor(r);
            return a == null ? error("请先申请开通直播") : ok(obj("cert_status", num(a, "cert_status"), "real_name", str(a, "real_name"),
                    "card_number", str(a, "card_number"), "hand_card_image", "", "front_card_image", "", "back_card_image", ""));
        }));
        routes.put("api/live_user/setAnchorCertification", s.signedIn(r -> {
            JsonObject a = anchor(r);
            if (a == null) return error("请先申请开通直播");
            if (r.get("real_name").isEmpty() || r.get("card_number").isEmpty()) return error("请填写姓名和身份证号");
            if (!r.get("card_number").matches("\\d{17}[\\dXx]")) return error("身份证号格式不正确");
            a.addProperty("real_name", r.get("real_name"));
            a.addProperty("card_number", r.get("card_number"));
            a.addProperty("cert_status", 3);
            return ok();
        }));

        // going live: now, scheduled, and the live that the anchor's room left running
        routes.put("api/live/liveStatus", s.signedIn(r -> ok(obj("status", liveNow(r) == null ? 0 : 1, "unusual_stop", liveNow(r) == null ? 0 : 1))));
        routes.put("api/live/startLive", s.signedIn(r -> openRoom(r, 0)));
        routes.put("api/live/fixedLive", s.signedIn(r -> {
            long at = Long.parseLong(r.get("fixedtime"));
            if (at <= System.currentTimeMillis()) return error("预约时间需晚于现在");
            return openRoom(r, at);
        }));
        routes.put("api/live/restoreLive", s.signedIn(r -> liveNow(r) == null ? error("没有可恢复的直播") : ok(liveNow(r).deepCopy())));
        routes.put("api/live/getRoomConfig", routes.get("api/live/restoreLive"));
        routes.put("api/live/unRestoreLive", s.signedIn(r -> rooms.remove(liveNow(r)) ? ok() : error("没有进行中的直播")));

        // goods for a live: the library and the own shop's goods (shop goods), the collected goods
        // (the user's collections), and adding them to the anchor's newest room
        routes.put("api/live_user/getInfo", s.signedIn(r -> ok(obj("is_shop", intOf(str(s.users.get(r.mobile), "is_shop"), 0),
                "is_anchor", liveStatus(r) == 3 ? 1 : 0))));
        routes.put("api/live_user/goodsList", r -> page("list", shopGoods(r.get("subject")), r));
        routes.put("api/live_user/shopGoodsList", s.signedIn(r -> page("list", shopGoods(r.get("subject")), r)));
        routes.put("api/live_user/collectGoodsList", s.signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.mine(s.collections, r).values()) {
                found.add(obj("id", str(g, "origin_id"), "subject", str(g, "title"), "salePrice", str(g, "coupon_price"),
                        "reference_price", str(g, "origin_price"), "image", str(g, "image"), "sales_num", str(g, "sales_num")));
            }
            return page("list", found, r);
        }));
        routes.put("api/live/addRoomGoods", s.signedIn(r -> {
            JsonObject room = null;
            for (JsonObject o : rooms) if (str(o, "mobile").equals(r.mobile)) room = o;
            if (room == null) return error("请先创建直播");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.get("goods_json")).getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "goods_id");
                boolean known = e.getAsJsonObject().get("type").getAsInt() == 4 ? s.goods(id) != null : s.shopGoods(id) != null;
                if (!known) return error("商品不存在");
                ids.add(id);
            }
            if (ids.isEmpty()) return error("请选择商品");
            ids.forEach(room.getAsJsonArray("goods")::add);
            return ok();
        }));
    }

    /** The user's anchor state; a seeded user's "live_anchor" is where it starts. */
    private JsonObject anchor(Request r) {
        JsonObject u = s.users.get(r.mobile);
        if (!anchors.containsKey(r.mobile) && u != null && u.has("live_anchor")) anchors.put(r.mobile, u.getAsJsonObject("live_anchor").deepCopy());
        return anchors.get(r.mobile);
    }

    private String myId(Request r) {
        return r.mobile == null ? "" : str(s.users.get(r.mobile), "user_id");
    }

    private Set<String> follows(String userId) {
        return follows.getOrDefault(userId, new LinkedHashSet<>());
    }

    /** A user by id: a seeded anchor or fan, or a signed-up user; null when none has that id. */
    private JsonObject person(String userId) {
        for (JsonObject u : s.users.values()) {
            if (str(u, "user_id").equals(userId)) return obj("user_id", userId, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"));
        }
        JsonObject a = s.seededOne("anchors", "user_id", userId);
        return a != null ? a : s.seededOne("live_fans", "user_id", userId);
    }

    private List<JsonObject> followed(String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : follows(userId)) found.add(person(id));
        return found;
    }

    /** The users who follow that user, and the seeded fans of the seeded anchor (the seeded user with a "live_anchor"). */
    private List<JsonObject> fans(String userId) {
        List<JsonObject> found = new ArrayList<>();
        follows.forEach((fan, followed) -> {
            if (followed.contains(userId)) found.add(person(fan));
        });
        s.users.forEach((mobile, u) -> {
            JsonObject seeded = s.seededOne("users", "mobile", mobile);
            if (str(u, "user_id").equals(userId) && seeded != null && seeded.has("live_anchor")) found.addAll(s.seeded("live_fans", f -> true));
        });
        return found;
    }

    private JsonObject people(Request r, List<JsonObject> list) {
        JsonObject reply = page("list", list, r);
        reply.add("extend", obj("follow_count", String.valueOf(followed(myId(r)).size()), "fans_count", String.valueOf(fans(myId(r)).size())));
        return reply;
    }

    /** 0 not applied, 3 opened. */
    private int liveStatus(Request r) {
        return anchor(r) != null ? num(anchor(r), "status") : 0;
    }

    /** The anchor's live that was started and not ended, null when there is none. */
    private JsonObject liveNow(Request r) {
        for (JsonObject o : rooms) if (str(o, "mobile").equals(r.mobile) && num(o, "status") == 1) return o;
        return null;
    }

    /** A room of the anchor, live now (at 0) or scheduled at that time (ms), as azthLiveListEntity lists it. */
    private JsonObject openRoom(Request r, long at) {
        JsonObject a = anchor(r);
        if (a == null || num(a, "status") != 3) return error("请先申请开通直播");
        if (num(a, "cert_status") != 3) return error("请先实名认证");
        if (r.get("name").isEmpty()) return error("请输入标题");
        if (r.get("cover_image_url").isEmpty()) return error("请先上传封面图");
        if (at == 0 && liveNow(r) != null) return error("您有正在进行的直播");
        String when = at == 0 ? "" : Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MM-dd HH:mm")) + " 开播";
        JsonObject room = obj("room_nid", "r" + s.newId(), "anchor_user_id", myId(r), "mobile", r.mobile, "type", 1, "status", at == 0 ? 1 : 0,
                "room_name", r.get("name"), "room_cover_image", r.get("cover_image_url"), "room_online_count", "0", "fixedtime_text", when,
                "goods", array(new ArrayList<JsonObject>()));
        rooms.add(room);
        return ok(room.deepCopy());
    }

    /** Shop goods as the live goods lists read them (azthLiveGoodsTypeListEntity.GoodsInfoBean). */
    private static JsonObject liveGoods(JsonObject g) {
        return obj("id", str(g, "goods_id"), "subject", str(g, "goods_name"), "salePrice", str(g, "price"), "reference_price", str(g, "original_price"),
                "image", str(g, "image"), "sales_num", str(g, "sales"), "unit", "件");
    }

    private List<JsonObject> liveGoods(Iterable<JsonElement> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : ids) found.add(liveGoods(s.shopGoods(id.getAsString())));
        return found;
    }

    private List<JsonObject> shopGoods(String subject) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : s.seeded("shop_goods", g -> str(g, "goods_name").contains(subject))) found.add(liveGoods(g));
        return found;
    }

    /** The seeded goods videos of that category, with their goods' keys (azthDouQuanBean.ListBean). */
    private List<JsonObject> douQuan(String catId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.seeded("douquan", v -> intOf(catId, 0) == 0 || str(v, "cat_id").equals(catId))) {
            JsonObject g = s.goods(str(v, "itemid"));
            found.add(merge(v, obj("itemtitle", str(g, "title"), "itemshorttitle", str(g, "sub_title"), "itempic", str(g, "image"),
                    "itempic_url", str(g, "image"), "itemprice", str(g, "origin_price"), "itemendprice", str(g, "coupon_price"),
                    "couponmoney", str(g, "quan_price"), "fan_price", str(g, "fan_price"), "fan_price_share", str(g, "fan_price_share"),
                    "tkmoney", str(g, "fan_price"))));
        }
        return found;
    }

    /**
     * The live room's chat (azthLiveRoomEntity): status 1 opens at the last page, a page number
     * gives that page, and an id gives the messages after it (none once the replay is through).
     */
    private JsonObject studioChat(Request r) {
        JsonObject studio = s.seed.getAsJsonObject("studio");
        List<JsonObject> chat = new ArrayList<>();
        studio.getAsJsonArray("chat").forEach(c -> chat.add(c.getAsJsonObject().deepCopy()));
        int pages = Math.max(1, (chat.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<JsonObject> found;
        int page;
        if (!"0".equals(r.get("id")) && !r.get("id").isEmpty()) {
            int from = 0;
            while (from < chat.size() && !str(chat.get(from), "id").equals(r.get("id"))) from++;
            if (from == chat.size()) return error("消息不存在");
            found = chat.subList(from + 1, chat.size());
            page = pages;
        } else {
            page = intOf(r.get("status"), 0) == 1 ? pages : Math.min(Math.max(r.page(), 1), pages);
            found = chat.subList((page - 1) * PAGE_SIZE, Math.min(chat.size(), page * PAGE_SIZE));
        }
        return ok(obj("list", array(found), "expand", obj("title", str(studio, "title"), "bulletin", str(studio, "bulletin"),
                "pageInfo", obj("current_page", page))));
    }

    /** The anchor's sales (view_type 1) of those states ("" all) as the order routes list them, or those with a refund. */
    private List<JsonObject> sales(Request r, String states, String refund) {
        Function<Request, JsonObject> orders = routes.get("api/seller/unionOrderList");
        List<JsonObject> found = new ArrayList<>();
        if (orders == null) return found;
        Map<String, String> form = new HashMap<>(Map.of("goods_type", "3", "view_type", "1", "is_refund", refund.isEmpty() ? "0" : refund, "page", "1", "pagesize", "1000"));
        for (String state : states.isEmpty() ? new String[]{""} : states.split(",")) {
            form.put("order_status", state);
            JsonObject reply = orders.apply(new Request(form, r.mobile));
            if (reply.has("list")) reply.getAsJsonArray("list").forEach(o -> found.add(o.getAsJsonObject()));
        }
        return found;
    }
}
