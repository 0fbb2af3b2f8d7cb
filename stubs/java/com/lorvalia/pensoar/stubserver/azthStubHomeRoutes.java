/*
 * The server stand-in's routes for the home page and goods lists: search by platform (the
 * keyword, the coupon, price, Tmall and JD-own fields filter, the sort orders), the home's
 * sectors, category goods, rankings, the time-limit rounds, brands, hot recommend, PDD similar
 * goods and shops, the search page's hot tags (ads by type), the custom and feature pages and the
 * home's switchable icons (see azthStubServer; its seeded data for them is
 * stubserver/seed-home.json: rank categories, rounds, brands, shops, ads, pages, each naming
 * seeded goods by origin_id). Part of the stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class azthStubHomeRoutes {

    private final azthStubServer s;

    azthStubHomeRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // goods: search, the home's sector, categories, the detail of each platform
        routes.put("api/goods/search", r -> {
            String keyword = r.get("keyword");
            if (keyword.isEmpty()) return error("请输入搜索内容");
            boolean couponOnly = "1".equals(r.get("is_coupon"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.seeded("goods", g -> str(g, "title").contains(keyword) || str(g, "shop_title").contains(keyword))) {
                if (!couponOnly || moneyOf(str(g, "quan_price")) > 0) found.add(searchShape(g));
            }
            // the app pages by request_id alone: it names the page just served
            int pageNo = r.get("request_id").startsWith("search-") ? intOf(r.get("request_id").substring(7), 0) + 1 : 1;
            if ((pageNo - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
            JsonObject reply = page("list", found, pageNo, PAGE_SIZE);
            reply.addProperty("request_id", "search-" + pageNo);
            return reply;
        });
        // the search tabs of one platform (azthSearchTB/JD/PDDCommodityListEntity), paged by page;
        // each platform names its sorts by its own codes: sales, price, commission (rate), up or down
        for (String[] tab : new String[][]{{"api/goods/FullSearch", "1", "2", "sort", "2:sales_num-,3:sales_num+,4:coupon_price-,5:coupon_price+,6:fan_price-"},
                {"api/goods/jdSearch", "3", "3", "sort_type", "7:sales_num-,8:sales_num+,3:coupon_price-,4:coupon_price+,1:fan_price-,5:fan_price-"},
                {"api/goods/PddSearch", "4", "4", "sort_type", "6:sales_num-,5:sales_num+,4:coupon_price-,3:coupon_price+,2:fan_price-,14:fan_price-"}}) {
            routes.put(tab[0], r -> {
                if (r.get("keyword").isEmpty()) return error("请输入搜索内容");
                boolean couponOnly = "1".equals(r.get("is_coupon"));
                List<JsonObject> found = s.seeded("goods", g -> str(g, "title").contains(r.get("keyword"))
                        && (str(g, "type").equals(tab[1]) || str(g, "type").equals(tab[2])) && (!couponOnly || moneyOf(str(g, "quan_price")) > 0) && filtered(g, r));
                for (String code : tab[4].split(",")) {
                    if (code.startsWith(r.get(tab[3]) + ":")) sortBy(found, code.substring(code.indexOf(':') + 1));
                }
                if ((r.page() - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
                JsonObject reply = page("list", found, r.page(), PAGE_SIZE);
                reply.addProperty("request_id", tab[0] + "-" + r.page());
                return reply;
            });
        }
        // sector 1 is the home's goods stream (every goods); a seeded sector names its goods; both
        // sorted by the flags sent, as the category goods are
        routes.put("api/index/sector", r -> {
            JsonObject sector = s.seededOne("sectors", "id", r.get("sector_id"));
            if (!r.get("sector_id").equals("1") && sector == null) return error("栏目不存在");
            List<JsonObject> found = sector == null ? s.seeded("goods", g -> str(g, "cate_id").startsWith(r.get("cate_id"))) : goodsOf(sector);
            sortByFlags(found, r);
            JsonObject reply = page("list", found, r);
            reply.add("sector_info", merge(obj("native_list_type", 0, "is_show_sub_title", 0), sector != null && sector.has("sector_info") ? sector.getAsJsonObject("sector_info") : obj()));
            if (sector != null) reply.add("images", sector.get("images"));
            reply.addProperty("request_id", "sector-" + r.get("sector_id"));
            return reply;
        });
        routes.put("api/category/getCateDataList", r -> {
            List<JsonObject> found = s.seeded("goods", g -> !r.get("cate_id").isEmpty() && str(g, "cate_id").startsWith(r.get("cate_id")));
            sortByFlags(found, r);
            return found.isEmpty() ? error("分类不存在") : page("list", found, r);
        });

        // rankings: Taobao's real-time, all-day (by sales) and hot-push (by commission) ranks,
        // JD's ranks in its categories, Douyin's in the app's categories ("100" is all)
        routes.put("api/goods/getRanking", r -> {
            if (!List.of("1", "2", "3").contains(r.get("rank_type"))) return error("榜单不存在");
            List<JsonObject> found = s.seeded("goods", g -> (num(g, "type") == 1 || num(g, "type") == 2) && str(g, "cate_id").startsWith(r.get("cate_id")));
            sortBy(found, r.get("rank_type").equals("3") ? "fan_price-" : "sales_num-");
            JsonObject reply = page("list", rankShape(found), r);
            reply.addProperty("request_id", "rank-" + r.page());
            return reply;
        });
        routes.put("api/jd/getListRankCate", r -> ok(obj("list", s.seed.get("jd_rank_cates").deepCopy())));
        routes.put("api/jd/getListRank", r -> {
            if (s.seededOne("jd_rank_cates", "catId", r.get("rank_id")) == null) return error("榜单不存在");
            List<JsonObject> found = s.seeded("goods", g -> num(g, "type") == 3 && str(g, "cate_id").startsWith(r.get("rank_id")));
            sortBy(found, "sales_num-");
            JsonObject reply = page("list", rankShape(found), r);
            reply.addProperty("request_id", "jdrank-" + r.page());
            return reply;
        });
        routes.put("api/douyin/getListRank", r -> {
            String cid = r.get("cid");
            if (!cid.equals("100") && s.seeded("goods", g -> str(g, "cate_id").startsWith(cid)).isEmpty()) return error("分类不存在");
            List<JsonObject> found = s.seeded("goods", g -> num(g, "type") == 25 && (cid.equals("100") || str(g, "cate_id").startsWith(cid)));
            sortBy(found, "sales_num-");
            return ok(obj("list", array(rankShape(found))));
        });

        // the day's time-limit rounds: the running one is the last started, an empty time picks it
        routes.put("api/goods/ddq", r -> {
            List<JsonObject> rounds = s.seeded("ddq_rounds", o -> true);
            JsonObject running = rounds.get(0);
            for (JsonObject o : rounds) {
                if (!LocalTime.parse(str(o, "time")).isAfter(LocalTime.now())) running = o;
            }
            String day = LocalDate.now() + " ";
            JsonObject round = r.get("round_time").isEmpty() ? running : null;
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject o : rounds) {
                tabs.add(obj("ddqTime", day + str(o, "time")));
                if (r.get("round_time").equals(day + str(o, "time"))) round = o;
            }
            if (round == null) return error("场次不存在");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : goodsOf(round)) {
                goods.add(obj("origin_id", str(g, "origin_id"), "type", num(g, "type"), "title", str(g, "title"), "image", str(g, "image"),
                        "final_price", str(g, "coupon_price"), "origin_price", str(g, "origin_price")));
            }
            return ok(obj("roundsList", array(tabs), "ddqTime", day + str(running, "time"), "goodsList", array(goods)));
        });

        // brands: the categories ("0" all), each category's brands with their goods, a brand's goods
        routes.put("api/other/superLargeBrand", r -> {
            String cate = r.get("cate_id");
            if (!cate.equals("0") && s.seededOne("brand_cates", "cate_id", cate) == null) return error("分类不存在");
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : s.seeded("brands", b -> cate.equals("0") || str(b, "brandcat").equals(cate))) {
                List<JsonObject> items = new ArrayList<>();
                goodsOf(b).forEach(g -> items.add(brandItem(g)));
                b.add("item", array(items));
                b.remove("goods");
                brands.add(b);
            }
            JsonObject reply = page("list", brands, r);
            reply.add("cate_list", s.seed.get("brand_cates").deepCopy());
            return reply;
        });
        routes.put("api/other/superBrandInfo", r -> {
            List<JsonObject> brands = s.seeded("brands", b -> r.get("brandcat").isEmpty() || str(b, "brandcat").equals(r.get("brandcat")));
            brands.forEach(b -> b.remove("goods"));
            return page("list", brands, r);
        });
        routes.put("api/other/superBrandDetail", r -> {
            JsonObject brand = s.seededOne("brands", "id", r.get("brand_id"));
            if (brand == null) return error("品牌不存在");
            List<JsonObject> items = new ArrayList<>();
            goodsOf(brand).forEach(g -> items.add(brandItem(g)));
            return ok(obj("list", obj("items", array(items))));
        });

        // hot recommend: seeded goods with their viewers and materials
        routes.put("api/goods/getSuperAdList", r -> {
            JsonObject hot = s.seed.getAsJsonObject("hot_recommend");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : hot.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject g = s.goods(str(item, "goods"));
                item.remove("goods");
                list.add(merge(rankShape(List.of(g)).get(0), item));
            }
            JsonObject reply = page("list", list, r);
            reply.addProperty("buying", str(hot, "buying"));
            return reply;
        });

        // ads of the type asked (1: the search page's hot tags), at most max: each a seeded goods
        // under its word, in the search's keys (final_price paid, coupon_price the coupon)
        routes.put("api/goods/getAdList", r -> {
            List<JsonObject> ads = new ArrayList<>();
            s.seeded("ads", a -> str(a, "ad_type").equals(r.get("ad_type"))).forEach(a -> ads.add(merge(searchShape(s.goods(str(a, "goods"))), obj("kw_text", str(a, "kw_text")))));
            return ok(obj("list", array(ads.subList(0, Math.min(ads.size(), intOf(r.get("max"), ads.size()))))));
        });

        // PDD: goods like the ones whose signs are sent (same category), a shop and its goods
        routes.put("api/topic_activity/getPddChannelGoodsList", r -> {
            List<String> signs = List.of(r.get("goods_sign_list").split(","));
            List<JsonObject> like = s.seeded("goods", g -> num(g, "type") == 4 && signs.contains(str(g, "origin_id")));
            if (like.isEmpty()) return error("商品不存在");
            List<JsonObject> found = s.seeded("goods", g -> num(g, "type") == 4 && !signs.contains(str(g, "origin_id"))
                    && like.stream().anyMatch(l -> str(l, "cate_id").equals(str(g, "cate_id"))));
            // this page reads coupon_price as the price after the coupon, as seeded, and the shop as seller_id
            found.forEach(g -> g.addProperty("seller_id", str(g, "shop_id")));
            JsonObject reply = page("list", found, r);
            reply.addProperty("request_id", "pdd-like-" + r.page());
            return reply;
        });
        routes.put("api/topic_activity/getPddShopInfo", r -> {
            JsonObject shop = s.seededOne("pdd_shops", "shop_id", r.get("shop_id"));
            return shop == null ? error("店铺不存在") : ok(obj("list", array(List.of(shop))));
        });
        routes.put("api/topic_activity/getPddShopGoodsList", r -> {
            if (s.seededOne("pdd_shops", "shop_id", r.get("shop_id")) == null) return error("店铺不存在");
            return page("list", s.seeded("goods", g -> num(g, "type") == 4 && str(g, "shop_id").equals(r.get("shop_id"))), r);
        });

        // the home's movie module: films showing (type 0) or to come (type 1); the Ele.me module:
        // its categories, and the shops of one category
        routes.put("api/cinema/filmList", r -> page("list", s.seeded("films", f -> num(f, "is_publish") == (r.get("type").equals("0") ? 1 : 0)), r));
        routes.put("api/goods/getEleTreeMaterial", r -> ok(obj("list", s.seed.get("ele_materials").deepCopy())));
        routes.put("api/goods/getListEleShop", r -> {
            if (s.seededOne("ele_materials", "material_id", r.get("material_id")) == null) return error("分类不存在");
            return page("list", s.seeded("ele_shops", e -> str(e, "material_id").equals(r.get("material_id"))
                    && str(e, "shop_title").contains(r.get("keyword"))), r);
        });

        // custom and feature pages by template_id (the group-buy header by tmp_source), and the
        // home's switchable icons; a hash equal to the one sent answers that nothing changed
        routes.put("api/index/customAppcfg", r -> {
            JsonObject page = s.seededOne("custom_pages", "key", r.get("template_id").isEmpty() ? r.get("tmp_source") : r.get("template_id"));
            return page == null ? error("页面不存在") : unchangedOr(page.getAsJsonObject("reply"), r);
        });
        routes.put("api/index/customEye", r -> unchangedOr(s.seed.getAsJsonObject("custom_eye").deepCopy(), r));
    }

    private static JsonObject unchangedOr(JsonObject reply, Request r) {
        if (str(reply, "hash").equals(r.get("hash"))) return ok(obj("hasdata", 0, "hash", str(reply, "hash")));
        reply.addProperty("hasdata", 1);
        return ok(reply.deepCopy());
    }

    /** The seeded goods that an entry names by origin_id, in its order. */
    private List<JsonObject> goodsOf(JsonObject entry) {
        List<JsonObject> goods = new ArrayList<>();
        entry.getAsJsonArray("goods").forEach(id -> goods.add(s.goods(id.getAsString())));
        return goods;
    }

    /**
     * The search filters that the app sends: the price range after the coupon (an empty bound or -1
     * is none), Tmall's goods alone (type 2), JD's own goods alone (owner g), free shipping alone.
     */
    private static boolean filtered(JsonObject g, Request r) {
        double price = moneyOf(str(g, "coupon_price")), from = moneyOf(r.get("start_price")), to = moneyOf(r.get("end_price"));
        return (from < 0 || price >= from) && (to < 0 || price <= to) && (!r.get("type").equals("2") || num(g, "type") == 2)
                && (r.get("owner").isEmpty() || str(g, "owner").equals(r.get("owner"))) && (!r.get("need_free_shipment").equals("1") || str(g, "free_shipment").equals("1"));
    }

    /** Orders goods by a money or count field: "sales_num-" is the most sold first, "+" the least. */
    private static void sortBy(List<JsonObject> goods, String how) {
        Comparator<JsonObject> order = Comparator.comparingDouble(g -> moneyOf(str(g, how.substring(0, how.length() - 1))));
        goods.sort(how.endsWith("-") ? order.reversed() : order);
    }

    /** Orders goods by the flag that the plate and category pages set to 1: sales, price (after the coupon) or commission. */
    private static void sortByFlags(List<JsonObject> goods, Request r) {
        String[][] flags = {{"sales_up", "sales_num+"}, {"sales_down", "sales_num-"}, {"price_up", "coupon_price+"}, {"price_down", "coupon_price-"}, {"tkrates_down", "fan_price-"}};
        for (String[] flag : flags) {
            if (r.get(flag[0]).equals("1")) sortBy(goods, flag[1]);
        }
    }

    /** Goods in the keys that the ranking and list entities read: final_price paid, the shop as seller_id. */
    private static List<JsonObject> rankShape(List<JsonObject> goods) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject o = searchShape(g.deepCopy());
            o.addProperty("seller_id", str(g, "shop_id"));
            shaped.add(o);
        }
        return shaped;
    }

    /** A goods in the item keys of the brand entities (azthBandGoodsEntity, azthBrandDetailEntity). */
    private static JsonObject brandItem(JsonObject g) {
        return obj("itemid", str(g, "origin_id"), "shoptype", num(g, "type") == 2 ? "B" : "C", "itemtitle", str(g, "title"),
                "itemshorttitle", str(g, "sub_title"), "itempic", str(g, "image"), "itemdesc", str(g, "introduce"),
                "couponmoney", str(g, "quan_price"), "itemprice", str(g, "origin_price"), "itemendprice", str(g, "coupon_price"),
                "itemsale", str(g, "sales_num"), "shopname", str(g, "shop_title"), "shopid", str(g, "shop_id"),
                "fan_price", str(g, "fan_price"), "fan_price_share", str(g, "fan_price_share"));
    }
}
