/*
 * The server stand-in's routes for fans and the team, the agent centre, and the member wake-up by
 * SMS (see azthStubServer; its seeded data for them is stubserver/seed-team.json). A user's team
 * is every fan under that user: those who registered with the user's invitation code, the seeded
 * fans whose "parent" names the user (by mobile) or another fan (by id), and so on down. A user's
 * figures (the agent's, the mine page's) come from the seeded team orders of the user's alliance
 * accounts ("owner") and the rebate orders of the user's order lists (seed-order.json): none for
 * a new user.
 * What the app changes is kept per signed-in user: the levels an agent gives fans, the alliance
 * accounts authorized, the SMS balance and its records. Part of the stand-in for the app's server,
 * not the real server.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

final class azthStubTeamRoutes {

    /** Agent order states, as the agent order tabs send them. */
    private static final String[] ORDER_STATES = {"", "已结算", "已付款", "已失效", "已收货", "维权订单"};
    private static final int SETTLED = 1, INVALID = 3, RIGHTS = 5;

    private final azthStubServer s;
    /** viewer's mobile -> fan id -> the level the viewer gave that fan */
    private final Map<String, Map<String, JsonObject>> levels = new HashMap<>();
    /** mobile -> alliance accounts (the seeded ones of that owner, then those authorized) */
    private final Map<String, List<JsonObject>> alliances = new HashMap<>();
    /** authorization code -> the mobile and platform of an authorization the platform has not confirmed yet */
    private final Map<String, String[]> authorizations = new HashMap<>();
    /** mobile -> the SMS balance's records, newest first */
    private final Map<String, List<JsonObject>> smsRecords = new HashMap<>();

    azthStubTeamRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // fans: the old fans page (agent/newfans*), the agent's lists (user/fans*), the team page (team_fans/*)
        routes.put("api/agent/newfans", s.signedIn(r -> {
            JsonObject user = s.users.get(r.mobile);
            List<JsonObject> team = team(r.mobile);
            return ok(merge(obj("nickname", str(user, "nickname"), "avatar", str(user, "avatar"), "wechat_id", str(user, "wechat_id")), counts(team)));
        }));
        routes.put("api/user/fansStatistics", s.signedIn(r -> ok(counts(team(r.mobile)))));
        routes.put("api/agent/newfansList", s.signedIn(r -> {
            // 1-3: a tier, 4: joined today, 5: yesterday, 6: all, 7: the agents among them
            int type = intOf(r.get("type"), 6);
            List<JsonObject> found = filter(team(r.mobile), f -> type <= 3 ? tier(f) == type : type == 4 ? joinedWithin(f, 0, 0)
                    : type == 5 ? joinedWithin(f, 1, 1) : type != 7 || num(f, "agent_level") > 0);
            return page("fansItemList", matching(found, r.get("mobile")), r);
        }));
        // the fans of a fan (fans_id), else the whole team, filtered and sorted as the agent's fans page asks
        routes.put("api/user/fansList", s.signedIn(r -> {
            List<JsonObject> fans;
            if (r.get("fans_id").isEmpty()) {
                fans = team(r.mobile);
            } else {
                if (teamFan(r.mobile, r.get("fans_id")) == null) return error("粉丝不存在");
                fans = filter(team(r.mobile), f -> str(f, "parent_id").equals(r.get("fans_id")));
            }
            fans = filter(matching(fans, r.get("keywords")), f -> (r.get("agent_level").isEmpty() || str(f, "agent_level").equals(r.get("agent_level")))
                    && (r.get("level_id").isEmpty() || str(f, "level_id").equals(r.get("level_id")))
                    && (r.get("team_level_id").isEmpty() || str(f, "team_level_id").equals(r.get("team_level_id")))
                    && str(f, "createtime").startsWith(r.get("start_time"))
                    && (!"1".equals(r.get("cp[is_effective]")) || effective(f))
                    && (!"1".equals(r.get("ue[is_active]")) || active(f))
                    && (!"1".equals(r.get("ue[is_new]")) || effective(f) && joinedWithin(f, 0, 29)));
            int sort = intOf(r.get("sort"), 0);
            if (sort > 0) {
                Comparator<JsonObject> by = Comparator.comparingInt(f -> num(f, sort <= 2 ? "num" : "order_num"));
                fans.sort(sort % 2 == 0 ? by.reversed() : by);
            }
            JsonObject reply = page("list", fans, r);
            reply.add("fansItemList", reply.get("list"));
            return reply;
        }));
        routes.put("api/user/fansListByTime", s.signedIn(r -> {
            // the user's team, or the fans of a fan of it (uid)
            String uid = r.get("uid").equals(str(s.users.get(r.mobile), "user_id")) ? "" : r.get("uid");
            if (!uid.isEmpty() && teamFan(r.mobile, uid) == null) return error("用户不存在");
            int[] days = period(r.get("time"));
            if (days == null) return error("时间段不正确");
            List<JsonObject> team = filter(team(r.mobile), f -> uid.isEmpty() || str(f, "parent_id").equals(uid));
            List<JsonObject> fans = filter(matching(team, r.get("keywords")), f -> (days[0] < 0 || joinedWithin(f, days[0], days[1]))
                    && (r.get("level_id").isEmpty() || String.valueOf(tier(f)).equals(r.get("level_id")))
                    && (r.get("agent_level").isEmpty() || str(f, "level_id").equals(r.get("agent_level")))
                    && (r.get("team_level_id").isEmpty() || str(f, "team_level_id").equals(r.get("team_level_id"))));
            return page("fansItemList", fans, r);
        }));
        routes.put("api/user/fansInfo", s.signedIn(r -> {
            JsonObject f = teamFan(r.mobile, r.get("fans_id"));
            return f == null ? error("粉丝不存在") : ok(f);
        }));
        routes.put("api/team_fans/indexNew", s.signedIn(r -> {
            List<JsonObject> fans = team(r.mobile);
            JsonObject parent = s.users.get(s.inviters.get(r.mobile));
            return ok(obj("parent_nickname", str(parent, "nickname"), "parent_avatar", str(parent, "avatar"), "parent_wechat_id", str(parent, "wechat_id"),
                    "fansTot", String.valueOf(fans.size()), "fansTotToday", String.valueOf(joined(fans, 0, 0)),
                    "fansTotYesterday", String.valueOf(joined(fans, 1, 1)), "fansTotSevenday", String.valueOf(joined(fans, 0, 6)),
                    "fansTotThirtyday", String.valueOf(joined(fans, 0, 29))));
        }));
        for (String level : Arrays.asList("1", "2", "3")) {
            routes.put("api/team_fans/userLevel" + level, s.signedIn(r -> {
                List<JsonObject> fans = filter(team(r.mobile), f -> tier(f) == intOf(level, 0));
                return ok(obj("level", obj("tot", String.valueOf(fans.size()), "effectiveTot", filter(fans, this::effective).size(),
                        "activeTot", filter(fans, this::active).size())));
            }));
        }
        routes.put("api/team_fans/getFansByTime", s.signedIn(r -> {
            int[] days = period(r.get("time"));
            if (days == null || days[0] < 0) return error("时间段不正确");
            List<JsonObject> fans = filter(team(r.mobile), f -> joinedWithin(f, days[0], days[1]));
            return ok(obj("fansTot", fans.size(), "effectiveTot", filter(fans, this::effective).size(), "activeTot", filter(fans, this::active).size()));
        }));
        // the team levels of the fans lists' filter: the team levels of the level list
        routes.put("api/team_fans/allLevels", r -> {
            List<JsonObject> teamLevels = new ArrayList<>();
            for (JsonElement e : levelList().getAsJsonArray("team_level_list")) {
                teamLevels.add(obj("level_key", str(e.getAsJsonObject(), "id"), "level_name", str(e.getAsJsonObject(), "name")));
            }
            return ok(obj("teamLevel", array(teamLevels)));
        });
        // the registration months of the team, the agent's fans filter offers them
        routes.put("api/user/screenTimeList", s.signedIn(r -> {
            List<String> months = new ArrayList<>();
            for (JsonObject f : team(r.mobile)) {
                String month = str(f, "createtime").length() >= 7 ? str(f, "createtime").substring(0, 7) : "";
                if (!month.isEmpty() && !months.contains(month)) months.add(month);
            }
            months.sort(Comparator.reverseOrder());
            List<JsonObject> data = new ArrayList<>();
            months.forEach(m -> data.add(obj("start_time", m)));
            return ok(obj("data", array(data)));
        }));
        // the mentor: the inviter, once the inviter has set a WeChat id
        routes.put("api/user/tutorWxnum", s.signedIn(r -> {
            JsonObject parent = s.users.get(s.inviters.get(r.mobile));
            if (str(parent, "wechat_id").isEmpty()) return error("暂无导师微信");
            return ok(obj("wechat_id", str(parent, "wechat_id"), "nickname", str(parent, "nickname"), "avatar", str(parent, "avatar")));
        }));
        // a fan's income for the viewer (azthFansIncomeEntity), its level and the next (azthAgentUpEntity)
        Function<Request, JsonObject> fanIncome = s.signedIn(r -> {
            String id = r.get("fans_id").isEmpty() ? r.get("uid") : r.get("fans_id");
            if (teamFan(r.mobile, id) == null) return error("粉丝不存在");
            List<JsonObject> orders = filter(valid(orders(r.mobile)), o -> str(o, "fans_id").equals(id));
            LocalDate today = LocalDate.now();
            return ok(obj("today_commission", money(sum(within(orders, today, today), "commission")),
                    "predict_income", money(sum(within(orders, today.withDayOfMonth(1), today), "commission")),
                    "last_income", money(sum(within(orders, today.minusMonths(1).withDayOfMonth(1), today.withDayOfMonth(1).minusDays(1)), "commission"))));
        });
        routes.put("api/agent/fansIncome", fanIncome);
        routes.put("api/user/userIncome", fanIncome);
        Function<Request, JsonObject> upInfo = s.signedIn(r -> {
            JsonObject f = teamFan(r.mobile, r.get("fans_id"));
            if (f == null) return error("粉丝不存在");
            List<JsonElement> agentLevels = new ArrayList<>();
            levelList().getAsJsonArray("agent_level_list").forEach(agentLevels::add);
            int at = -1;
            for (int i = 0; i < agentLevels.size(); i++) if (str(agentLevels.get(i).getAsJsonObject(), "id").equals(str(f, "level_id"))) at = i;
            String next = at + 1 < agentLevels.size() ? str(agentLevels.get(at + 1).getAsJsonObject(), "name") : "";
            return ok(obj("nickname", str(f, "nickname"), "level_name", str(f, "type"), "up_level_name", next, "order_num", str(f, "order_num"), "fans_num", num(f, "num")));
        });
        routes.put("api/agent/upInfo", upInfo);
        routes.put("api/user/superiorInfo", upInfo);
        // an agent gives a fan of the team a level for some months
        routes.put("api/user/editUserLevel", agent(r -> {
            if (teamFan(r.mobile, r.get("fans_id")) == null) return error("粉丝不存在");
            int agentLevel = intOf(r.get("agent_level"), -1);
            String levelId = agentLevel == 1 ? r.get("level_id") : agentLevel == 2 ? r.get("team_level_id") : "";
            if (agentLevel < 0 || agentLevel > 2 || agentLevel > 0 && levelName(agentLevel, levelId).isEmpty()) return error("等级不存在");
            int months = intOf(r.get("month"), 0);
            if (months <= 0) return error("请选择时长");
            levels.computeIfAbsent(r.mobile, k -> new HashMap<>()).put(r.get("fans_id"), obj("agent_level", agentLevel,
                    "level_id", agentLevel == 1 ? levelId : "", "team_level_id", agentLevel == 2 ? levelId : "",
                    "level_endtime", LocalDate.now().plusMonths(months).toString()));
            return ok();
        }));

        // the agent centre: income, settlement accounts, payment to fans
        routes.put("api/user/income", s.signedIn(r -> ok(income(r.mobile))));
        // the mine page's figures: the same, named as the page shows them (azthPersonEarningsEntity)
        routes.put("api/index/userCenterCustom", s.signedIn(r -> {
            JsonObject income = income(r.mobile);
            return ok(obj("list", obj("commission", array(Arrays.asList(obj("type", "today", "name", "今日预估", "money", str(income, "today_income")),
                    obj("type", "month", "name", "本月预估", "money", str(income, "month_income")),
                    obj("type", "last_month", "name", "上月结算", "money", str(income, "last_month_receipt")))))));
        }));
        routes.put("api/settlement/ownAllianceList", agent(r -> settlements(r, true)));
        routes.put("api/settlement/OfficialAllianceList", agent(r -> settlements(r, false)));
        routes.put("api/user/payment", agent(r -> {
            double due = settlements(r, true).get("money").getAsDouble();
            if (due <= 0) return error("当前无需支付");
            String tradeNo = "PF" + System.currentTimeMillis();
            // the order for the pay SDK (payment stand-in: never paid, so the amount stays due)
            switch (r.get("pay_type")) {
                case "1":
                    return ok(obj("orderStr", "out_trade_no=" + tradeNo + "&total_amount=" + money(due)));
                case "2":
                    return ok(obj("orderStr", obj("appid", "", "noncestr", tradeNo, "package", "Sign=WXPay", "partnerid", "", "prepayid", tradeNo,
                            "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000))));
                default:
                    return error("请选择支付方式");
            }
        }));

        // the agent's statistics, computed from the team orders of the period asked
        routes.put("api/stats/orderPie", agent(r -> {
            List<JsonObject> orders = within(valid(orders(r.mobile)), r.get("hot"), r.get("date"), "");
            JsonArray count = new JsonArray(), pay = new JsonArray(), effect = new JsonArray(), profit = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonObject("replies").getAsJsonObject("api/order/getTypeList").getAsJsonArray("typeList")) {
                List<JsonObject> of = filter(orders, o -> str(o, "union_type").equals(str(e.getAsJsonObject(), "id")));
                String name = str(e.getAsJsonObject(), "name");
                count.add(obj("name", name, "value", of.size()));
                pay.add(obj("name", name, "value", round(sum(of, "pay_price"))));
                effect.add(obj("name", name, "value", round(sum(of, "commission"))));
                profit.add(obj("name", name, "value", round(sum(of, "profit"))));
            }
            return ok(obj("order_num", count, "pay_price", pay, "estimated_effect", effect, "estimated_profit", profit));
        }));
        routes.put("api/stats/cateSale", agent(r -> {
            Map<String, Integer> sales = new LinkedHashMap<>();
            for (JsonObject o : unionType(within(valid(orders(r.mobile)), r.get("hot"), r.get("date"), ""), r)) sales.merge(str(o, "cate_name"), 1, Integer::sum);
            List<JsonObject> ranking = new ArrayList<>();
            sales.forEach((name, n) -> ranking.add(obj("name", name, "value", n)));
            ranking.sort(Comparator.comparingInt((JsonObject c) -> num(c, "value")).reversed());
            return ok(obj("ranking_app", array(ranking)));
        }));
        routes.put("api/stats/orderProfit", agent(r -> {
            List<JsonObject> orders = unionType(valid(orders(r.mobile)), r);
            LocalDate[] now = days(r.get("hot"), r.get("date"), r.get("compare"));
            LocalDate[] before = "1".equals(r.get("hot")) && !r.get("compare").isEmpty() ? new LocalDate[]{parseDay(r.get("compare")), parseDay(r.get("compare"))}
                    : new LocalDate[]{now[0].minusDays(ChronoUnit.DAYS.between(now[0], now[1]) + 1), now[0].minusDays(1)};
            List<JsonObject> cur = within(orders, now[0], now[1]), prev = within(orders, before[0], before[1]);
            JsonObject reply = new JsonObject();
            figure(reply, "order_num", cur.size(), prev.size(), false);
            figure(reply, "pay_price", sum(cur, "pay_price"), sum(prev, "pay_price"), true);
            figure(reply, "user_pay", cur.isEmpty() ? 0 : sum(cur, "pay_price") / cur.size(), prev.isEmpty() ? 0 : sum(prev, "pay_price") / prev.size(), true);
            figure(reply, "estimated_effect", sum(cur, "commission"), sum(prev, "commission"), true);
            figure(reply, "estimated_profit", sum(cur, "profit"), sum(prev, "profit"), true);
            return ok(reply);
        }));
        routes.put("api/stats/goodsRank", agent(r -> {
            Map<String, JsonObject> goods = new LinkedHashMap<>();
            for (JsonObject o : unionType(within(valid(orders(r.mobile)), r.get("query_type"), r.get("day"), ""), r)) {
                JsonObject g = goods.computeIfAbsent(str(o, "product_id"), k -> obj("product_id", k, "title", str(o, "title"), "pic", str(o, "pic"),
                        "union_type", num(o, "union_type"), "is_pg", 0, "order_num", 0, "pay_price", 0, "commission", 0, "profit", 0));
                g.addProperty("order_num", num(g, "order_num") + 1);
                for (String key : Arrays.asList("pay_price", "commission", "profit")) g.addProperty(key, money(moneyOf(str(g, key)) + moneyOf(str(o, key))));
            }
            String by = new String[]{"order_num", "order_num", "pay_price", "commission", "profit"}[Math.max(0, Math.min(4, intOf(r.get("sort"), 1)))];
            List<JsonObject> rank = new ArrayList<>(goods.values());
            rank.sort(Comparator.comparingDouble((JsonObject g) -> moneyOf(str(g, by))).reversed());
            return page("list", rank, r);
        }));
        routes.put("api/agent/orderList", agent(r -> {
            int status = intOf(r.get("status"), 0);
            String keyword = r.get("keyword");
            List<JsonObject> orders = filter(unionType(orders(r.mobile), r), o -> (status == 0 || num(o, "status") == status)
                    && (r.get("alliance_id").isEmpty() || str(o, "alliance_id").equals(r.get("alliance_id")))
                    && (str(o, "title").contains(keyword) || str(o, "order_sn").contains(keyword)));
            String date = r.get("date");
            LocalDate[] named = namedPeriod(date);
            orders = named != null ? within(orders, named[0], named[1]) : filter(orders, o -> str(o, "createtime").startsWith(date));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject fan = teamFan(r.mobile, str(o, "fans_id"));
                list.add(obj("order_sn", str(o, "order_sn"), "title", str(o, "title"), "commission", str(o, "commission"), "pay_price", str(o, "pay_price"),
                        "fans_commission", str(o, "fans_commission"), "status_text", ORDER_STATES[num(o, "status")], "createtime", str(o, "createtime"),
                        "nickname", str(fan, "nickname")));
            }
            return page("list", list, r);
        }));

        // alliance accounts: the list of a platform (0 Taobao, 1 JD, 2 Pinduoduo), and their authorization
        routes.put("api/user/allianceList", agent(r -> {
            List<JsonObject> list = filter(alliances(r.mobile), a -> str(a, "type").equals(r.get("type")));
            return ok(obj("list", array(list)));
        }));
        routes.put("api/user/aliAuthorize", agent(r -> authorize(r, "0")));
        routes.put("api/user/pddAuthorize", agent(r -> authorize(r, "2")));
        // the platform's authorization page that the url above opens: visiting it confirms the authorization
        routes.put("alliance/authorize", r -> {
            String[] pending = authorizations.remove(r.get("code"));
            if (pending == null) return error("授权链接已失效");
            List<JsonObject> mine = alliances(pending[0]);
            String platform = pending[1].equals("0") ? "淘宝联盟" : "多多进宝";
            String view = pending[2];
            if (!view.isEmpty()) {
                JsonObject again = filter(mine, a -> str(a, "id").equals(view)).stream().findFirst().orElse(null);
                if (again == null) return error("联盟账号不存在");
                again.addProperty("auth_time", now());
            } else {
                String id = "al" + s.newId();
                mine.add(obj("id", id, "type", pending[1], "name", platform + "账号" + (filter(mine, a -> str(a, "type").equals(pending[1])).size() + 1),
                        "default_pid", (pending[1].equals("0") ? "mm_" : "pdd_") + id, "auth_time", now()));
            }
            return ok(obj("rsp_msg", "授权成功"));
        });

        // the member wake-up: the members a filter picks, the SMS balance and its price, sending
        routes.put("api/mkt_user_sms/user", s.signedIn(r -> {
            List<JsonObject> members = members(r);
            if (members == null) return error("筛选条件不正确");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : members) {
                rows.add(obj("avatar", str(f, "avatar"), "nickname", str(f, "nickname"), "createtime", str(f, "createtime"),
                        "level_icon", str(f, "level_icon"), "levelname", str(f, "type")));
            }
            return page("rows", rows, r);
        }));
        routes.put("api/mkt_user_sms/smsPrice", s.signedIn(r -> {
            JsonObject price = smsConfig().deepCopy();
            price.remove("templates");
            price.addProperty("smstotal", intOf(str(s.users.get(r.mobile), "sms_total"), 0));
            return ok(price);
        }));
        routes.put("api/mkt_user_sms/template", r -> ok(obj("rows", smsConfig().getAsJsonArray("templates").deepCopy())));
        routes.put("api/mkt_user_sms/send", s.signedIn(r -> {
            List<JsonObject> members = members(r);
            if (members == null) return error("筛选条件不正确");
            if (members.isEmpty()) return error("没有可发送的会员");
            JsonObject template = null;
            for (JsonElement t : smsConfig().getAsJsonArray("templates")) {
                if (str(t.getAsJsonObject(), "tpl_id").equals(r.get("tpl_id"))) template = t.getAsJsonObject();
            }
            if (template == null) return error("短信模板不存在");
            JsonObject user = s.users.get(r.mobile);
            int balance = intOf(str(user, "sms_total"), 0);
            if (balance < members.size()) return error("短信数量不足，请充值");
            user.addProperty("sms_total", balance - members.size());
            for (JsonObject f : members) log("wake-up SMS to " + str(f, "mobile") + ": " + str(template, "content"));
            smsRecord(r.mobile, "发送唤醒短信（" + members.size() + "位会员）", "-" + members.size());
            return ok();
        }));
        routes.put("api/mkt_user_sms/payTotal", s.signedIn(r -> {
            int count = smsCount(r);
            return count < 0 ? error("短信数量不少于" + num(smsConfig(), "minnum") + "条") : ok(obj("rsp_data", money(count * moneyOf(str(smsConfig(), "price")))));
        }));
        routes.put("api/mkt_user_sms/reCharge", s.signedIn(r -> {
            int count = smsCount(r);
            if (count < 0) return error("短信数量不少于" + num(smsConfig(), "minnum") + "条");
            double amount = r.get("pck_id").isEmpty() ? count * moneyOf(str(smsConfig(), "price")) : moneyOf(str(pack(r.get("pck_id")), "value"));
            JsonObject user = s.users.get(r.mobile);
            switch (r.get("type")) {
                case "alipay":
                    return ok(obj("orderStr", "out_trade_no=SMS" + System.currentTimeMillis() + "&total_amount=" + money(amount)));
                case "wxpay":
                    return ok(obj("orderStr", obj("appid", "", "noncestr", "SMS" + System.currentTimeMillis(), "package", "Sign=WXPay", "partnerid", "",
                            "prepayid", "SMS" + System.currentTimeMillis(), "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000))));
                case "remain":
                    if (str(user, "pay_password").isEmpty()) return error("请先设置支付密码");
                    if (!str(user, "pay_password").equalsIgnoreCase(r.get("pay_password"))) return error("支付密码错误");
                    if (!s.spend(r.mobile, amount, obj("status", 2, "alipay_date", now()))) return error("余额不足");
                    user.addProperty("sms_total", intOf(str(user, "sms_total"), 0) + count);
                    smsRecord(r.mobile, "余额充值短信", "+" + count);
                    return ok();
                default:
                    return error("请选择支付方式");
            }
        }));
        routes.put("api/mkt_user_sms/balance", s.signedIn(r -> page("rows", smsRecords.getOrDefault(r.mobile, new ArrayList<>()), r)));
    }

    /** The user's income from the team orders and its order lists' rebate orders: today, this month, and last month's settled, less what is in rights protection. */
    private JsonObject income(String mobile) {
        List<JsonObject> orders = orders(mobile);
        for (JsonObject o : s.seeded("rebate_orders", o -> mobile.equals(s.ownerOf(o)))) orders.add(merge(o, obj("createtime", LocalDate.now().minusDays(num(o, "days")) + " 10:30:00")));
        orders = valid(orders);
        LocalDate today = LocalDate.now(), lastStart = today.minusMonths(1).withDayOfMonth(1), lastEnd = today.withDayOfMonth(1).minusDays(1);
        List<JsonObject> last = within(orders, lastStart, lastEnd);
        double balance = sum(filter(last, o -> num(o, "status") == SETTLED), "commission");
        double rights = sum(filter(last, o -> num(o, "status") == RIGHTS), "commission");
        return obj("today_income", money(sum(within(orders, today, today), "commission")),
                "month_income", money(sum(within(orders, today.withDayOfMonth(1), today), "commission")),
                "last_month_income", money(sum(last, "commission")), "last_month_balance", money(balance), "last_month_fee", "0.00",
                "last_month_rights", money(rights), "last_month_receipt", money(balance - rights));
    }

    /** Wraps a route that only an agent (agent level 3) may call. */
    private Function<Request, JsonObject> agent(Function<Request, JsonObject> route) {
        return s.signedIn(r -> num(s.users.get(r.mobile), "agent_level") == 3 ? route.apply(r) : error("您还不是代理"));
    }

    // ------------------------------------------------------------ the team

    /** The team of that user: every fan under the user, each with its tier (fans_level 1: direct fans, 2: their fans, 3: further). */
    private List<JsonObject> team(String mobile) {
        List<JsonObject> team = new ArrayList<>();
        addUnder(team, mobile, "", 1, mobile);
        return team;
    }

    private void addUnder(List<JsonObject> team, String key, String parentId, int tier, String viewer) {
        for (JsonObject f : children(key)) {
            team.add(fan(f, parentId, tier, viewer));
            String id = str(f, "id");
            String mobile = mobileOfUser(id);
            addUnder(team, mobile == null ? id : mobile, id, tier + 1, viewer);
        }
    }

    /** The fans right under a user (by mobile) or a seeded fan (by id): who registered with the user's code, and the seeded ones. */
    private List<JsonObject> children(String key) {
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, String> e : s.inviters.entrySet()) {
            if (!e.getValue().equals(key)) continue;
            JsonObject u = s.users.get(e.getKey());
            found.add(obj("id", str(u, "user_id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "invite_code", str(u, "invite_code"),
                    "wechat_id", str(u, "wechat_id"), "agent_level", num(u, "agent_level"), "credit", str(u, "credit"),
                    "mobile", e.getKey().replaceFirst("(\\d{3})\\d{4}(\\d+)", "$1****$2"), "createtime", str(u, "createtime"),
                    "logintime", str(u, "createtime")));
        }
        found.addAll(s.seeded("fans", f -> str(f, "parent").equals(key)));
        return found;
    }

    /** A fan as the fans lists read it (azthFansItem, azthAgentFansEntity.ListBean): "type" names its level, num counts its fans. */
    private JsonObject fan(JsonObject seeded, String parentId, int tier, String viewer) {
        JsonObject f = seeded.deepCopy();
        f.remove("parent");
        String id = str(f, "id");
        if (f.has("days_ago")) f.addProperty("createtime", LocalDate.now().minusDays(num(f, "days_ago")).toString());
        if (f.has("login_days_ago")) f.addProperty("logintime", LocalDate.now().minusDays(num(f, "login_days_ago")).toString());
        for (String key : Arrays.asList("agent_level", "level_id", "team_level_id", "level_endtime", "level_icon", "wechat_id")) {
            if (!f.has(key)) f.addProperty(key, key.equals("agent_level") ? "0" : "");
        }
        JsonObject given = levels.getOrDefault(viewer, Map.of()).get(id);
        if (given != null) merge(f, given.deepCopy());
        f.addProperty("type", levelName(num(f, "agent_level"), num(f, "agent_level") == 1 ? str(f, "level_id") : str(f, "team_level_id")));
        String mobile = mobileOfUser(id);
        f.addProperty("num", children(mobile == null ? id : mobile).size());
        f.addProperty("order_num", String.valueOf(s.seeded("team_orders", o -> str(o, "fans_id").equals(id)).size()));
        f.addProperty("fans_level", tier);
        f.addProperty("parent_id", parentId);
        return f;
    }

    private JsonObject teamFan(String viewer, String id) {
        for (JsonObject f : team(viewer)) {
            if (!id.isEmpty() && str(f, "id").equals(id)) return f;
        }
        return null;
    }

    private String mobileOfUser(String userId) {
        for (Map.Entry<String, JsonObject> e : s.users.entrySet()) {
            if (str(e.getValue(), "user_id").equals(userId)) return e.getKey();
        }
        return null;
    }

    /** The level list's fixed config (azthAgentLevelEntity): agent levels and team levels. */
    private JsonObject levelList() {
        return s.seed.getAsJsonObject("replies").getAsJsonObject("api/user/levelList");
    }

    /** The name of a level: 0 an ordinary member, 1 the agent level of that id, 2 the team level of that id; "" for an unknown id. */
    private String levelName(int agentLevel, String id) {
        if (agentLevel == 0) return "普通会员";
        if (agentLevel == 3) return "总代理";
        for (JsonElement e : levelList().getAsJsonArray(agentLevel == 1 ? "agent_level_list" : "team_level_list")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    private static int tier(JsonObject f) {
        return Math.min(num(f, "fans_level"), 3);
    }

    private JsonObject counts(List<JsonObject> team) {
        return obj("count", String.valueOf(team.size()), "yiCount", String.valueOf(filter(team, f -> tier(f) == 1).size()),
                "erCount", String.valueOf(filter(team, f -> tier(f) == 2).size()), "moreCount", String.valueOf(filter(team, f -> tier(f) == 3).size()),
                "tcount", String.valueOf(joined(team, 0, 0)), "ycount", String.valueOf(joined(team, 1, 1)),
                "sub_agent", String.valueOf(filter(team, f -> num(f, "agent_level") > 0).size()));
    }

    /** Effective fans have ordered; active ones signed in within 30 days. */
    private boolean effective(JsonObject f) {
        return !"0".equals(str(f, "order_num"));
    }

    private boolean active(JsonObject f) {
        return withinDays(str(f, "logintime"), 0, 29);
    }

    /** The fans whose nickname, mobile or invitation code holds the keyword. */
    private static List<JsonObject> matching(List<JsonObject> fans, String keyword) {
        return filter(fans, f -> str(f, "nickname").contains(keyword) || str(f, "mobile").contains(keyword) || str(f, "invite_code").equalsIgnoreCase(keyword));
    }

    /** The days ago that a period of the fans lists spans: all ({-1}), today, yesterday, seven or thirty days; null for another. */
    private static int[] period(String time) {
        switch (time) {
            case "":
            case "all":
                return new int[]{-1, -1};
            case "today":
                return new int[]{0, 0};
            case "yesterday":
                return new int[]{1, 1};
            case "seven":
                return new int[]{0, 6};
            case "thirty":
                return new int[]{0, 29};
            default:
                return null;
        }
    }

    private static boolean joinedWithin(JsonObject f, int from, int to) {
        return withinDays(str(f, "createtime"), from, to);
    }

    private static int joined(List<JsonObject> fans, int from, int to) {
        return filter(fans, f -> joinedWithin(f, from, to)).size();
    }

    /** Whether the day of that time was from `from` to `to` days ago (0: today); a missing time is in no period. */
    private static boolean withinDays(String time, int from, int to) {
        try {
            long ago = ChronoUnit.DAYS.between(LocalDate.parse(time.substring(0, 10)), LocalDate.now());
            return ago >= from && ago <= to;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (keep.test(item)) found.add(item);
        return found;
    }

    // ------------------------------------------------------------ the agent's orders and figures

    /** The team orders of the user's alliance accounts, with their goods' title, picture, platform and category, and their time. */
    private List<JsonObject> orders(String mobile) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : s.seeded("team_orders", o -> str(o, "owner").equals(mobile))) {
            JsonObject g = s.goods(str(o, "goods"));
            o.addProperty("createtime", LocalDate.now().minusDays(num(o, "days_ago")) + " " + str(o, "time"));
            o.addProperty("product_id", str(g, "origin_id"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("pic", str(g, "image"));
            o.addProperty("union_type", num(g, "type"));
            o.addProperty("cate_name", categoryOf(str(g, "cate_id")));
            o.addProperty("profit", money(moneyOf(str(o, "commission")) - moneyOf(str(o, "fans_commission"))));
            orders.add(o);
        }
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        return orders;
    }

    private String categoryOf(String cateId) {
        for (JsonElement top : s.seed.getAsJsonObject("replies").getAsJsonObject("api/category/getCategoryList").getAsJsonArray("list")) {
            for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("category")) {
                if (str(sub.getAsJsonObject(), "id").equals(cateId)) return str(top.getAsJsonObject(), "title");
            }
        }
        return "其他";
    }

    private static List<JsonObject> valid(List<JsonObject> orders) {
        return filter(orders, o -> num(o, "status") != INVALID);
    }

    /** The orders of the platform that union_type names (0: all). */
    private static List<JsonObject> unionType(List<JsonObject> orders, Request r) {
        int type = intOf(r.get("union_type"), 0);
        return filter(orders, o -> type == 0 || num(o, "union_type") == type);
    }

    private static List<JsonObject> within(List<JsonObject> orders, LocalDate from, LocalDate to) {
        return filter(orders, o -> {
            LocalDate day = LocalDate.parse(str(o, "createtime").substring(0, 10));
            return !day.isBefore(from) && !day.isAfter(to);
        });
    }

    private static List<JsonObject> within(List<JsonObject> orders, String today, String date, String end) {
        LocalDate[] days = days(today, date, end);
        return within(orders, days[0], days[1]);
    }

    /**
     * The days a statistics request asks for: today ("1"), else from the date sent (all time for
     * none) to the end sent or today; a date of yesterday asks for yesterday alone.
     */
    private static LocalDate[] days(String today, String date, String end) {
        LocalDate now = LocalDate.now();
        if ("1".equals(today)) return new LocalDate[]{now, now};
        if (date.isEmpty()) return new LocalDate[]{LocalDate.of(2000, 1, 1), now};
        LocalDate from = parseDay(date);
        if (from.equals(now.minusDays(1))) return new LocalDate[]{from, from};
        return new LocalDate[]{from, end.isEmpty() ? now : parseDay(end)};
    }

    private static LocalDate parseDay(String date) {
        return LocalDate.parse(date.length() == 7 ? date + "-01" : date.substring(0, 10));
    }

    /** The periods that the agent orders' date filter names; null for a date or a month. */
    private static LocalDate[] namedPeriod(String name) {
        LocalDate now = LocalDate.now();
        switch (name) {
            case "今日":
                return new LocalDate[]{now, now};
            case "昨日":
                return new LocalDate[]{now.minusDays(1), now.minusDays(1)};
            case "近7天":
                return new LocalDate[]{now.minusDays(6), now};
            case "近30天":
                return new LocalDate[]{now.minusDays(29), now};
            case "本月":
                return new LocalDate[]{now.withDayOfMonth(1), now};
            case "上月":
                return new LocalDate[]{now.minusMonths(1).withDayOfMonth(1), now.withDayOfMonth(1).minusDays(1)};
            default:
                return null;
        }
    }

    private static double sum(List<JsonObject> orders, String key) {
        ToDoubleFunction<JsonObject> value = o -> Math.max(moneyOf(str(o, key)), 0);
        return orders.stream().mapToDouble(value).sum();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** A figure of the order statistics with its change against the period before (status 1: up). */
    private static void figure(JsonObject reply, String key, double now, double before, boolean isMoney) {
        reply.addProperty(key, isMoney ? money(now) : String.valueOf((int) now));
        double rate = before == 0 ? (now > 0 ? 100 : 0) : (now - before) / before * 100;
        reply.addProperty(key + "_rate", String.format("%.1f%%", Math.abs(rate)));
        reply.addProperty(key + "_status", now >= before ? "1" : "0");
    }

    /**
     * The settled orders of the time sent (start_time to end_time): own alliance accounts (what the
     * agent owes the fans, by account) or the platforms' official ones (what the agent may withdraw,
     * by platform), with their total.
     */
    private JsonObject settlements(Request r, boolean own) {
        List<JsonObject> orders = filter(orders(r.mobile), o -> num(o, "status") == SETTLED && (own != str(o, "alliance_id").isEmpty()));
        if (!r.get("start_time").isEmpty()) orders = within(orders, parseDay(r.get("start_time")), r.get("end_time").isEmpty() ? LocalDate.now() : parseDay(r.get("end_time")));
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            String name;
            if (own) {
                name = "";
                for (JsonObject a : alliances(r.mobile)) if (str(a, "id").equals(str(o, "alliance_id"))) name = str(a, "name");
            } else {
                name = "官方" + new String[]{"", "淘宝", "", "京东", "拼多多"}[num(o, "union_type")] + "联盟";
            }
            JsonObject entry = by.computeIfAbsent(name, k -> obj("name", k, "money", "0.00", "createtime", str(o, "createtime")));
            entry.addProperty("money", money(moneyOf(str(entry, "money")) + moneyOf(str(o, own ? "fans_commission" : "commission"))));
        }
        double total = 0;
        for (JsonObject e : by.values()) total += moneyOf(str(e, "money"));
        return ok(obj("list", array(new ArrayList<>(by.values())), "money", round(total)));
    }

    // ------------------------------------------------------------ alliance accounts

    private List<JsonObject> alliances(String mobile) {
        return alliances.computeIfAbsent(mobile, k -> {
            List<JsonObject> mine = s.seeded("alliance_accounts", a -> str(a, "owner").equals(mobile));
            mine.forEach(a -> a.remove("owner"));
            return mine;
        });
    }

    /** The platform's authorization page for a new account (view empty) or again for one of the user's (view: its id). */
    private JsonObject authorize(Request r, String platform) {
        String view = r.get("view");
        if (!view.isEmpty() && filter(alliances(r.mobile), a -> str(a, "id").equals(view) && str(a, "type").equals(platform)).isEmpty()) {
            return error("联盟账号不存在");
        }
        String code = Long.toHexString(s.random.nextLong());
        authorizations.put(code, new String[]{r.mobile, platform, view});
        return ok(obj("url", "{host}alliance/authorize?code=" + code));
    }

    // ------------------------------------------------------------ the member wake-up

    private JsonObject smsConfig() {
        return s.seed.getAsJsonObject("sms");
    }

    /**
     * The team members that the wake-up filter picks: all, or those who have not signed in
     * (no_login) or ordered (no_order) in the last filter_value days; null for another filter.
     */
    private List<JsonObject> members(Request r) {
        int days = intOf(r.get("filter_value"), 0);
        List<JsonObject> team = team(r.mobile);
        switch (r.get("filter_key")) {
            case "all":
                return team;
            case "no_login":
                return filter(team, f -> !withinDays(str(f, "logintime"), 0, days - 1));
            case "no_order":
                return filter(team, f -> s.seeded("team_orders", o -> str(o, "fans_id").equals(str(f, "id")) && num(o, "days_ago") < days).isEmpty());
            default:
                return null;
        }
    }

    private JsonObject pack(String id) {
        for (JsonElement p : smsConfig().getAsJsonArray("packge")) {
            if (str(p.getAsJsonObject(), "pck_id").equals(id)) return p.getAsJsonObject();
        }
        return null;
    }

    /** The SMS count bought: the package's, or the count sent (buynums) when it is at least the minimum; -1 otherwise. */
    private int smsCount(Request r) {
        if (!r.get("pck_id").isEmpty()) return pack(r.get("pck_id")) == null ? -1 : num(pack(r.get("pck_id")), "num");
        int count = intOf(r.get("buynums"), 0);
        return count >= num(smsConfig(), "minnum") ? count : -1;
    }

    private void smsRecord(String mobile, String title, String change) {
        smsRecords.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, obj("title", title, "createtime", now(), "balance", change));
    }
}
