/*
 * The server stand-in's routes for fans and the team, the agent centre, and the member wake-up by
 * SMS (see azthStubServer; its seeded data for them is stubserver/seed-team.json). Part of the
 * stand-in for the app's server, not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class azthStubTeamRoutes {

    private final azthStubServer s;

    azthStubTeamRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // fans: the old fans page (agent/newfans*), the agent's list (user/fans*), the new one (team_fans/*)
        routes.put("api/agent/newfans", s.signedIn(r -> {
            JsonObject user = s.users.get(r.mobile);
            List<JsonObject> fans = fans(r.mobile);
            return ok(obj("nickname", str(user, "nickname"), "avatar", str(user, "avatar"), "wechat_id", str(user, "wechat_id"),
                    "count", String.valueOf(fans.size()), "yiCount", String.valueOf(fans(r.mobile, "1", "").size()),
                    "erCount", String.valueOf(fans(r.mobile, "2", "").size()), "moreCount", String.valueOf(fans(r.mobile, "3", "").size()),
                    "tcount", String.valueOf(joinedWithin(fans, 0, 0).size()), "ycount", String.valueOf(joinedWithin(fans, 1, 1).size()), "sub_agent", "0"));
        }));
        routes.put("api/agent/newfansList", s.signedIn(r -> page("fansItemList", fans(r.mobile, r.get("type"), r.get("mobile")), r)));
        routes.put("api/user/fansList", s.signedIn(r -> page("list", fans(r.mobile, "0", r.get("keywords")), r)));
        routes.put("api/user/fansInfo", s.signedIn(r -> {
            for (JsonObject f : fans(r.mobile)) {
                if (str(f, "id").equals(r.get("fans_id"))) return ok(f);
            }
            return error("粉丝不存在");
        }));
        routes.put("api/team_fans/indexNew", s.signedIn(r -> {
            List<JsonObject> fans = fans(r.mobile);
            JsonObject parent = s.users.get(s.inviters.get(r.mobile));
            return ok(obj("parent_nickname", str(parent, "nickname"), "parent_avatar", str(parent, "avatar"), "parent_wechat_id", str(parent, "wechat_id"),
                    "fansTot", String.valueOf(fans.size()), "fansTotToday", String.valueOf(joinedWithin(fans, 0, 0).size()),
                    "fansTotYesterday", String.valueOf(joinedWithin(fans, 1, 1).size()), "fansTotSevenday", String.valueOf(joinedWithin(fans, 0, 7).size()),
                    "fansTotThirtyday", String.valueOf(joinedWithin(fans, 0, 30).size())));
        }));
        for (String level : Arrays.asList("1", "2", "3")) {
            routes.put("api/team_fans/userLevel" + level, s.signedIn(r -> {
                List<JsonObject> fans = fans(r.mobile, level, "");
                return ok(obj("level", obj("tot", String.valueOf(fans.size()), "effectiveTot", withOrders(fans), "activeTot", fans.size())));
            }));
        }
        routes.put("api/team_fans/getFansByTime", s.signedIn(r -> {
            int[] days = Map.of("today", new int[]{0, 0}, "yesterday", new int[]{1, 1}, "seven", new int[]{0, 7}, "thirty", new int[]{0, 30}).get(r.get("time"));
            if (days == null) return error("时间段不正确");
            List<JsonObject> fans = joinedWithin(fans(r.mobile), days[0], days[1]);
            return ok(obj("fansTot", fans.size(), "effectiveTot", withOrders(fans), "activeTot", fans.size()));
        }));
        // the mentor: the inviter, once the inviter has set a WeChat id
        routes.put("api/user/tutorWxnum", s.signedIn(r -> {
            JsonObject parent = s.users.get(s.inviters.get(r.mobile));
            if (str(parent, "wechat_id").isEmpty()) return error("暂无导师微信");
            return ok(obj("wechat_id", str(parent, "wechat_id"), "nickname", str(parent, "nickname"), "avatar", str(parent, "avatar")));
        }));
    }

    /** The user's fans: those who registered with the user's invitation code, and the seeded ones. */
    private List<JsonObject> fans(String mobile) {
        List<JsonObject> fans = new ArrayList<>();
        for (Map.Entry<String, String> e : s.inviters.entrySet()) {
            if (!e.getValue().equals(mobile)) continue;
            JsonObject u = s.users.get(e.getKey());
            fans.add(obj("id", str(u, "user_id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "invite_code", str(u, "invite_code"),
                    "wechat_id", str(u, "wechat_id"), "agent_level", num(u, "agent_level"), "credit", str(u, "credit"),
                    "mobile", e.getKey().replaceFirst("(\\d{3})\\d{4}(\\d+)", "$1****$2"), "createtime", str(u, "createtime"),
                    "logintime", str(u, "createtime"), "num", 0, "order_num", "0", "type", "1"));
        }
        fans.addAll(s.seeded("fans", f -> true));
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
}
