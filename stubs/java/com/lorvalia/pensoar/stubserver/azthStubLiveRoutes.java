/*
 * The server stand-in's routes for materials and the college, live and video (see azthStubServer;
 * its seeded data for them is stubserver/seed-live.json). Part of the stand-in for the app's
 * server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class azthStubLiveRoutes {

    private final azthStubServer s;

    azthStubLiveRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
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
    }
}
