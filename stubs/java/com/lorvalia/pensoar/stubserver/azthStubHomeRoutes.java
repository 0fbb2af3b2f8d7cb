/*
 * The server stand-in's routes for the home page and goods lists: search by platform, the home's
 * sectors, category goods, rankings and the other goods lists (see azthStubServer; its seeded data
 * for them is stubserver/seed-home.json). Part of the stand-in for the app's server, not the real
 * server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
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
        // the search tabs of one platform (azthSearchTB/JD/PDDCommodityListEntity), paged by page
        for (String[] tab : new String[][]{{"api/goods/FullSearch", "1", "2"}, {"api/goods/jdSearch", "3", "3"}, {"api/goods/PddSearch", "4", "4"}}) {
            routes.put(tab[0], r -> {
                if (r.get("keyword").isEmpty()) return error("请输入搜索内容");
                List<JsonObject> found = s.seeded("goods", g -> str(g, "title").contains(r.get("keyword"))
                        && (str(g, "type").equals(tab[1]) || str(g, "type").equals(tab[2])));
                if ((r.page() - 1) * PAGE_SIZE >= found.size()) return error("没有更多商品了");
                JsonObject reply = page("list", found, r.page(), PAGE_SIZE);
                reply.addProperty("request_id", tab[0] + "-" + r.page());
                return reply;
            });
        }
        routes.put("api/index/sector", r -> {
            if (!r.get("sector_id").equals("1")) return error("栏目不存在");
            JsonObject reply = page("list", s.seeded("goods", g -> str(g, "cate_id").startsWith(r.get("cate_id"))), r);
            reply.add("sector_info", obj("native_list_type", 0, "is_show_sub_title", 1));
            reply.addProperty("request_id", "sector-1");
            return reply;
        });
        routes.put("api/category/getCateDataList", r -> {
            List<JsonObject> found = s.seeded("goods", g -> !r.get("cate_id").isEmpty() && str(g, "cate_id").startsWith(r.get("cate_id")));
            return found.isEmpty() ? error("分类不存在") : page("list", found, r);
        });
    }
}
