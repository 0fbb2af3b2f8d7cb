/*
 * The server stand-in's routes for sleep and walk rewards, and the app's version check (see
 * azthStubServer; its seeded data for them is stubserver/seed-game.json). Part of the stand-in for
 * the app's server, not the real server.
 * Sleep: a start is taken in the seeded hours only; asleep, the user earns tick_nums coins every
 * 10 seconds, and as much again for each partner in the slots meanwhile (at least min_nums for a
 * night slept to its end, at most max_nums, nothing when the wake-up comes after latest_hour); a
 * partner is a friend who gave the user's invitation code or a video watched in an empty slot, for
 * 3 hours from then, four at most. The coins wait to be exchanged (reward_score), as do those of a
 * reward video (ad_tick_nums, a few a day, one a while) and of the video after a wake-up
 * (receive_ad_nums, once a wake-up). Walk: steps come from the new-user reward, the hourly reward,
 * the day's sign-in (a missed day of the week made up), reward videos, and a claimed reward
 * doubled once; at midnight the steps turn into points (steps_per_score). Version: the seeded
 * release against the version the app runs.
 */
package com.lorvalia.pensoar.stubserver;

import static com.lorvalia.pensoar.stubserver.azthStubServer.*;

import com.belrovio.config.azthCommonConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class azthStubGameRoutes {

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final int SLOTS = 4;                    // the sleep page's slots beside the user's own
    private static final long PARTNER_SECONDS = 3 * 3600;  // how long an invitation or a slot video fills a slot

    private final azthStubServer s;
    private final Map<String, JsonObject> sleepers = new HashMap<>(); // mobile -> sleep state
    private final Map<String, JsonObject> walkers = new HashMap<>();  // mobile -> walk state

    azthStubGameRoutes(azthStubServer s) {
        this.s = s;
    }

    void addTo(Map<String, Function<Request, JsonObject>> routes) {
        // sleep (azthSleepSettingEntity, azthSleepUserInfoEntity, azthSleepAwardResultEntity)
        routes.put("api/game_sleep/setting", r -> {
            JsonObject setting = sleepSetting();
            setting.addProperty("ad_tick_remain_nums", r.mobile == null ? num(setting, "ad_tick_max_nums") : videosLeft(sleep(r), num(setting, "ad_tick_max_nums")));
            return ok(setting);
        });
        routes.put("api/game_sleep/user", s.signedIn(r -> {
            JsonObject sleep = sleep(r);
            long start = sleep.get("start").getAsLong();
            return ok(obj("score", num(sleep, "score"), "reward_score", num(sleep, "reward_score"), "sleep_status", start > 0 ? 1 : 0,
                    "sleep_score", start > 0 ? earned(r, start) : 0, "last_sleep_time", start, "ad_reward_time", videoWait(sleep, num(sleepSetting(), "ad_tick_sec")),
                    "users", array(partners(r, nowSeconds(), nowSeconds()))));
        }));
        routes.put("api/game_sleep/sleepAd", s.signedIn(r -> {
            if (partners(r, nowSeconds(), nowSeconds()).size() == SLOTS) return error("好友位已满");
            sleep(r).getAsJsonArray("videos").add(obj("id", s.newId(), "since", nowSeconds()));
            return ok();
        }));
        routes.put("api/game_sleep/startSleep", s.signedIn(r -> {
            JsonObject setting = sleepSetting();
            JsonObject sleep = sleep(r);
            if (sleep.get("start").getAsLong() > 0) return error("已经在睡觉了");
            int hour = ZonedDateTime.now().getHour(), from = num(setting, "start_hour"), to = num(setting, "end_hour");
            if (from > to ? hour < from && hour >= to : hour < from || hour >= to) return error(String.format("%s点后才能睡觉哦~", from));
            sleep.addProperty("start", nowSeconds());
            return ok();
        }));
        routes.put("api/game_sleep/wakeup", s.signedIn(r -> {
            JsonObject sleep = sleep(r);
            long start = sleep.get("start").getAsLong();
            if (start == 0) return error("还没有开始睡觉");
            int coins = earned(r, start);
            sleep.addProperty("start", 0);
            sleep.addProperty("bonus", true);
            return sleepAward(sleep, coins);
        }));
        routes.put("api/game_sleep/addMammon", s.signedIn(r -> {
            JsonObject sleep = sleep(r);
            if (!sleep.get("bonus").getAsBoolean()) return error("睡醒领奖后才能再领哦~");
            sleep.addProperty("bonus", false);
            return sleepAward(sleep, num(sleepSetting(), "receive_ad_nums"));
        }));
        routes.put("api/game_sleep/adReward", s.signedIn(r -> {
            JsonObject setting = sleepSetting();
            JsonObject sleep = sleep(r);
            String refused = video(sleep, num(setting, "ad_tick_max_nums"), num(setting, "ad_tick_sec"));
            return refused != null ? error(refused) : sleepAward(sleep, num(setting, "ad_tick_nums"));
        }));

        // walk (azthWalkUserInfoEntity, azthWalkAwardResultEntity); its setting is seeded as it is
        routes.put("api/game_walk/user", s.signedIn(r -> {
            JsonObject setting = walkSetting();
            JsonObject walk = walk(r);
            int today = today();
            JsonArray week = new JsonArray();
            for (int day = 0; day < 7; day++) {
                boolean signed = signed(walk, day);
                week.add(obj("day_text", day == today ? "今天" : WEEK_DAYS[day], "nums", setting.getAsJsonArray("signin_nums").get(day).getAsString(),
                        "is_sign", signed, "today", day == today, "is_btnable", day < today && !signed));
            }
            int wait = videoWait(walk, num(setting, "ad_tick_sec"));
            return ok(obj("score", num(walk, "score"), "step_nums", String.valueOf(num(walk, "step_nums")),
                    "hour_reward", walk.get("hour").getAsLong() != nowSeconds() / 3600, "ad_reward", wait == 0 && videosLeft(walk, num(setting, "ad_tick_max_nums")) > 0,
                    "ad_reward_time", wait, "signin_week_day", week, "wx_steps", walk.get("wx_steps")));
        }));
        routes.put("api/game_walk/hourReward", s.signedIn(r -> {
            JsonObject walk = walk(r);
            if (walk.get("hour").getAsLong() == nowSeconds() / 3600) return error("下个整点可再次领取");
            walk.addProperty("hour", nowSeconds() / 3600);
            return steps(walk, intOf(str(walkSetting(), "every_hour"), 0), true);
        }));
        routes.put("api/game_walk/stepReward", s.signedIn(r -> {
            JsonObject walk = walk(r);
            JsonArray pending = walk.getAsJsonArray("wx_steps");
            for (JsonElement e : pending) {
                if (!str(e.getAsJsonObject(), "id").equals(r.get("step_id"))) continue;
                pending.remove(e);
                return steps(walk, intOf(str(e.getAsJsonObject(), "change_nums"), 0), true);
            }
            return error("奖励不存在或已领取");
        }));
        routes.put("api/game_walk/signinReward", s.signedIn(r -> signIn(walk(r), today())));
        routes.put("api/game_walk/supplementSigninReward", s.signedIn(r -> {
            int day = intOf(r.get("week_day"), -1);
            if (day < 0 || day >= today()) return error("只能补签本周已过去的日子");
            return signIn(walk(r), day);
        }));
        routes.put("api/game_walk/adReward", s.signedIn(r -> {
            JsonObject setting = walkSetting();
            JsonObject walk = walk(r);
            String refused = video(walk, num(setting, "ad_tick_max_nums"), num(setting, "ad_tick_sec"));
            if (refused != null) return error(refused);
            JsonObject reply = steps(walk, intOf(str(setting, "ad_tick_nums"), 0), false);
            reply.addProperty("timeout", num(setting, "ad_tick_sec"));
            return reply;
        }));
        routes.put("api/game_walk/doubleReward", s.signedIn(r -> {
            JsonObject walk = walk(r);
            JsonObject rewards = walk.getAsJsonObject("rewards");
            if (!rewards.has(r.get("reward_id"))) return error("奖励不存在或已翻倍");
            return steps(walk, rewards.remove(r.get("reward_id")).getAsInt(), false);
        }));

        // the update check: the seeded latest release, offered when it is newer than the app's version
        routes.put("api/index/versionCompare", r -> {
            JsonObject release = s.seed.getAsJsonObject("release").deepCopy();
            release.addProperty("is_update", newer(str(release, "version"), azthCommonConstants.VERSION_NAME) ? 1 : 0);
            return ok(release);
        });
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Whether version a is later than b, part by part ("5.1.0" after "5.0.2"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = intOf(i < x.length ? x[i] : "0", 0) - intOf(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    // ------------------------------------------------------------ reward videos, shared by both

    /** Counts a reward video in the state, or says why it can't count: the day's limit, or the wait since the last one. */
    private static String video(JsonObject state, int max, int waitSeconds) {
        if (videosLeft(state, max) <= 0) return "今日观看次数已达上限~";
        int wait = videoWait(state, waitSeconds);
        if (wait > 0) return String.format("请%s秒后再试~", wait);
        state.addProperty("ad_count", num(state, "ad_count") + 1);
        state.addProperty("ad_last", nowSeconds());
        return null;
    }

    private static int videosLeft(JsonObject state, int max) {
        if (!str(state, "ad_day").equals(LocalDate.now().toString())) {
            state.addProperty("ad_day", LocalDate.now().toString());
            state.addProperty("ad_count", 0);
        }
        return max - num(state, "ad_count");
    }

    private static int videoWait(JsonObject state, int waitSeconds) {
        return (int) Math.max(0, state.get("ad_last").getAsLong() + waitSeconds - nowSeconds());
    }

    // ------------------------------------------------------------ sleep

    private JsonObject sleepSetting() {
        return s.seed.getAsJsonObject("replies").getAsJsonObject("api/game_sleep/setting").deepCopy();
    }

    private JsonObject sleep(Request r) {
        return sleepers.computeIfAbsent(r.mobile, k -> obj("score", 0, "reward_score", 0, "start", 0, "bonus", false, "ad_day", "", "ad_count", 0, "ad_last", 0,
                "videos", new JsonArray()));
    }

    /**
     * The user's partners in the slots at some time between from and to (seconds), newest first, as many as
     * there are slots: the friends who gave the user's code (a seeded user's link is none) and the slot videos.
     */
    private List<JsonObject> partners(Request r, long from, long to) {
        List<JsonObject> partners = new ArrayList<>();
        s.inviters.forEach((fan, inviter) -> {
            JsonObject u = s.users.get(fan);
            if (inviter.equals(r.mobile) && s.invited.containsKey(fan) && s.seededOne("users", "mobile", fan) == null) {
                partners.add(obj("id", str(u, "user_id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "since", s.invited.get(fan)));
            }
        });
        for (JsonElement e : sleep(r).getAsJsonArray("videos")) {
            partners.add(obj("id", str(e.getAsJsonObject(), "id"), "nickname", "视频好友", "avatar", "{host}img/sleep-video.png", "since", e.getAsJsonObject().get("since")));
        }
        partners.removeIf(p -> p.get("since").getAsLong() > to || p.get("since").getAsLong() + PARTNER_SECONDS <= from);
        partners.sort(Comparator.comparingLong((JsonObject p) -> p.get("since").getAsLong()).reversed());
        return partners.subList(0, Math.min(SLOTS, partners.size()));
    }

    /** The coins of a sleep begun then (seconds), were it ended now: a tick for the user and each partner meanwhile. */
    private int earned(Request r, long start) {
        JsonObject setting = sleepSetting();
        ZonedDateTime from = Instant.ofEpochSecond(start).atZone(ZoneId.systemDefault()), now = ZonedDateTime.now();
        if (now.isAfter(next(from, num(setting, "latest_hour")))) return 0;
        long ticks = (nowSeconds() - start) / 10;
        for (JsonObject p : partners(r, start, nowSeconds())) {
            long since = p.get("since").getAsLong();
            ticks += (Math.min(nowSeconds(), since + PARTNER_SECONDS) - Math.max(start, since)) / 10;
        }
        int coins = (int) ticks * num(setting, "tick_nums");
        if (!now.isBefore(next(from, num(setting, "end_hour")))) coins = Math.max(coins, num(setting, "min_nums"));
        return Math.min(coins, num(setting, "max_nums"));
    }

    /** The first time at that hour after from. */
    private static ZonedDateTime next(ZonedDateTime from, int hour) {
        ZonedDateTime at = from.withHour(hour).truncatedTo(ChronoUnit.HOURS);
        return at.isAfter(from) ? at : at.plusDays(1);
    }

    /** Adds the coins to those waiting to be exchanged: score is their new total, reward_score the award. */
    private static JsonObject sleepAward(JsonObject sleep, int coins) {
        sleep.addProperty("reward_score", num(sleep, "reward_score") + coins);
        return ok(obj("score", num(sleep, "reward_score"), "reward_score", String.valueOf(coins)));
    }

    // ------------------------------------------------------------ walk

    private JsonObject walkSetting() {
        return s.seed.getAsJsonObject("replies").getAsJsonObject("api/game_walk/setting");
    }

    /** The user's walk; a new walker has the new-user reward waiting, and each day's first look turns the steps into points. */
    private JsonObject walk(Request r) {
        JsonObject setting = walkSetting();
        JsonObject walk = walkers.computeIfAbsent(r.mobile, k -> obj("score", 0, "step_nums", 0, "day", LocalDate.now().toString(), "hour", 0,
                "ad_day", "", "ad_count", 0, "ad_last", 0, "signed", new JsonArray(), "rewards", new JsonObject(),
                "wx_steps", array(List.of(obj("id", s.newId(), "type", 1, "change_nums", str(setting, "new_user_steps"))))));
        if (!str(walk, "day").equals(LocalDate.now().toString())) {
            walk.addProperty("score", num(walk, "score") + num(walk, "step_nums") / num(setting, "steps_per_score"));
            walk.addProperty("step_nums", 0);
            walk.addProperty("day", LocalDate.now().toString());
        }
        return walk;
    }

    /** Today in the week, 0 for Monday. */
    private static int today() {
        return LocalDate.now().getDayOfWeek().getValue() - 1;
    }

    /** Whether that day (0: Monday) of this week is signed. */
    private static boolean signed(JsonObject walk, int day) {
        return walk.getAsJsonArray("signed").contains(new JsonPrimitive(LocalDate.now().plusDays(day - today()).toString()));
    }

    private JsonObject signIn(JsonObject walk, int day) {
        if (signed(walk, day)) return error("已经签到过了");
        walk.getAsJsonArray("signed").add(LocalDate.now().plusDays(day - today()).toString());
        return steps(walk, walkSetting().getAsJsonArray("signin_nums").get(day).getAsInt(), true);
    }

    /** Adds the steps; a reward that may be doubled once gets an id. */
    private JsonObject steps(JsonObject walk, int steps, boolean doubles) {
        walk.addProperty("step_nums", num(walk, "step_nums") + steps);
        String id = doubles ? s.newId() : "";
        if (doubles) walk.getAsJsonObject("rewards").addProperty(id, steps);
        return ok(obj("step_nums", String.valueOf(num(walk, "step_nums")), "reward_id", id));
    }
}
