/*
 * The server stand-in's routes for goods details of each platform, buy links, share and
 * collections, and the web pages' content (see azthStubServer; its seeded data for them is
 * stubserver/seed-detail.json). Part of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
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
        // PDD's link for a two-person group (multi_group 1) is a link of its own
        routes.put("api/goods/GetPddUrl", r -> {
            JsonObject link = buyLink(r.get("id"), 4);
            if (r.get("multi_group").equals("1") && num(link, "rsp_code") == 1) {
                for (String key : new String[]{"coupon_click_url", "url", "short_url", "rsp_data"}) link.addProperty(key, str(link, key) + "?multi_group=1");
            }
            return link;
        });
        // the other platforms: details in their entities' keys, and their buy links
        routes.put("api/goods/vipGoodsInfo", r -> goodsDetail(r.get("origin_id"), 9));
        routes.put("api/kaola/getGoodsInfo", r -> goodsDetail(r.get("goodsId"), 11));
        routes.put("api/suning/goodsInfo", r -> goodsDetail(r.get("goodsCode"), 12));
        routes.put("api/kuaishou/getGoodsInfo", r -> goodsDetail(r.get("originId"), 22));
        routes.put("api/douyin/getGoodsInfo", r -> goodsDetail(r.get("origin_id"), 25));
        // Suning's head pictures, which its details ask for apart
        routes.put("api/goods/suNingGoodsDetail", r -> {
            JsonObject g = s.goods(r.get("origin_id"));
            return g == null || num(g, "type") != 12 ? error("商品不存在或已下架") : ok(obj("list", g.get("images")));
        });
        routes.put("api/goods/vipGetUrl", r -> {
            JsonObject link = buyLink(r.get("origin_id"), 9);
            return num(link, "rsp_code") != 1 ? link : ok(obj("urlInfo", obj("url", str(link, "url"), "deeplinkUrl", "vipshop://goodsDetail?goodsId=" + r.get("origin_id"))));
        });
        routes.put("api/suning/storePromotionUrl", r -> {
            JsonObject link = buyLink(r.get("commCode"), 12);
            return num(link, "rsp_code") != 1 ? link : ok(obj("wapExtendUrl", str(link, "url"), "deeplinkUrl", "suning://m.suning.com/product/" + r.get("commCode")));
        });
        routes.put("api/kuaishou/getUrl", r -> {
            JsonObject link = buyLink(r.get("linkCarrierId"), 22);
            return num(link, "rsp_code") != 1 ? link : ok(obj("linkUrl", str(link, "url"), "kwaiUrl", "kwai://merchant/detail?id=" + r.get("linkCarrierId"), "nebulaKwaiUrl", "ksnebula://merchant/detail?id=" + r.get("linkCarrierId")));
        });
        routes.put("api/douyin/getUrl", r -> {
            JsonObject link = buyLink(r.get("originId"), 25);
            return num(link, "rsp_code") != 1 ? link : ok(obj("rsp_data", obj("url", str(link, "url"), "dy_deeplink", "snssdk1128://ec_goods_detail?id=" + r.get("originId"))));
        });
        // the rank of a Taobao goods among the goods of its category, by sales, and its detail pictures
        routes.put("api/goods/DaTaoKeGoodsDetail", r -> {
            JsonObject g = s.goods(r.get("origin_id").isEmpty() ? r.get("id") : r.get("origin_id"));
            if (g == null || num(g, "type") > 2) return error("商品不存在");
            List<JsonObject> cate = s.seeded("goods", o -> num(o, "type") <= 2 && str(o, "cate_id").equals(str(g, "cate_id")));
            cate.sort((a, b) -> Integer.compare(intOf(str(b, "sales_num"), 0), intOf(str(a, "sales_num"), 0)));
            int rank = 1;
            while (!str(cate.get(rank - 1), "origin_id").equals(str(g, "origin_id"))) rank++;
            // the category's name, as the category list serves it
            String cateName = "";
            for (JsonElement top : s.seed.getAsJsonObject("replies").getAsJsonObject("api/category/getCategoryList").getAsJsonArray("list")) {
                for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("category")) {
                    if (str(sub.getAsJsonObject(), "id").equals(str(g, "cate_id"))) cateName = str(sub.getAsJsonObject(), "title");
                }
            }
            List<JsonObject> pics = new ArrayList<>();
            g.getAsJsonArray("images").forEach(i -> pics.add(obj("img", i)));
            return ok(obj("goods_id", str(g, "origin_id"), "detail_pics", array(pics).toString(), "imgs", "", "is_subdivision", 1,
                    "subdivision_id", str(g, "cate_id"), "subdivision_name", cateName, "subdivision_rank", String.valueOf(rank)));
        });
        // a PDD shop's card: the shop as seeded (pdd_shops)
        routes.put("api/topic_activity/getPddShopList", r -> {
            JsonObject shop = s.seed.has("pdd_shops") ? s.seededOne("pdd_shops", "shop_id", r.get("shop_id")) : null;
            if (shop == null) return error("店铺不存在");
            // the card puts "已拼" before the count itself
            shop.addProperty("sales_num", str(shop, "sales_num").replaceFirst("^已拼", ""));
            return ok(obj("list", array(List.of(shop))));
        });
        // the goods' comments, and the words they are tagged with counted
        routes.put("api/goods/getGoodsComment", r -> {
            if (s.goods(r.get("origin_id")) == null) return error("商品不存在");
            List<JsonObject> comments = s.seeded("comments", c -> str(c, "origin_id").equals(r.get("origin_id")));
            Map<String, Integer> counts = new LinkedHashMap<>();
            comments.forEach(c -> c.getAsJsonArray("words").forEach(w -> counts.merge(w.getAsString(), 1, Integer::sum)));
            List<JsonObject> words = new ArrayList<>();
            counts.forEach((w, n) -> words.add(obj("word", w, "count", String.valueOf(n))));
            return ok(obj("comments", array(comments), "keywords", array(words)));
        });

        // share: the goods' share links (azthCommodityShareEntity, with the user's shop and invite
        // code when signed in) and its share material (azthGoodsDetailShareBean); the share pictures
        routes.put("api/goods/getShareDetail", r -> {
            JsonObject g = s.goods(r.get("origin_id"));
            if (g == null) return error("商品不存在");
            String url = "{host}buy/" + str(g, "origin_id");
            String code = r.mobile == null ? "" : str(s.users.get(r.mobile), "invite_code");
            return ok(obj("content", str(g, "title") + "\n" + str(g, "introduce"), "images", g.get("images"),
                    "tbPwd", "￥" + str(g, "origin_id") + "￥", "shorUrl", url, "tb_url", url, "pcUrl", url,
                    "shopWebUrl", code.isEmpty() ? "" : url + "?shop=" + code));
        });
        routes.put("api/share/SharePicNew", r -> {
            JsonObject g = s.goods(r.get("num_iid"));
            if (g == null) return error("商品不存在");
            JsonArray pictures = new JsonArray();
            pictures.add("{host}img/poster-" + str(g, "origin_id") + ".png");
            pictures.addAll(g.getAsJsonArray("images"));
            return ok(obj("url", pictures));
        });
        // a text from the clipboard or a material: the goods that it names, and its links made the user's
        routes.put("api/index/shearPlate", r -> {
            List<JsonObject> named = s.seeded("goods", g -> r.get("keywords").contains(str(g, "origin_id")) || r.get("keywords").contains(str(g, "title")));
            return named.isEmpty() ? error("未识别到商品") : ok(obj("list", array(named)));
        });
        routes.put("api/goods/linkConvert", s.signedIn(r -> {
            if (r.get("content").isEmpty()) return error("请输入内容");
            String code = str(s.users.get(r.mobile), "invite_code");
            return ok(obj("content", r.get("content").replaceAll("(buy/[\\w-]+)(\\?shop=\\w*)?", "$1?shop=" + code)));
        }));

        // new goods: seeded entries on platform goods
        routes.put("api/goods/newGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : s.seeded("new_goods", n -> true)) {
                JsonObject g = s.goods(str(n, "goods"));
                list.add(obj("id", str(n, "id"), "type", num(g, "type"), "image", str(g, "image"), "title", str(g, "title"), "tag_title", str(n, "tag_title"),
                        "type_name", str(n, "type_name"), "online_time_txt", str(n, "online_time_txt"), "click_num", str(n, "click_num"),
                        "final_price_desc", "券后￥" + str(g, "coupon_price"), "tag_list", n.get("tag_list")));
            }
            return page("list", list, r);
        });
        routes.put("api/goods/newGoodsDetail", r -> {
            JsonObject n = s.seededOne("new_goods", "id", r.get("id"));
            if (n == null) return error("商品不存在");
            JsonObject g = s.goods(str(n, "goods"));
            g.addProperty("final_price", str(g, "coupon_price"));
            g.addProperty("coupon_price", str(g, "quan_price"));
            g.addProperty("final_price_desc", "券后￥" + str(g, "final_price"));
            g.addProperty("price_force", str(g, "final_price"));
            g.addProperty("buy_num", str(g, "sales_num"));
            g.addProperty("coupon_link", "{host}buy/" + str(g, "origin_id"));
            for (String key : new String[]{"recommend", "abstract", "discount", "overlay_coupon"}) g.add(key, n.get(key));
            return ok(g);
        });

        // the web pages' content: rule texts by type, the agent's settlement help, PDD activities
        routes.put("api/index/ruleContent", r -> {
            JsonObject rule = s.seededOne("rules", "type", r.get("type"));
            return rule == null ? error("内容不存在") : ok(rule);
        });
        routes.put("api/settlement/help", r -> ok(obj("partner_settle_rule_msg", str(s.seed, "settlement_help"))));
        routes.put("api/index/activityNewUrl", s.signedIn(r -> {
            JsonObject act = s.seededOne("pdd_activities", "id", r.get("activity_id"));
            if (act == null) return error("活动不存在");
            String url = str(act, "url") + "?pid=" + str(s.users.get(r.mobile), "invite_code");
            return ok(obj("activity_info", obj("type", num(act, "type"), "description", str(act, "description"), "activity_data", str(act, "activity_data")),
                    "convert_info", obj("title", str(act, "title"), "description", str(act, "description"), "main_img", str(act, "main_img"),
                            "url", url, "short_url", intOf(r.get("is_convert_link"), 0) == 1 ? url : "", "xcx_url", obj("we_app_icon_url", ""))));
        }));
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

    /**
     * The goods of that platform (its type values) with the detail keys of its entity
     * (azthCommodityTaobao/Jingdong/Pinduoduo/VipshopDetailsEntity, azthKaoLaGoodsInfoEntity...);
     * Suning, Kuaishou and Douyin name the price after the coupon final_price and the coupon coupon_price.
     */
    private JsonObject goodsDetail(String id, int... types) {
        JsonObject g = s.goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        int type = num(g, "type");
        g.addProperty("detail_url", "");
        // JD shows its images as detail pictures already
        if (type != 3) g.add("detail_images", g.get("images"));
        g.add("images_detail", g.get("images"));
        g.add("detailImgList", g.get("images"));
        g.addProperty("seller_id", str(g, "shop_id"));
        g.addProperty("month_sales", str(g, "sales_num"));
        g.addProperty("zkTargetUrl", "{host}buy/" + id);
        // Vipshop shows the discount where the others show the sales
        g.addProperty("discount", String.format("%.1f", moneyOf(str(g, "coupon_price")) * 10 / moneyOf(str(g, "origin_price"))));
        return ok(type == 12 || type == 22 || type == 25 ? searchShape(g) : g);
    }

    /** The buy link of a goods of that platform (azthCommodityTaobao/Jingdong/PinduoduoUrlEntity): its page under buy/. */
    private JsonObject buyLink(String id, int... types) {
        JsonObject g = s.goods(id);
        if (g == null || Arrays.stream(types).noneMatch(t -> t == num(g, "type"))) return error("商品不存在或已下架");
        String url = "{host}buy/" + id;
        return ok(obj("coupon_click_url", url, "url", url, "short_url", url, "schema_url", "", "tbk_pwd", "￥" + id + "￥", "need_beian", 0, "rsp_data", url));
    }
}
