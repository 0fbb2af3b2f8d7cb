/*
 * The server stand-in's routes for goods details of each platform, buy links, share and
 * collections, and the web pages' content (see azthStubServer; its seeded data for them is
 * stubserver/seed-detail.json). Part of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class azthStubDetailRoutes {

    private final azthStubServer s;

    azthStubDetailRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        routes.put("api/goods/getTaobaoGoodsInfo", r -> goodsDetail(r.get("num_iid"), 1, 2));
        routes.put("api/goods/JdGoodsInfoNew", r -> goodsDetail(r.get("id"), 3));
        routes.put("api/goods/PddGoodsInfoNew", r -> goodsDetail(r.get("id"), 4));
        routes.put("api/goods/GetTaobaoUrl", r -> buyLink(r.get("num_iid"), 1, 2));
        routes.put("api/goods/GetJdUrl", r -> buyLink(r.get("id"), 3));
        routes.put("api/goods/GetPddUrl", r -> buyLink(r.get("id"), 4));
        routes.put("api/goods/getTaobaoGoodsImages", r -> {
            JsonObject g = s.goods(r.get("origin_id"));
            return g == null ? error("商品不存在") : ok(obj("images", g.get("images"), "shop_title", str(g, "shop_title"), "shop_id", str(g, "shop_id"), "tmall", 0));
        });
        routes.put("api/goods/getListGoodsLikes", r -> {
            JsonObject g = s.goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject o : s.seeded("goods", o -> o.get("type").equals(g.get("type")) && !str(o, "origin_id").equals(str(g, "origin_id")))) {
                likes.add(searchShape(o));
            }
            return page("list", likes, 1, PAGE_SIZE);
        });


        // collections (azthCollectListEntity, azthCollectStateEntity)
        routes.put("api/collect/collect", s.signedIn(r -> {
            JsonObject g = s.goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            Map<String, JsonObject> mine = s.mine(s.collections, r);
            if (intOf(r.get("is_collect"), 0) != 1) {
                mine.remove(r.get("origin_id"));
            } else if (!mine.containsKey(r.get("origin_id"))) {
                g.addProperty("id", s.newId());
                g.addProperty("goods_source", r.get("goods_source"));
                mine.put(r.get("origin_id"), g);
            }
            return ok();
        }));
        routes.put("api/collect/isCollect", s.signedIn(r -> {
            JsonObject c = s.mine(s.collections, r).get(r.get("origin_id"));
            return ok(obj("is_collect", c == null ? 0 : 1, "collect_id", str(c, "id")));
        }));
        routes.put("api/collect/index", s.signedIn(r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.mine(s.collections, r).values()) {
                if (str(c, "title").contains(r.get("keyword"))) found.add(c);
            }
            return page("collectList", found, r);
        }));
        // collect_ids: the ids to drop, comma-separated
        routes.put("api/collect/multiClean", s.signedIn(r -> {
            List<String> ids = Arrays.asList(r.get("collect_ids").split(","));
            return s.mine(s.collections, r).values().removeIf(c -> ids.contains(str(c, "id"))) ? ok() : error("收藏不存在");
        }));
    }

    /** The goods of that platform (its type values) with the detail keys (azthCommodityTaobao/Jingdong/PinduoduoDetailsEntity). */
    private JsonObject goodsDetail(String id, int... types) {
        JsonObject g = s.goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        g.addProperty("detail_url", "");
        g.add("detail_images", g.get("images"));
        return ok(g);
    }

    /** The buy link of a goods of that platform (azthCommodityTaobao/Jingdong/PinduoduoUrlEntity): its page under buy/. */
    private JsonObject buyLink(String id, int... types) {
        JsonObject g = s.goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        String url = "{host}buy/" + id;
        return ok(obj("coupon_click_url", url, "url", url, "short_url", url, "schema_url", "", "tbk_pwd", "￥" + id + "￥", "need_beian", 0));
    }
}
